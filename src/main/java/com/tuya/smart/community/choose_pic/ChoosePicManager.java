/*
 * Lets a user take a photo or pick one from the gallery, optionally crops it, and hands the caller
 * a compressed copy saved to a temp file. showSourceChooser stores the result listener and opens a
 * two-item action sheet; each branch checks permissions and then starts the camera, the system
 * picker or CropActivity. The host activity must forward onActivityResult and
 * onRequestPermissionsResult here, because request codes 1 and 7 continue the flow there and code
 * 3 releases a crop result held back for storage permission. Cropped images arrive through the
 * event bus in onEvent, uncropped ones are decoded off the main thread by ImageLoadTask, and both
 * routes end in saveAndNotify.
 */
package com.tuya.smart.community.choose_pic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.tuya.smart.multimedia.crop.BitmapUtils;
import com.tuya.smart.multimedia.crop.CropActivity;
import com.tuya.smart.multimedia.crop.CropResultEvent;
import com.tuya.smart.multimedia.crop.IBitmapEvent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder;
import com.tuya.smart.utils.FileUtils;
import unnamed.UiSpecsToastUtils;
import com.tuya.smart.widget.common.action_sheet.api.ITYCommonActionSheet;
import com.tuya.tyutils.typermission.PermissionBuilder;
import com.syteno.stencil.utils.CheckPermissionUtils;
import com.syteno.stencil.utils.BitmapCompressor;
import com.syteno.stencil.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CommonActionSheet;
import unnamed.PathConstants;
import unnamed.UriPathResolver;

public class ChoosePicManager implements IBitmapEvent {
    private Activity activity;
    private ChoosePicConfig config;
    /**
     * Base name for both files in the image directory: the camera writes to dir + imageName, and
     * results are saved to dir + "temp" + imageName.
     */
    private String imageName = "img";
    /**
     * Crop result kept while storage permission is requested with code 3; applyPendingBitmap saves
     * it once that permission is granted.
     */
    private Bitmap pendingBitmap;
    /**
     * Set by showSourceChooser and read by every later step, so results and cancels go to the most
     * recent caller.
     */
    private ChoosePicResultListener resultListener;
    /**
     * Holds the most recently started decode task; a new pick replaces the reference.
     */
    private ImageLoadTask loadTask = null;

    public ChoosePicManager(Activity activity, ChoosePicConfig config) {
        this.activity = activity;
        // A null config falls back to the builder's defaults, so later calls such as isSkipCrop
        // never see a null config.
        if (config == null) {
            this.config = new ChoosePicConfig.Builder().build();
        } else {
            this.config = config;
        }
    }

