/*
 * Drives the rangefinder drawing screen. It fetches, locks and saves drawings through
 * RangeFinderBusiness, listens on the MQTT retain channel for the device's data-point reports and
 * passes results to the ITyDrawView. toJsonLines turns canvas items into a JSON list of
 * TyDrawLineBean for saving, and buildItems turns such a list back into canvas items. savedLines
 * holds the last opened or saved list, which hasChanges compares against. Pictures are made by
 * drawing the canvas into a bitmap, then uploaded from the cache or inserted into the media store
 * for sharing; onDestroy unregisters the MQTT listener and releases the business object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sensor.rangefinder.bean.distance.TyRangeFinderDistanceBean;
import com.tuya.sensor.rangefinder.bean.drawView.TyDrawDataInfoBean;
import com.tuya.sensor.rangefinder.bean.drawView.TyDrawLineBean;
import com.tuya.sensor.rangefinder.bean.drawView.TySaveDrawDataBean;
import com.tuya.sensor.rangefinder.core.ITyDrawInfoItem;
import com.tuya.sensor.rangefinder.core.ITyDrawView;
import com.tuya.sensor.rangefinder.view.draw.LineDrawItem;
import com.tuya.sensor.rangefinder.view.draw.TextDrawable;
import com.tuya.sensor.rangefinder.view.draw.TyCanvasView;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.file.uploader.bean.FileUploadResult;
import com.tuya.smart.file.uploader.impl.ImageUploader;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Does the work of the rangefinder drawing screen: the distances measured by the device (cloud list
 * and the device's data points), opening, locking and closing a saved drawing, saving the items as
 * jsonLines, uploading the drawn picture and the photo, and sharing.
 */
public class DrawPresenter {
    /** MQTT protocol of a device's data-point report. */
    private static final int PROTOCOL_DP_REPORT = 4;
    /** Data point of the rangefinder: the last measured distance, in metres. */
    private static final String DP_DISTANCE = "distance";
    /** Data point of the rangefinder: the length unit set on the device. */
    private static final String DP_UNIT = "unit";
    /**
     * Business type given to ImageUploader for both the drawing upload and the photo upload.
     */
    private static final String UPLOAD_BIZ_TYPE = "rangefinder";

    private final Context context;
    private final ITyDrawView view;
    private final RangeFinderBusiness business = new RangeFinderBusiness();
    /**
     * Random for each presenter instance and exposed through getSessionId.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private String unit;
    private String devId;
    /** jsonLines of the drawing as opened or last saved; hasChanges compares against it. */
    private String savedLines = JSON.toJSONString(new ArrayList<TyDrawLineBean>());
    /**
     * Kept so the same listener object can be unregistered in onDestroy; a non-null value also
     * means registration has already happened.
     */
    private ITuyaMqttRetainChannelListener dpListener;
    /**
     * Set by onDestroy and checked in onDeviceMessage, so reports still delivered after teardown
     * are dropped.
     */
    private boolean destroyed;

    public DrawPresenter(Context context, ITyDrawView view) {
        this.context = context;
        this.view = view;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    // ---- distances and the device

    public void loadDistances(String devId) {
        // Stored for the device filter in onDeviceMessage. A failure is only logged, and a null
        // success list is shown as an empty one.
        this.devId = devId;
        business.listDistances(devId, new Business.ResultListener<ArrayList<TyRangeFinderDistanceBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<TyRangeFinderDistanceBean> result, String apiName) {
                SilentLogger.logError("DrawPresenter--loadDistances  error=" + response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<TyRangeFinderDistanceBean> result, String apiName) {
                view.showDistances(result == null ? new ArrayList<>() : result);
            }
        });
    }

    /**
     * Listens to the device's data points: a new unit changes the screen's unit, a new distance is
     * added to the list.
     */
    public void loadUnits(String devId) {
        this.devId = devId;
        // Registers at most once per presenter. A later call only switches devId, which the
        // registered listener reads on each message.
        if (dpListener != null) {
            return;
        }
        dpListener = this::onDeviceMessage;
        TuyaHomeSdk.getMqttChannelInstance().registerMqttRetainChannelListener(dpListener);
    }

    private void onDeviceMessage(MqttMessageBean message) {
        JSONObject data = message.getData();
        // Drops anything that is not a data-point report (protocol 4) for the current device,
        // including messages without data or arriving after onDestroy. For example, a report for
        // another devId, or a protocol 4 message with no "dps" object, changes nothing.
        if (destroyed || message.getProtocol() != PROTOCOL_DP_REPORT || data == null
                || !TextUtils.equals(devId, data.getString("devId"))) {
            return;
        }
        JSONObject dps = data.getJSONObject("dps");
        if (dps == null) {
            return;
        }
        // The two data points are checked separately, so a report carrying both updates both, and
        // a report with neither does nothing.
        if (dps.containsKey(DP_UNIT)) {
            view.showHeader(dps.getString(DP_UNIT));
        }
        if (dps.containsKey(DP_DISTANCE)) {
            view.setProgress(dps.getFloatValue(DP_DISTANCE));
        }
    }

