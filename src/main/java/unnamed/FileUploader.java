/*
 * Uploads a file in two steps: requestUploadToken asks the API for an upload token for a subject
 * type through the inherited asyncRequest, and the caller then passes the returned TokenInfoBean
 * with the file to uploadFile. uploadFile posts the file as a multipart form to the token's upload
 * URL, with the token in a header, on the shared OkHttp client without blocking. The outcome
 * reaches the caller through the OnUploadFileListener as either a temporary file id or a failure
 * code and message.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.common.utils.MD5Util;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.community.choose_pic.bean.TokenInfoBean;
import com.tuya.smart.community.choose_pic.bean.UploadFileResultBean;
import com.tuya.smart.community.choose_pic.listener.OnUploadFileListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*
用来上传文件的 business
*/
public class FileUploader extends Business {

    /*
    在上传文件之前，需要先请求一个上传token。
    */
    public void requestUploadToken(String subjectType, ResultListener<TokenInfoBean> resultListener) {
        // The API name and version select the server endpoint; subjectType goes as post data, and
        // the reply is parsed into TokenInfoBean for resultListener.
        TuyaApiParams params = new ApiParams("tuya.industry.estate.file.upload.token", "1.0");
        params.putPostData("subjectType", subjectType);
        asyncRequest(params, TokenInfoBean.class, resultListener);
    }

    /*
    用token上传文件
     */
    public void uploadFile(TokenInfoBean tokenInfoBean, File file, final OnUploadFileListener listener) {
        // The part is always labelled image/png, whatever the file's real content type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The part's file name is the Base64 MD5 of the local file name plus .png, so the local
        // name itself is not sent as the part name.
        String md5 = MD5Util.md5AsBase64(file.getName());
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", md5 + ".png", fileBody)
                .build();

        //发起request
        Request request = new Request.Builder()
                .url(tokenInfoBean.getUploadUrl())
                .post(multipartBody)
                .addHeader("file_upload_token", tokenInfoBean.getToken())
                .build();
        // enqueue returns at once, and the callbacks run later on an OkHttp background thread, so
        // listener methods are not called on the caller's thread.
        TuyaSmartNetWork.getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    // Connection-level failures such as a timeout carry no server code, so -1 and
                    // an empty message are reported.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        //上传失败
                        listener.onUploadFailure(-1, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // string() reads the whole body in one go, and the body cannot be read
                            // a second time after this.
                            String s = response.body().string();
                            String log = "response :" + s;
                            UploadFileResultBean resultBean = JSON.parseObject(s, UploadFileResultBean.class);
                            // Success needs a parsed body with a non-null result. A rejection passes on
                            // the server's code and message; anything else, including read or parse
                            // errors, is reported as code -1 with an empty message.
                            if (resultBean != null && (resultBean.getResult() != null || !resultBean.isSuccess())) {
                                if (resultBean.isSuccess()) {
                                    //上传成功
                                    listener.onUploadSuccess(resultBean.getResult().getTmp_file_id());
                                } else {
                                    //失败了
                                    listener.onUploadFailure(resultBean.getCode(), resultBean.getMsg());
                                }
                            } else {
                                listener.onUploadFailure(-1, "");
                            }
                        } catch (Exception e) {
                            // The catch treats a null body, a read error and a JSON parse error
                            // alike; an exception thrown inside onUploadSuccess also lands here
                            // and turns into a failure callback.
                            e.printStackTrace();
                            listener.onUploadFailure(-1, "");
                        }
                    }
                });

    }

    /**
     * Delegates to Business.onDestroy with no extra work, and uploads already enqueued are not
     * cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