    private boolean hasPermissions() {
        // Without cropping only the camera is needed; the crop route also needs read access to
        // storage, so both are checked.
        if (config.isSkipCrop()) {
            return PermissionBuilder.hasPermissions(activity, Manifest.permission.CAMERA);
        } else {
            return PermissionBuilder.hasPermissions(activity, Manifest.permission.CAMERA)
                    && PermissionBuilder.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Calls the listener at once when permissions are already held; otherwise it asks for the same
     * set hasPermissions checks. The listener is only called with true, and only when onGranted
     * reports isOrigin; on denial nothing is called, so resultListener.cancel is not called
     * either.
     */
    private void requestCameraPermission(final CheckSelectCameraPermissionListener cameraListener) {
        if (hasPermissions()) {
            if (cameraListener != null) {
                cameraListener.onResult(true);
            }
        } else {
            PermissionRequestBuilder builder = new PermissionRequestBuilder(activity);
            if (config.isSkipCrop()) {
                builder.permissions(Manifest.permission.CAMERA);
            } else {
                builder.permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            builder.listener(new PermissionUIListener() {
                @Override
                public void onPermissionOriginResult(String[] permissions, int[] grantResults) {
                }

                @Override
                public void onGranted(List<String> list, boolean isOrigin) {
                    if (isOrigin) {
                        if (cameraListener != null) {
                            cameraListener.onResult(true);
                        }
                    }
                }

                @Override
                public void onDenied(List<String> list) {
                }
            }).build().request();
        }
    }

    /**
     * A null file means the user chose the gallery. With skipCrop a given file is decoded
     * directly, and a null one opens the system picker with code 7. Without skipCrop the manager
     * registers for CropResultEvent before starting CropActivity, because the crop result arrives
     * by event, not through onActivityResult.
     */
    private void startImageSelection(File file) {
        if (config.isSkipCrop()) {
            if (file != null) {
                Uri uri = Uri.fromFile(file);
                loadTask = new ImageLoadTask(activity.getApplicationContext());
                loadTask.execute(uri);
            } else {
                try {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(photoPickerIntent, 7);
                } catch (Throwable t) {
                    String message = "pickImage error: " + t;
                    Log.e("ChoosePicManager", message, t);
                    UiSpecsToastUtils.showToast(activity, R.string.image_load_failure);
                    if (resultListener != null) {
                        resultListener.cancel();
                    }
                }
            }
        } else {
            TuyaSdk.getEventBus().register(this);
            Intent intent = new Intent("com.syteno.action.CROP");
            if (file != null) {
                intent.setData(Uri.fromFile(file));
            }

            if (config.getCropArea() != null) {
                // The crop area's width and height become the aspect ratio: a Rect of (0, 0, 16,
                // 9) sends aspectX 16 and aspectY 9.
                intent.putExtra("aspectX", config.getCropArea().width());
                intent.putExtra("aspectY", config.getCropArea().height());
            }

            intent.putExtra("outputX", 50);
            intent.putExtra("outputY", 50);
            intent.putExtra("return-data", true);
            intent.setClass(activity, CropActivity.class);
            activity.startActivityForResult(intent, 2);
        }
    }

    /**
     * Returns null when there is no external cache dir. From Android N on, the file is shared
     * through a FileProvider with authority packageName + ".provider", because a plain file Uri
     * cannot be handed to another app there.
     */
    private static Uri getFileUri(Context context, File file) {
        if (context.getExternalCacheDir() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            } else {
                return Uri.fromFile(file);
            }

        }
        return null;
    }

    /**
     * Paths are rebuilt on each call, so changing imageName between capture and result points the
     * two steps at different files.
     */
    private String getCaptureFilePath() {
        return getImageDir() + imageName;
    }

    private String getImageDir() {
        // From Android N on, the shared storage root is always used; older versions prefer the
        // app's external dir and fall back to the root when it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return StorageUtils.getStorageRoot() + PathConstants.IMAGE_FOLDER + File.separator;
        }
        File external = StorageUtils.getExternalDir(activity, null);
        if (external == null) {
            return StorageUtils.getStorageRoot() + PathConstants.IMAGE_FOLDER + File.separator;
        } else {
            return external.getAbsolutePath() + PathConstants.IMAGE_FOLDER + File.separator;
        }
    }

    private String getTempFilePath() {
        return getImageDir() + "temp" + imageName;
    }

    /**
     * Largest screen side in pixels, used as the decode size limit: a 1080 x 2340 display gives
     * 2340.
     */
    private int getScreenMaxSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int maxFbo = Math.max(metrics.heightPixels, metrics.widthPixels);
        return maxFbo;
    }

    /**
     * Creates the image directory when it is missing; returns the mkdirs result, or true if the
     * directory already exists.
     */
    private boolean ensureImageDir() {
        File imgdir = new File(getImageDir());
        if (!imgdir.exists()) {
            return imgdir.mkdirs();
        }
        return true;
    }

    private void openCamera() {
        startCameraCapture();
    }

    private void startCameraCapture() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Removes any earlier capture at the same path before the camera app writes a new one
        // there.
        File file = new File(getCaptureFilePath());
        if (file.exists()) {
            FileUtils.deleteFile(file);
        }

