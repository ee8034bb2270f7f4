/*
 * Lets a caller pick an image or a video, then returns the image as bytes or uploads the media and
 * returns its cloud key. showPicker shows a one- or two-entry chooser and starts an activity for
 * result; the result then goes to handleActivityResult or handleCropResult for images and to
 * uploadVideo for videos. Picked (uncropped) images are sampled down to a width of at most 512 and
 * turned when their rotation is 90 degrees off; they are then JPEG-encoded into the reply or saved
 * to the cache and uploaded. Videos of at most 40 MiB are uploaded, and their duration and first
 * frame are sent with the cloud key. Every reply is JSON, wrapped as JSON.stringify(...) when
 * wrapJsonp is set, and with cropping on, the file name chosen in showPicker must still be set
 * when handleActivityResult reads the crop.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.common.internal.ByteStreams;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.asynclib.schedulers.e;
import com.tuya.smart.gallery.GalleryPickerAct;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.jsbridge.JsBridgeStrings;
import com.tuya.smart.jsbridge.data.ErrorResponseData;
import com.tuya.smart.jsbridge.data.ResponseData;
import com.tuya.smart.jsbridge.dsbridge.CompletionHandler;
import com.tuya.smart.multimedia.crop.CropActivity;
import com.tuya.smart.multimedia.crop.BitmapUtils;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.FileUtils;
import com.tuya.smart.utils.n;
import com.tuya.smart.utils.w;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class H5MediaPicker {
    /**
     * Supplies resources, content resolver, activity, package name and main-thread posting for
     * every step. The nested static classes reach it through their picker reference.
     */
    BridgeCall host;
    /**
     * Receives each reply through callback.b as one JSON string. May be null: replyFailure and the
     * cancelled-result path check for that, but the success paths do not.
     */
    CompletionHandler<Object> callback;
    /**
     * When true, each reply string is JSON.stringify(<json>) rather than the bare JSON text.
     */
    boolean wrapJsonp;
    /**
     * Sent only by replyError, with no message, for a cancelled chooser or a non-OK activity
     * result.
     */
    private int errorCode;
    /**
     * Chooses the crop activity in showPicker and the crop-file read in handleActivityResult, so
     * both calls must see the same value.
     */
    private boolean cropEnabled;
    private String bizTag;
    private boolean replyDirectly;
    /**
     * Created once per picker from the host; it carries every image and video upload and is shut
     * down by release.
     */
    private CloudUploader uploader;
    /**
     * Request code passed to startActivityForResult. Choosing the video entry overwrites it with 6
     * for the rest of this instance's life.
     */
    private int requestCode;
    /**
     * Set in showPicker only when cropping is on, and used in handleActivityResult to rebuild the
     * crop output URI.
     */
    private String cropFileName;
    private boolean allowVideo;

    public H5MediaPicker(BridgeCall host, boolean allowVideo, int requestCode, String bizTag, boolean cropEnabled, boolean wrapJsonp, int errorCode, boolean replyDirectly, CompletionHandler<Object> callback) {
        this.host = host;
        this.uploader = new CloudUploader(this.host);
        this.bizTag = bizTag;
        this.cropEnabled = cropEnabled;
        this.replyDirectly = replyDirectly;
        this.errorCode = errorCode;
        this.callback = callback;
        this.requestCode = requestCode;
        this.wrapJsonp = wrapJsonp;
        this.allowVideo = allowVideo;
    }

    /**
     * PNG-encodes the bitmap and returns it as Base64; a null bitmap gives an empty string.
     * Base64.DEFAULT breaks the output into lines. The quality argument has no effect on PNG,
     * which is lossless.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        String result = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return result;
    }

    /**
     * The encoding, file naming and file saving happen inside the runnable given to e.f().execute.
     * The upload call and every reply are then posted back with host.runOnMainThread.
     */
    private void uploadBitmap(final Bitmap bitmap) {
        e.f().execute(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                final String pictureName;
                ITuyaUserPlugin instance = (ITuyaUserPlugin) PluginManager.service(ITuyaUserPlugin.class);
                if (instance != null && instance.getUserInstance() != null) {
                    // The name is the user id, the current millis and a random number from 0 to 99
                    // joined together, e.g. uid u1, time 123456, random 42 gives u112345642.jpg.
                    // Without a user the uid part is left off.
                    pictureName = instance.getUserInstance().getUser().getUid() + System.currentTimeMillis() + ((int) (Math.random() * (100)))
                            + ".jpg";
                } else {
                    pictureName = System.currentTimeMillis() +  ((int) (Math.random() * (100)))
                            + ".jpg";
                }

                final String filePath = AppCacheDirs.getCacheDirPath(host) + "h5" + File.separator + pictureName;
                // A failed save produces the load-failure reply, and the upload is not attempted.
                if (FileUtils.saveToFile(byteArray, filePath)) {
                    host.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // n.e is called before the upload, and n.c is called first in both
                            // reply runnables of this upload.
                            n.e(host, "");
                            uploader.uploadFile(pictureName,
                                    new File(filePath), "image", bizTag, new Business.ResultListener() {


                                        @Override
                                        public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                                            // The upload result object is cast to
                                            // CloudUploader.UploadResult; its cloudKey is the only
                                            // value sent back.
                                            uploadSucceededHelper(businessResponse, (CloudUploader.UploadResult) o, s);
                                        }

                                        @Override
                                        public void onFailure(BusinessResponse response, Object o, String s) {
                                            uploadFailedHelper(response, (CloudUploader.UploadResult) o, s);
                                        }

                                        private void uploadSucceededHelper(BusinessResponse response, final CloudUploader.UploadResult o, String errMsg) {

                                            host.runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    n.c();
                                                    ResponseData success = new ResponseData();
                                                    success.setSuccess(true);
                                                    Map<String, Object> ret = new HashMap<>();
                                                    // The success payload holds one entry, cloudKey,
                                                    // taken from the upload result.
                                                    ret.put("cloudKey", o.cloudKey);
                                                    success.setData(ret);
                                                    if (wrapJsonp) {
                                                        callback.b(String.format("JSON.stringify(%s)", JSON.toJSONString(success)));
                                                    } else {
                                                        callback.b(JSON.toJSONString(success));
                                                    }
                                                }
                                            });
                                        }

                                        private void uploadFailedHelper(BusinessResponse response, CloudUploader.UploadResult o, String errMsg) {
                                            host.runOnMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    n.c();
                                                    // The error text comes from the failed response; the
                                                    // cast result object is not used.
                                                    replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, response.getErrorMsg());
                                                }
                                            });
                                        }
                                    });
                        }
                    });

                } else {
                    host.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            w.c(host, JsBridgeStrings.image_load_failure);
                            replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
                        }
                    });

                }
            }
        });
    }

    /**
     * Rotates about the origin and lets createBitmap fit the output to the rotated bounds with
     * filtering. At 90 degrees, a 400x300 bitmap comes back as 300x400.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * Null-safe close that discards any IOException, so cleanup never replaces the result or
     * exception already in progress.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }


    /**
     * Builds the success reply on an ErrorResponseData with success set to true, and puts the raw
     * byte array in as the data.
     */
    private void replyWithBytes(byte[] data) {
        ResponseData success;
        success = new ErrorResponseData();
        success.setSuccess(true);
        success.setData(data);

        if (wrapJsonp) {
            callback.b(String.format("JSON.stringify(%s)", JSON.toJSONString(success)));
        } else {
            callback.b(JSON.toJSONString(success));
        }
    }


    /**
     * Unlike replyFailure, this sets only the configured errorCode, with no success flag or
     * message, and it does not check callback for null.
     */
    private void replyError() {
        ErrorResponseData error = new ErrorResponseData();
        error.setErrorCode(errorCode);
        if (wrapJsonp) {
            callback.b(String.format("JSON.stringify(%s)", JSON.toJSONString(error)));
        } else {
            callback.b(JSON.toJSONString(error));
        }
    }


    /**
     * Shuts down the uploader; the picker should not upload after this is called.
     */
    public void release() {
        if (uploader != null) {
            uploader.onDestroy();
        }
    }

    public void showPicker() {
        String[] arr;
        // With video allowed, index 0 is image and index 1 is video; otherwise the single entry is
        // image. Any index other than 0 therefore takes the video branch.
        if (allowVideo) {
            arr = new String[]{host.getResources().getString(JsBridgeStrings.select_image_from_album), host.getResources().getString(JsBridgeStrings.select_video_from_album)};
        } else {
            arr = new String[]{host.getResources().getString(JsBridgeStrings.my_profile_choose_pic_from_local)};
        }
        FamilyDialogUtils.showSingleChooseDialog(host.getContext(),
                arr, new FamilyDialogUtils.SingleChooseListener() {
                    @Override
                    public void onChoose(int index) {
                        Intent intent;
                        if (index == 0) {
                            intent = new Intent();
                            if (cropEnabled) {
                                ITuyaUserPlugin instance = (ITuyaUserPlugin) PluginManager.service(ITuyaUserPlugin.class);
                                if (instance != null && instance.getUserInstance() != null) {
                                    // The name follows the same uid + millis + random pattern as
                                    // uploadBitmap. It is kept in the field so
                                    // handleActivityResult can open the same crop output later.
                                    cropFileName = instance.getUserInstance().getUser().getUid() + System.currentTimeMillis() + ((int) (Math.random() * (100))) + ".jpg";
                                } else {
                                    cropFileName = System.currentTimeMillis() + ((int) (Math.random() * (100))) + ".jpg";
                                }
                                intent.putExtra(
                                        "output",
                                        Uri.parse(String.format("content://%s.hybrid.imageCrop?", host.getPackageName()) + "pic_name=" + cropFileName));
                                intent.setClass(host.getContext(), CropActivity.class);
                            } else {
                                intent.setAction(Intent.ACTION_PICK);
                                intent.setType("image/*");
                            }
                        } else {
                            // Video selection goes through the gallery activity, set to show only
                            // videos and skip its cutter, under request code 6.
                            requestCode = 6;
                            intent = new Intent(host, GalleryPickerAct.class);
                            intent.putExtra("isShowVideo", true);
                            intent.putExtra("isShowImage", false);
                            intent.putExtra("isSkipCutter", true);
                        }


                        // With no activity, nothing is started and no reply is sent for this pick.
                        if (null != host.getActivity()) {
                            host.getActivity().startActivityForResult(intent, requestCode);

                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Dismissing the chooser is answered like a cancelled result, with the
                        // configured error code.
                        replyError();
                    }
                });
    }


    /**
     * Replies only when callback is set, the intent carries a URI and the result is OK. It sends
     * the image bytes, or a load failure when reading throws an IOException.
     */
    public void handleCropResult(Intent data, int resultCode) {
        // If any of these checks fails, w.c is called with the load-failure string and a failure
        // reply is attempted; replyFailure itself does nothing when callback is null.
        if (null != callback && null != data && data.getData() != null && Activity.RESULT_OK == resultCode) {
            InputStream inputStream = null;

            try {
                inputStream = host.getContentResolver().openInputStream(data.getData());
                // The rotation is read from the same URI as the stream, so the bytes and the angle
                // describe one image.
                int rotateDegree = BitmapUtils.getRotationDegree(host, data.getData());
                byte[] bytes;
                // Same rule as the picker path: 90, -90 and 270 are turned by that angle,
                // re-encoded as JPEG at quality 100. Otherwise the stored bytes are returned
                // unchanged, in whatever format they have.
                if (Math.abs(rotateDegree) % 180 == 90) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    Bitmap bitmapNew = H5MediaPicker.rotateBitmap(rotateDegree, bitmap);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    bytes = byteArrayOutputStream.toByteArray();
                } else {
                    bytes = ByteStreams.toByteArray(inputStream);
                }

                replyWithBytes(bytes);

            } catch (IOException e) {
                // Only IOException is caught here; the stream is still closed by the finally
                // block.
                replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
            } finally {
                closeQuietly(inputStream);
            }


        } else {
            w.c(host, JsBridgeStrings.image_load_failure);
            replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
        }
    }

    /**
     * Reply with success false, the given code and message. When callback is null, this does
     * nothing.
     */
    public void replyFailure(int code, String message) {
        if (null != callback) {
            ErrorResponseData error = new ErrorResponseData();
            error.setSuccess(false);
            error.setErrorCode(code);
            error.setErrorMsg(message);
            if (wrapJsonp) {
                callback.b(String.format("JSON.stringify(%s)", JSON.toJSONString(error)));
            } else {
                callback.b(JSON.toJSONString(error));
            }
        }
    }

    /**
     * Non-OK results get replyError. Any exception while reading becomes a load-failure reply, and
     * a null decoded bitmap is answered the same way.
     */
    public void handleActivityResult(Intent data, int resultCode) {
        Bitmap bitmap = null;
        if (Activity.RESULT_OK != resultCode) {
            // replyError does not check callback itself, so the check is made here.
            if (null != callback) {
                replyError();
            }
            return;
        }
        try {
            if (cropEnabled) {
                // The crop path decodes the crop output at full size, with no sampling or
                // rotation.
                InputStream cropIn = host.getContentResolver()
                        .openInputStream(Uri.parse(String.format("content://%s.hybrid.imageCrop?", host.getPackageName()) + "pic_name=" + cropFileName));
                bitmap = BitmapFactory.decodeStream(cropIn, null, new BitmapFactory.Options());
                closeQuietly(cropIn);
            } else {
                Uri uri = data.getData();
                BitmapFactory.Options o = new BitmapFactory.Options();
                // First pass reads only the dimensions. That pass uses up the stream, so the
                // pixels are read through a second openInputStream.
                o.inJustDecodeBounds = true;
                InputStream boundsIn = host.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(boundsIn, null, o);
                closeQuietly(boundsIn);
                final int REQUIRED_SIZE = 512;
                int width_tmp = o.outWidth;
                int scale = 1;
                // Halves until the width is at most 512 and passes the divisor as inSampleSize.
                // For example, a width of 3000 goes 1500, 750, 375, giving scale 8. A width of 512
                // or less keeps scale 1.
                while (width_tmp > REQUIRED_SIZE) {
                    width_tmp /= 2;
                    scale *= 2;
                }
                o.inJustDecodeBounds = false;
                o.inSampleSize = scale;
                InputStream in = host.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(in, null, o);
                closeQuietly(in);
                int rotateDegree = BitmapUtils.getRotationDegree(host, data.getData());
                // Any angle whose absolute value modulo 180 is 90 (90, -90, 270) is turned by
                // that angle. 0 and 180 leave the bitmap as decoded.
                if (Math.abs(rotateDegree) % 180 == 90) {
                    bitmap = H5MediaPicker.rotateBitmap(rotateDegree, bitmap);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
            return;
        }
        if (null != bitmap) {
            // replyDirectly chooses between sending JPEG bytes at quality 100 now and uploading
            // the bitmap later through uploadBitmap.
            if (replyDirectly) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                replyWithBytes(byteArray);
            } else {
                uploadBitmap(bitmap);
            }
        } else {
            w.c(host, JsBridgeStrings.image_load_failure);
            replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
        }

    }

    /**
     * Reads the first entry of the videoListJson extra and treats its videoUri as a file path. A
     * null intent, array or first item returns with no reply.
     */
    public void uploadVideo(Intent data) {
        if (data != null) {
            String videoListJson = data.getStringExtra("videoListJson");
            JSONArray array = JSON.parseArray(videoListJson);
            if (array != null) {
                JSONObject videoItem = array.getJSONObject(0);
                if (videoItem != null) {
                    final String videoUri = videoItem.getString("videoUri");

                    File targetFile = new File(videoUri);
                    // A missing file is answered with a load failure.
                    if (!targetFile.exists()) {
                        replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getString(JsBridgeStrings.image_load_failure));
                        return;
                    }
                    // Size in MiB. 41,943,040 bytes is exactly 40.0 and is accepted; one byte more
                    // is rejected with a toast and a failure reply to the callback.
                    double fileSize = targetFile.length() / (1024.0 * 1024.0);
                    if (fileSize > 40) {
                        UiSpecsToastUtils.showToast(host, host.getResources().getString(JsBridgeStrings.video_size_limit_40MB));
                        replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, host.getResources().getString(JsBridgeStrings.video_size_limit_40MB));
                        return;
                    }

                    // n.e is called before the upload, and n.c is called first in both the success
                    // and the failure reply runnables.
                    n.e(host, "");
                    String.valueOf(fileSize);
                    // The file's own name is the upload name; the listener keeps the path so a
                    // frame and duration can be read once the upload succeeds.
                    uploader.uploadFile(targetFile.getName(),
                            targetFile, "video", bizTag, new VideoUploadListener(this, videoUri));
                }
            }
        }
    }

    /**
     * Fills the metadata map from the local video after a successful upload, then posts
     * ReplyRunnable to the main thread to send it with the cloud key.
     */
    private static class VideoMetadataTask implements Runnable {

        final VideoUploadListener listener;
        /**
         * Created empty in handleSuccess. This task adds duration and poster, and ReplyRunnable
         * adds cloudKey just before sending.
         */
        final Map metadata;
        final CloudUploader.UploadResult uploadResult;

        VideoMetadataTask(VideoUploadListener listener, Map metadata, CloudUploader.UploadResult uploadResult) {
            this.listener = listener;
            this.metadata = metadata;
            this.uploadResult = uploadResult;
        }

        @Override
        public void run() {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // 设置数据源
                mediaMetadataRetriever.setDataSource(listener.videoUri);
                //封面
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
                //视频时长
                String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The extracted duration is in milliseconds and is stored as whole seconds, e.g.
                // 65432 becomes 65. When it is missing or empty, no duration key is added.
                if (!TextUtils.isEmpty(durationStr)) {
                    long duration = Long.parseLong(durationStr) / 1000;
                    metadata.put("duration", duration);
                }
                metadata.put("poster", bitmapToBase64(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This post comes after the finally block, so a reply is sent even when metadata
            // reading failed.
            listener.picker.host.runOnMainThread(new ReplyRunnable(this));
        }

        /**
         * Sends the success reply on the main thread. Its data is the shared metadata map plus the
         * cloud key from the upload result.
         */
        private static class ReplyRunnable implements Runnable {
            final VideoMetadataTask task;

            ReplyRunnable(VideoMetadataTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                n.c();
                ResponseData success = new ResponseData();
                success.setSuccess(true);
                task.metadata.put("cloudKey", task.uploadResult.cloudKey);
                success.setData(task.metadata);
                if (task.listener.picker.wrapJsonp) {
                    task.listener.picker.callback.b(String.format("JSON.stringify(%s)", JSON.toJSONString(success)));
                } else {
                    task.listener.picker.callback.b(JSON.toJSONString(success));
                }
            }
        }
    }

    /**
     * Upload listener for a single video. Success moves to VideoMetadataTask through
     * e.f().execute, and failure goes straight to a main-thread failure reply.
     */
    static class VideoUploadListener implements Business.ResultListener {


        final String videoUri;
        final H5MediaPicker picker;

        VideoUploadListener(H5MediaPicker picker, String videoUri) {
            this.picker = picker;
            this.videoUri = videoUri;
        }

        /**
         * Calls n.c, then replies with the failed response's error message under
         * REQUEST_SERVER_FAIL.
         */
        private static class FailureRunnable implements Runnable {
            final BusinessResponse response;
            final VideoUploadListener listener;

            FailureRunnable(VideoUploadListener listener, BusinessResponse response) {
                this.listener = listener;
                this.response = response;
            }

            @Override
            public void run() {
                n.c();
                listener.picker.replyFailure(ErrorResponseData.REQUEST_SERVER_FAIL, response.getErrorMsg());
            }
        }

        @Override
        public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
            handleSuccess(businessResponse, (CloudUploader.UploadResult) o, s);
        }

        @Override
        public void onFailure(BusinessResponse response, Object o, String s) {
            handleFailure(response, (CloudUploader.UploadResult) o, s);
        }


        /**
         * A new map is made for each successful upload and handed to the task, which owns it until
         * ReplyRunnable sends it.
         */
        public void handleSuccess(BusinessResponse response, final CloudUploader.UploadResult result, String errMsg) {
            final Map<String, Object> ret = new HashMap<>();
            e.f().execute(new VideoMetadataTask(this, ret, result));
        }


        /**
         * The result object and the error string are not used; the message comes from
         * response.getErrorMsg().
         */
        public void handleFailure(BusinessResponse response, CloudUploader.UploadResult o, String errMsg) {
            picker.host.runOnMainThread(new FailureRunnable(this, response));

        }
    }
}
