package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.community.choose_pic.bean.TokenInfoBean;
import com.tuya.smart.community.choose_pic.listener.OnUploadFileListener;

import java.io.File;

/**
 * Uploads a page's picture or video to the cloud the way the app's picture picker does (an upload
 * token for the biz type, then the file to the token's upload URL) and answers with the file's
 * cloud key, on the main thread.
 */
public class CloudUploader extends Business {

    /** What an upload gives: the uploaded file's key in the cloud. */
    public static class UploadResult {
        public String cloudKey;
    }

    private final FileUploader fileUploader = new FileUploader();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CloudUploader(Context context) {
    }

    public void uploadFile(String fileName, final File file, String fileType, String bizType,
                           final ResultListener<UploadResult> listener) {
        fileUploader.requestUploadToken(bizType, new ResultListener<TokenInfoBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, TokenInfoBean bizResult, String apiName) {
                listener.onFailure(bizResponse, null, apiName);
            }

            @Override
            public void onSuccess(final BusinessResponse bizResponse, TokenInfoBean tokenInfoBean, final String apiName) {
                fileUploader.uploadFile(tokenInfoBean, file, new OnUploadFileListener() {
                    @Override
                    public void onUploadSuccess(final String fileId) {
                        handler.post(() -> {
                            UploadResult result = new UploadResult();
                            result.cloudKey = fileId;
                            listener.onSuccess(bizResponse, result, apiName);
                        });
                    }

                    @Override
                    public void onUploadFailure(int errorCode, String errorMessage) {
                        handler.post(() -> {
                            BusinessResponse response = new BusinessResponse();
                            response.setSuccess(false);
                            response.setErrorCode(String.valueOf(errorCode));
                            response.setErrorMsg(errorMessage);
                            listener.onFailure(response, null, apiName);
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        fileUploader.onDestroy();
        super.onDestroy();
    }
}