        // The directory must exist before the camera app is asked to write into it.
        ensureImageDir();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, file));
        activity.startActivityForResult(intent, 1);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CheckPermissionUtils checkPermissionUtils = new CheckPermissionUtils(activity);
        // Any result other than RESULT_OK, including a user cancel, returns here without calling
        // resultListener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 拍照
            case 1: {
                // The capture path and its file Uri go to UriPathResolver, and the returned path
                // is wrapped in a File. That file then goes through startImageSelection, so it is
                // cropped or decoded directly depending on skipCrop.
                String orignPath = UriPathResolver.resolvePath(getCaptureFilePath(), Uri.fromFile(new File(getCaptureFilePath
                        ())), activity);
                startImageSelection(new File(orignPath));
                break;
            }
            // Reads a thumbnail bitmap from the "data" extra; if data or its extras are absent,
            // the caught exception leaves bitmap null and saveAndNotify shows the failure toast.
            case 3: {
                if (checkPermissionUtils.isPermissionMissing(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    return;
                }

                Bitmap bitmap = null;
                try {
                    bitmap = (Bitmap) data.getExtras().get("data");
                }catch (Exception error) {
                    error.printStackTrace();
                }

                saveAndNotify(bitmap);
                break;
            }
            case 7: {

                // Without storage permission the request goes out with code 3 and this picked Uri
                // is dropped; no pending state is kept for it.
                if (!checkPermissionUtils.checkAndRequest(Manifest.permission.READ_EXTERNAL_STORAGE, 3))
                    return;
                Uri uri = data.getData();
                loadTask = new ImageLoadTask(activity.getApplicationContext());
                loadTask.execute(uri);
                break;
            }
            case 199: {
                activity.finish();
                break;
            }
            // Crop results for code 2 reach onEvent through the event bus instead.
            case 2:
            case 4:
                break;
            default:
                UiSpecsToastUtils.showErrorToast(activity, R.string.ty_network_error);
                break;
        }
    }

    /**
     * Decodes one image Uri in the background and hands the bitmap to saveAndNotify on the main
     * thread.
     */
    private class ImageLoadTask extends AsyncTask<Uri, Void, Bitmap> {

        Context context;
        /**
         * Computed when the task is constructed, on the calling thread, because getScreenMaxSize
         * reads the activity's display.
         */
        int maxSize = getScreenMaxSize();

        public ImageLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap doInBackground(Uri... uri) {
            return decodeBitmap(uri);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            deliverBitmap(result);
        }

        /**
         * Only the first Uri is decoded, scaled against maxSize, and then rotated by the angle
         * read from the image. For example, a 4000 x 3000 photo tagged 90 degrees becomes a 3000 x
         * 4000 bitmap. Rotation is skipped for zero or negative angles and for a failed decode.
         */
        protected Bitmap decodeBitmap(Uri[] uri) {
            Bitmap bmp = BitmapUtils.decodeUri(uri[0], activity
                    , maxSize, new Rect(), false);
            // 获取图片的旋转角度
            int degree = BitmapUtils.getRotationDegree(context, uri[0]);
            if (degree > 0 && bmp != null) {
                Matrix m = new Matrix();
                m.setRotate(degree);
                Bitmap target = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                if (target != null) {
                    bmp = target;
                }
            }

            return bmp;
        }

        /**
         * A null bitmap is dropped silently here, with no toast and no cancel.
         */
        protected void deliverBitmap(Bitmap result) {
            if (result != null) {
                saveAndNotify(result);
            }
        }
    }

    /**
     * Unregisters first, so a crop result is handled once and the next crop can register again.
     * With storage permission the bitmap is saved now; otherwise it waits in pendingBitmap for
     * request code 3.
     */
    @Override
    public void onEvent(CropResultEvent event) {
        TuyaSdk.getEventBus().unregister(this);
        CheckPermissionUtils checkPermissionUtils = new CheckPermissionUtils(activity);
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (checkPermissionUtils.checkAndRequest(Manifest.permission.READ_EXTERNAL_STORAGE, 3)) {
                saveAndNotify(event.getBitmap());
            } else {
                pendingBitmap = event.getBitmap();
            }
        }
    }

    public void openGallery() {
        startImageSelection(null);
    }

    /**
     * An empty grantResults array counts as denied, and only the first permission in the array is
     * checked. Code 3 saves a held crop result, code 6 opens the gallery, and codes 5 and 13 open
     * the camera.
     */
    public void onRequestPermissionsResult(int mRequestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (mRequestCode) {
            case 3: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    applyPendingBitmap();
                } else {
                    UiSpecsToastUtils.showNoticeToast(activity, activity.getString(R.string.ty_set_read_external_permission));
                }

                break;
            }
            case 13: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The code 5 passed here is also the code whose granted branch opens the
                    // camera.
                    if (CheckPermissionUtils.checkWithTip(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 5, activity.getString(R.string.ty_set_read_external_permission))) {
                        openCamera();
                    }
                } else {
                    UiSpecsToastUtils.showTipToast(activity, activity.getString(R.string.ty_set_photo));
                }
                break;
            }
            case 6: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openGallery();
                } else {
                    UiSpecsToastUtils.showTipToast(activity, activity.getString(R.string.ty_set_read_external_permission));
                }
                break;
            }
            case 5: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openCamera();
                } else {
                    UiSpecsToastUtils.showTipToast(activity, activity.getString(R.string.ty_set_read_external_permission));
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Compresses with BitmapCompressor using 200, writes the bytes to the temp path, and passes
     * that file to onSuccess. A null bitmap or a failed write only shows a toast, without calling
     * cancel.
     */
    public void saveAndNotify(Bitmap bitmap) {
        if (bitmap != null) {
            byte[] data = BitmapCompressor.compress(bitmap, 200);
            String path = getTempFilePath();
            if (FileUtils.saveToFile(data, path)) {
                if (resultListener != null) {
                    resultListener.onSuccess(new File(getTempFilePath()));
                }
            } else {
                UiSpecsToastUtils.showToast(activity, R.string.image_load_failure);
            }
        } else {
            UiSpecsToastUtils.showToast(activity, R.string.image_load_failure);
        }
    }

    /**
     * Clears the field after saving so a later grant for code 3 does not deliver the same bitmap
     * twice.
     */
    public void applyPendingBitmap() {
        if (pendingBitmap != null) {
            saveAndNotify(pendingBitmap);
            pendingBitmap = null;
        }
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Must be called before any capture or pick, since it sets the listener that all later steps
     * report to. Item 0 is the camera; any other index takes the gallery route.
     */
    public void showSourceChooser(ChoosePicResultListener resultListener) {
        this.resultListener = resultListener;
        List<String> list = new ArrayList();
        list.add(activity.getString(R.string.my_profile_choose_pic_from_camera));
        list.add(activity.getString(R.string.my_profile_choose_pic_from_local));
        new CommonActionSheet.Builder(activity)
                .setTitle(activity.getString(R.string.discover_choose_pic_source))
                .setItems(list, new ITYCommonActionSheet.OnSelectListener() {
                    @Override
                    public void onSelect(ITYCommonActionSheet dialog, int which, CharSequence text) {
                        if (which == 0) {
                            requestCameraPermission(new CheckSelectCameraPermissionListener() {
                                @Override
                                public void onResult(boolean granted) {
                                    if (granted) {
                                        startCameraCapture();
                                    }
                                }
                            });
                        } else {
                            // Gallery access needs only read permission, even when the crop route
                            // later asks for the camera as well.
                            if (PermissionBuilder.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                startImageSelection(null);
                            } else {
                                new PermissionRequestBuilder(activity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).listener(new PermissionUIListener() {
                                    @Override
                                    public void onPermissionOriginResult(String[] permissions, int[] grantResults) {

                                    }

                                    @Override
                                    public void onGranted(List<String> list, boolean isOrigin) {
                                        // Unlike the camera route, this starts the pick on any
                                        // grant, without checking isOrigin.
                                        startImageSelection(null);
                                    }

                                    @Override
                                    public void onDenied(List<String> list) {

                                    }
                                }).build().request();
                            }
                        }
                    }
                })
                .setCancelListener(new ITYCommonActionSheet.OnCancelListener() {
                    @Override
                    public void onCancel(ITYCommonActionSheet dialog) {
                        if (resultListener != null) {
                            resultListener.cancel();
                        }
                    }
                })
                .show();
    }

    /**
     * In the shown code it is only ever called with true, after permissions are granted.
     */
    interface CheckSelectCameraPermissionListener {
        void onResult(boolean granted);
    }

    /**
     * onSuccess receives the saved temp file; cancel is called when the sheet is dismissed or the
     * picker fails to start.
     */
    public interface ChoosePicResultListener {

        void onSuccess(File file);

        void cancel();
    }
}
