/*
 * Collects feedback text and contact from the view, checks its length, and submits it through the
 * model, which reports back as handler messages that handleMessage turns into toasts and
 * navigation. The constructor reads the thread id and type from the launching Activity's intent
 * extras "hdId" and "hdType" and passes them on each submit. The "extra_from" extra chooses both
 * the submit call and the exit path after success. The context must be an Activity, because every
 * intent read casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.feedback.FeedbackStrings;
import com.tuya.smart.feedback.base.activity.FeedbackListActivity;
import com.tuya.smart.feedback.base.bean.FeedbackMsgBean;
import com.tuya.smart.feedback.base.model.AddFeedbackModel;
import com.tuya.smart.feedback.base.model.IAddFeedbackModel;
import com.tuya.smart.feedback.base.model.IAddFeedbackView;
import com.tuya.smart.network.error.api.NetworkErrorHandler;
import com.tuya.smart.uispecs.component.ProgressUtils;
import com.syteno.stencil.utils.ActivityNavigator;

public class AddFeedbackPresenter extends BasePresenter {
    final private Context context;

    private final IAddFeedbackModel model;
    final private IAddFeedbackView view;
    private String feedbackId;
    private int feedbackType;

    public AddFeedbackPresenter(Context context, IAddFeedbackView view) {
        this.context = context;
        this.view = view;
        // The model gets the presenter's inherited mHandler, so its results arrive as Message
        // objects in handleMessage below.
        model = new AddFeedbackModel(context, mHandler);
        feedbackId = ((Activity) context).getIntent().getStringExtra("hdId");
        // A missing "hdType" extra defaults to 0, and a missing "hdId" leaves feedbackId null.
        feedbackType = ((Activity) context).getIntent().getIntExtra("hdType", 0);
    }

    /**
     * This fixed cap is used by sendFeedback: content of exactly 300 characters passes, and 301 is
     * rejected.
     */
    public int getMaxLength() {
        return 300;
    }

    public void sendFeedback() {
        String content = view.getContent();
        String contact = view.getContact();
        // Contact is optional, so null becomes an empty string before submit.
        if (contact == null) {
            contact = "";
        }
        // Both length checks run before the loading dialog is shown, so rejected input returns
        // without leaving a spinner open.
        if (content.length() > getMaxLength()) {
            UiSpecsToastUtils.showToast(context, FeedbackStrings.feedback_out_of_range);
            return;
        }
        if (content.length() == 0) {
            UiSpecsToastUtils.showToast(context, FeedbackStrings.feaadback_is_null);
            return;
        }
        ProgressUtils.showLoading(context, FeedbackStrings.feed_back_submiting);

        Intent intent = ((Activity) context).getIntent();
        String fromSource = intent.getStringExtra("extra_from");
        // From the device chooser, the device variant also sends the "uuid" and "region" extras.
        if ("choose_feedback".equals(fromSource)) {
            String uid = intent.getStringExtra("uuid");
            String countryCode = intent.getStringExtra("region");
            model.addDeviceFeedback(content, contact, feedbackId, feedbackType, uid, countryCode);
        } else {
            model.addFeedback(content, contact, feedbackId, feedbackType);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Code 2 carries a FeedbackMsgBean inside a Result, code 3 is a success with no bean, and
        // code 1 carries a Result with an error code and text.
        switch (msg.what) {
            case 3:
                // 提交成功
                ProgressUtils.hideLoading();
                UiSpecsToastUtils.showSuccessToast(context, FeedbackStrings.feedback_success_result);
                // No bean is passed, so on the non-list path the returned "feedback_qa_data" flag
                // is false.
                finishWithResult(null);
                break;
            case 2:
                ProgressUtils.hideLoading();
                UiSpecsToastUtils.showSuccessToast(context, FeedbackStrings.feedback_success_result);
                FeedbackMsgBean item = (FeedbackMsgBean) ((Result) msg.obj).getObj();
                finishWithResult(item);
                break;
            case 1:
                // 请求错误
                Result result = (Result) msg.obj;
                ProgressUtils.hideLoading();
                NetworkErrorHandler.showError(context, result.errorCode, result.error);
                break;
            default:
        }
        // Every message, whether handled here or not, still reaches the base handler.
        return super.handleMessage(msg);
    }

    /**
     * From the device chooser, success opens FeedbackListActivity for the same thread id and type.
     * Otherwise the launching intent is reused as the result, with feedback_qa_data true only when
     * a bean came back, and the activity finishes.
     */
    private void finishWithResult(FeedbackMsgBean item) {
        Intent intent = ((Activity) context).getIntent();
        String fromSource = intent.getStringExtra("extra_from");
        if ("choose_feedback".equals(fromSource)) {
            Intent intentToList = new Intent(context, FeedbackListActivity.class);
            intentToList.putExtra("hdId", feedbackId);
            intentToList.putExtra("hdType", feedbackType);
            ActivityNavigator.startActivity((Activity) context, intentToList, 0,true);
        } else {
            intent.putExtra("feedback_qa_data", item != null);
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Model cleanup runs after the base presenter's own teardown.
        model.onDestroy();
    }
}
