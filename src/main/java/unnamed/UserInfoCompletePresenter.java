/*
 * Builds a list of title-and-content items from string resources and hands it to the view once,
 * while the presenter is being constructed. It then reacts to handler messages: it always hides
 * the loading state, and for two codes it opens an agreement URL read from a CommonConfigBean
 * result. The constructor stores the activity and view, creates an ActivityHelper on the base
 * presenter's mHandler, and fills the list, so the view must be ready for items before
 * construction ends. onDestroy releases the helper after the base presenter's own cleanup.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.login.base.bean.ExperienceFeatureItemBean;
import com.tuya.smart.login.base.view.IUserInfoCompleteView;

import java.util.ArrayList;

public class UserInfoCompletePresenter extends BasePresenter {
    /**
     * Serves as the source of string resources and as the navigation context for openAgreement.
     */
    private Activity activity;
    private IUserInfoCompleteView view;
    /**
     * Shares the base presenter's mHandler, so it is created in the constructor and released in
     * onDestroy.
     */
    private ActivityHelper helper;

    public UserInfoCompletePresenter(Activity activity, IUserInfoCompleteView view) {
        super();
        this.activity = activity;
        this.view = view;
        // Both fields must already be set at this point, because initFeatureList reads activity
        // for strings and passes its result to view.
        helper = new ActivityHelper(activity, mHandler);
        initFeatureList();
    }

    /**
     * Builds the fixed leading item, whose title and content come from two separate string
     * resources instead of the split content string.
     */
    private ExperienceFeatureItemBean buildCompleteInfoItem() {
        String title = activity.getString(com.tuya.smart.login.R.string.login_anonymous_complete_info);
        String subtitle = activity.getString(com.tuya.smart.login.R.string.login_anonymous_complete_info_subtitle);
        ExperienceFeatureItemBean itemBean = new ExperienceFeatureItemBean();
        itemBean.setTitle(title);
        itemBean.setContent(subtitle);
        return itemBean;
    }

    private void initFeatureList() {
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        // The fixed item always sits at index 0; any parsed pairs are appended after it in
        // resource order.
        ArrayList<ExperienceFeatureItemBean> list = new ArrayList<>();
        list.add(buildCompleteInfoItem());
        String spelledContent = activity.getString(com.tuya.smart.login.R.string.login_anonymous_complete_info_content);
        // An empty or missing content string leaves the list with only the fixed item.
        if (!TextUtils.isEmpty(spelledContent)) {
            String LOGIN_SPLIT_CHARACTER = "<&&>";
            // The separator has no regex metacharacters, so split matches it literally; trailing
            // empty pieces are dropped, so "A<&&>B<&&>" gives ["A","B"].
            String[] result = spelledContent.split(LOGIN_SPLIT_CHARACTER);
            // entries alternate between title and content
            if (result.length % 2 == 0) {
                // With pieces ["A","B","C","D"], the first pass builds (A,B) with i ending at 1,
                // the loop raises it to 2, and the second pass builds (C,D).
                for (int i = 0; i < result.length; i++) {
                    ExperienceFeatureItemBean bean = new ExperienceFeatureItemBean();
                    bean.setTitle(result[i]);
                    // The pre-increment takes the content half of the pair, so each pass advances
                    // i by two; the even-length check guarantees result[i + 1] exists.
                    bean.setContent(result[++i]);
                    list.add(bean);
                }
            }
        }
        // The list is passed to view.u once per presenter, with the fixed item included.
        view.u(list);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every handled code hides loading first; only 1003 and 1005 also navigate.
        switch (msg.what) {
            case 1003:
                view.hideLoading();
                // Expects msg.obj to be a Result whose getObj is a CommonConfigBean; any other
                // payload makes a cast throw. The privacy URL opens under the privacy title
                // string.
                openAgreement(((CommonConfigBean) ((Result) msg.obj).getObj()).getPrivacy(), activity.getString(com.tuya.smart.login.R.string.privacy));
                break;
            case 1005:
                view.hideLoading();
                // Same payload contract as 1003, but opens the service URL under the service
                // agreement title.
                openAgreement(((CommonConfigBean) ((Result) msg.obj).getObj()).getService_url(), activity.getString(com.tuya.smart.login.R.string.service_agreement));
                break;
            case 1006:
            // These codes carry no URL to use, so they only clear the loading state.
            case 1004:
                view.hideLoading();
                break;
            default:
                break;
        }
        // Every message, handled here or not, is also passed to the base presenter, and its return
        // value becomes this method's result.
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the helper is released, and the null check keeps teardown from
        // throwing if helper was never assigned.
        super.onDestroy();
        if (helper != null) {
            helper.onDestroy();
        }
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
    }

    /**
     * Ends by calling the view's f0; the presenter keeps no state of its own that this call
     * changes.
     */
    public void finishCompletion() {
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        view.f0();
    }

    /**
     * Package-private: within this class it is reached only from handleMessage with a URL from the
     * config result and a localized title.
     */
    void openAgreement(String url, String title) {
        Bundle bundle = new Bundle();
        // The page opened by the router reads the "Title" and "Login" keys; Login is always false
        // for pages opened from here.
        bundle.putString("Title", title);
        bundle.putBoolean("Login",false);
        // Navigation uses the stored activity as its context, so it must run while that activity
        // is still valid.
        Router.navigate(activity, url, bundle);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.mark(0);
        Beacon.pulse();
        Beacon.pulse();
        Beacon.mark(0);
    }
}