    /** The remote-measure entry stays hidden on this screen; a tap only logs. */
    public void measureRemote() {
        SilentLogger.logInfo("DrawPresenter--measureRemote  devId=" + devId);
    }

    public void handleTip(String tip) {
        SilentLogger.logInfo("DrawPresenter--handleTip  tip=" + tip);
    }

    // ---- a saved drawing

    public void lockDraw(long drawId) {
        business.lockPicture(drawId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                view.showMessage(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                view.hideLoading();
            }
        });
    }

    public void closeDraw(long drawId) {
        business.unlockPicture(drawId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                view.onUnlockFailed(response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                view.showLoading();
            }
        });
    }

    public void fetchDrawData(long drawId) {
        business.getPictureDetail(drawId, new Business.ResultListener<TyDrawDataInfoBean>() {
            @Override
            public void onFailure(BusinessResponse response, TyDrawDataInfoBean result, String apiName) {
                view.showTitle(response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, TyDrawDataInfoBean result, String apiName) {
                // The opened drawing's lines become the baseline for hasChanges. A null list is
                // stored as "[]", the same text an empty canvas serialises to, so an empty canvas
                // compares as unchanged.
                savedLines = JSON.toJSONString(result.getLines() == null ? new ArrayList<TyDrawLineBean>() : result.getLines());
                view.showData(result);
            }
        });
    }

    /** The photo of a saved drawing; a failed download hands null. */
    public void downloadImage(final String imageUrl) {
        // Runs the blocking URL read on a new thread, so view.setImage is called on that worker
        // thread. It receives null when the read fails or BitmapFactory cannot decode the data.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(imageUrl).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                SilentLogger.logError("DrawPresenter--downloadImage  error=" + e.getMessage());
            }
            view.setImage(bitmap);
        }).start();
    }

    /** Canvas items for the saved lines, rectangle edges and notes. */
    public List<ITyDrawInfoItem> buildItems(List<TyDrawLineBean> lines, TyCanvasView canvasView, String unit) {
        List<ITyDrawInfoItem> items = new ArrayList<>();
        if (lines == null) {
            return items;
        }
        for (TyDrawLineBean line : lines) {
            // Type 0 is a text note placed at its start point with its own scale; every other type
            // becomes a line item with start and end points, type and index.
            if (line.getType() == 0) {
                items.add(new TextDrawable(canvasView, line.getText(), line.getStartX(), line.getStartY(), line.getScale()));
                continue;
            }
            LineDrawItem item = LineDrawItem.create(canvasView, line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY());
            item.setType(line.getType());
            item.setIndex(line.getIndex());
            if (line.getValue() != null) {
                // The line's own unit wins; a null or empty one falls back to the unit passed in.
                // A null value skips setValue entirely.
                item.setValue(line.getValue(), TextUtils.isEmpty(line.getUnit()) ? unit : line.getUnit());
            }
            items.add(item);
        }
        return items;
    }

    /** jsonLines of the canvas items. */
    private String toJsonLines(TyCanvasView canvasView) {
        List<TyDrawLineBean> lines = new ArrayList<>();
        for (ITyDrawInfoItem item : canvasView.getAllPathAndTextItem()) {
            TyDrawLineBean line = new TyDrawLineBean();
            // Mirror of buildItems: text items are written as type 0 with location and scale, and
            // line items with both points, type, index, value and unit. Items of any other class
            // are left out of the saved list.
            if (item instanceof TextDrawable) {
                TextDrawable text = (TextDrawable) item;
                line.setType(0);
                line.setText(text.getText2());
                line.setStartX(text.getLocation().x);
                line.setStartY(text.getLocation().y);
                line.setScale(text.getScale());
            } else if (item instanceof LineDrawItem) {
                LineDrawItem path = (LineDrawItem) item;
                line.setType(path.getType());
                line.setIndex(path.getIndex());
                line.setStartX(path.getStartPoint().x);
                line.setStartY(path.getStartPoint().y);
                line.setEndX(path.getEndPoint().x);
                line.setEndY(path.getEndPoint().y);
                line.setValue(path.getValue());
                line.setUnit(path.getValueUnit());
            } else {
                continue;
            }
            lines.add(line);
        }
        return JSON.toJSONString(lines);
    }

    public boolean hasChanges(TyCanvasView canvasView) {
        // A null canvas reports no changes. The comparison is on serialised text, so a fresh
        // presenter with an empty canvas compares "[]" against the initial "[]" and reports none.
        return canvasView != null && !toJsonLines(canvasView).equals(savedLines);
    }

    // ---- save

    public void saveNewDraw(String devId, final String sessionId, boolean hasOriginBitmap) {
        // The lines are serialised before the request and passed to SaveListener, so the baseline
        // later becomes exactly what was sent, not what the canvas holds when the reply arrives.
        final String lines = toJsonLines(currentCanvas());
        business.savePictureDetail(devId, null, null, lines, new SaveListener(sessionId, lines));
    }

    public void saveDraw(long drawId, final String sessionId) {
        final String lines = toJsonLines(currentCanvas());
        business.updatePictureDetail(drawId, lines, new SaveListener(sessionId, lines));
    }

    private TyCanvasView canvasView;

    private TyCanvasView currentCanvas() {
        // Looked up once from the activity's layout and cached; it stays null when the context is
        // not an Activity.
        if (canvasView == null && context instanceof Activity) {
            canvasView = ((Activity) context).findViewById(com.tuya.sensor.rangefinder.R.id.ty_canvas_view);
        }
        return canvasView;
    }

    private final class SaveListener implements Business.ResultListener<TySaveDrawDataBean> {
        private final String sessionId;
        private final String lines;

        SaveListener(String sessionId, String lines) {
            this.sessionId = sessionId;
            this.lines = lines;
        }

        @Override
        public void onFailure(BusinessResponse response, TySaveDrawDataBean result, String apiName) {
            view.showError(response.getErrorCode(), response.getErrorMsg());
        }

        @Override
        public void onSuccess(BusinessResponse response, TySaveDrawDataBean result, String apiName) {
            // Only a successful save moves the baseline, so after a failure hasChanges still
            // reports the edits.
            savedLines = lines;
            view.saveRecord(result.getId(), sessionId, result.getName());
        }
    }

    /** Draws the canvas into a picture and uploads it. */
    public void createRecord(TyCanvasView canvasView, Context context, String sessionId) {
        // The PNG goes into the app cache under the given sessionId, so a second call with the
        // same id overwrites the earlier file.
        File file = new File(context.getCacheDir(), sessionId + ".png");
        Bitmap bitmap = renderCanvas(canvasView);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            view.setHint(e.getMessage());
            return;
        } finally {
            // The finally block recycles the bitmap whether the write succeeded or failed; the
            // upload then reads the file, not the bitmap. A write failure shows its message and
            // skips the upload.
            bitmap.recycle();
        }
        uploadImage(true, sessionId, file);
    }

    private static Bitmap renderCanvas(TyCanvasView canvasView) {
        // Bitmap.createBitmap throws on a zero width or height, so a canvas that has not been laid
        // out still yields a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, canvasView.getWidth()), Math.max(1, canvasView.getHeight()),
                Bitmap.Config.ARGB_8888);
        canvasView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Uploads a picture: the drawing (drawing = true) or the photo it was drawn on.
     */
    public void uploadImage(final boolean drawing, String name, File file) {
        // The name is only logged, and the uploader gets the file itself. On success, the drawing
        // flag is passed on to setLoading.
        SilentLogger.logInfo("DrawPresenter--uploadImage  name=" + name);
        new ImageUploader(UPLOAD_BIZ_TYPE, file).startUpload(new ITuyaResultCallback<FileUploadResult>() {
            @Override
            public void onSuccess(FileUploadResult result) {
                view.setLoading(drawing);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                view.setHint(errorMessage);
            }
        });
    }

    /** Tells the cloud the pictures of the drawing are uploaded. */
    public void loadDraw(long drawId) {
        business.reportUploadSuccess(drawId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                view.showUnit(response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                view.dismissDialog();
            }
        });
    }

    // ---- share and files

    public void shareDraw(String title, boolean isNewDraw, Activity activity, TyCanvasView canvasView) {
        Bitmap bitmap = renderCanvas(canvasView);
        String uri = null;
        try {
            // insertImage can return null or throw; both cases end in the early return below,
            // without starting a share.
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null);
        } catch (Exception e) {
            SilentLogger.logError("DrawPresenter--shareDraw  error=" + e.getMessage());
        }
        if (uri == null) {
            view.hideError();
            return;
        }
        // Shares through the system chooser as image/png, using the media-store URI returned
        // above.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** The file path of a picture picked from the gallery, or null. */
    public String resolvePath(Context context, Uri uri) {
        // Reads the DATA column of the first row; no row, a null cursor or any exception gives
        // null. Try-with-resources skips closing a null cursor.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            SilentLogger.logError("DrawPresenter--resolvePath  error=" + e.getMessage());
        }
        return null;
    }

    public void onDestroy() {
        // The flag is set before unregistering, so a report already being delivered is ignored by
        // onDeviceMessage. Unregistering happens only if loadUnits registered a listener.
        destroyed = true;
        if (dpListener != null) {
            TuyaHomeSdk.getMqttChannelInstance().unRegisterMqttRetainChannelListener(dpListener);
        }
        business.onDestroy();
    }
}
