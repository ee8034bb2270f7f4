/*
 * Builds the privacy consent dialog, which has a scrollable body text, a line of clickable policy
 * links, and agree and disagree buttons. Two flags decide which body string is used and which
 * links appear: a third-party SDK notice flag that also depends on the region, and a child privacy
 * flag. Link taps go to an IPrivacyListener and button taps go to an IDialogClickListener; either
 * listener may be null. All text and flags come from the application returned by
 * ApplicationHolder.getApplication().
 */
package com.tuya.smart.splash.util;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.api.ApplicationHolder;
import com.tuya.smart.splash.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;
import com.syteno.stencil.utils.DeviceUtil;

import unnamed.AppEnvironment;
import unnamed.RegionType;
import unnamed.Dimens;
import unnamed.SplashActivity;

public class PrivacyUtil {

    /**
     * Appends the links in a fixed order: privacy, service agreement, then the children policy and
     * third-party notice when enabled. With both flags off the result reads "privacy and service
     * agreement". With both on it reads "privacy, service agreement, children policy and
     * third-party notice", using the list separator between the earlier items and "and" before the
     * last.
     */
    public static PrivacySpanBuilder createPrivacySpan(final IPrivacyListener privacyListener) {
        String privacy = ApplicationHolder.getApplication().getString(R.string.privacy);
        PrivacySpanBuilder spanBuilder = new PrivacySpanBuilder();
        TyTheme theme = TyTheme.INSTANCE;
        int textSize = (int) theme.getDimen(Dimens.T4);
        boolean isThirdSdkEnable = isThirdSdkEnabled();
        boolean isChildPrivacyEnable = isChildPrivacyEnabled();

        spanBuilder.appendClickableText(privacy, textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_m4), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is tracked before the null check, so it is recorded even when no
                // listener was given.
                ViewTrackerAgent.onClick(v);
                if (privacyListener != null) {
                    privacyListener.onPrivacyClick();
                }
            }
        });
        // The service agreement ends the line only when neither optional link follows, and only
        // then is it preceded by "and".
        String splitText = getSeparatorText(!isThirdSdkEnable && !isChildPrivacyEnable);
        spanBuilder.appendText(splitText, textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_b4_n2));
        spanBuilder.appendClickableText(ApplicationHolder.getApplication().getString(R.string.service_agreement), textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_m4), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (privacyListener != null) {
                    privacyListener.onServiceAgreementClick();
                }
            }
        });
        // The children policy is last unless the third-party link follows, so it gets "and" only
        // in that case.
        if (isChildPrivacyEnable) {
            if (isThirdSdkEnable) {
                spanBuilder.appendText(getSeparatorText(false), textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_b4_n2));
            } else {
                spanBuilder.appendText(getSeparatorText(true), textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_b4_n2));
            }
            spanBuilder.appendClickableText(ApplicationHolder.getApplication().getString(R.string.ty_privacy_children_policy), textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_m4), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    if (privacyListener != null) {
                        privacyListener.onChildrenPolicyClick();
                    }
                }
            });
        }
        // When shown, the third-party link is always the last item, so it is always joined with
        // the spaced "and".
        if (isThirdSdkEnable) {
            spanBuilder.appendText(" " + ApplicationHolder.getApplication().getString(R.string.login_and) + " ", textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_b4_n2));
            spanBuilder.appendClickableText(ApplicationHolder.getApplication().getString(R.string.third_sdk_service_content), textSize, theme.getColor(ApplicationHolder.getApplication(), R.color.ty_theme_color_m4), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewTrackerAgent.onClick(v);
                    if (privacyListener != null) {
                        privacyListener.onThirdSdkServiceClick();
                    }
                }
            });
        }
        return spanBuilder;
    }

    // True joins with the spaced "and" word, false with the list separator.
    private static String getSeparatorText(boolean addEnding) {
        return addEnding ? (" " + ApplicationHolder.getApplication().getString(R.string.login_and) + " ") : ApplicationHolder.getApplication().getString(R.string.ty_split_text);
    }

    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Phones get two thirds of the screen width. For example, a width of 1920 px gives 1280 px.
     */
    public static int getDialogWidth(Context context) {
        // The result is either the MATCH_PARENT layout flag or a pixel count, so it is only
        // meaningful as a layout width.
        if (DeviceUtil.isPad()) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // Multiplying by 2f before dividing keeps the fraction until the final cast truncates
            // it. For example, 1081 px gives 720.67, which becomes 720.
            return (int) ((getScreenWidth(context) * 2.f) / 3);
        }
    }

    /**
     * Inflates the content layout, fills the body and link line, then shows a dialog that neither
     * the back key nor an outside touch can close, so the user has to choose a button.
     */
    public static void showPrivacyDialog(Context context, IPrivacyListener privacyListener, final IDialogClickListener dialogListener) {
        LinearLayout mContentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.splash_dialog_privacy_content, null);
        TextView tvContent = (TextView) mContentView.findViewById(R.id.tv_privacy_content);
        tvContent.setText(getPrivacyContent());
        // Lets a long body text scroll inside its TextView instead of stretching the dialog.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tvPrivacyLink = (TextView) mContentView.findViewById(R.id.tv_privacy_link);
        // The link line gets a newly built span on each call, so it reflects the current flags.
        createPrivacySpan(privacyListener).attachTo(tvPrivacyLink);

        String title = context.getString(R.string.login_privacy_title);
        String agree = context.getString(R.string.ty_agree);
        String disagree = context.getString(R.string.ty_disagree);

        // On the splash screen, the negative button uses the ty_disagree_logoff label instead of
        // the plain disagree text.
        if (context instanceof SplashActivity) {
            disagree = context.getString(R.string.ty_disagree_logoff);
        }
        new TYCommonDialog.Builder(context).setTitle(title).setTitleGravity(1).setContentView(mContentView).setContentGravity(1)
                .setPositiveButton(agree, new ITYCommonDialog.OnClickListener() {
                    @Override
                    public void onClick(ITYCommonDialog dialog, int index) {
                        // With a null listener, the buttons do nothing here.
                        if (dialogListener != null) {
                            dialogListener.onAgree();
                        }
                    }
                })
                .setNegativeButton(disagree,
                        new ITYCommonDialog.OnClickListener() {
                            @Override
                            public void onClick(ITYCommonDialog dialog, int index) {
                                if (dialogListener != null) {
                                    dialogListener.onDisagree();
                                }
                            }
                        })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogWidth(getDialogWidth(context))
                .show();
    }

    /**
     * Chooses one of four strings from the pair of flags. Neither flag gives the base text, child
     * privacy alone gives the _cn text, the third-party notice alone gives the _ch text, and both
     * give the _full text. The flags are re-read for each branch test.
     */
    public static String getPrivacyContent() {
        String content;
        if (!isThirdSdkEnabled() && !isChildPrivacyEnabled()) {
            content = ApplicationHolder.getApplication().getString(R.string.login_privacy_content);
        } else if (!isThirdSdkEnabled() && isChildPrivacyEnabled()) {
            content = ApplicationHolder.getApplication().getString(R.string.login_privacy_content_cn);
        } else if (isThirdSdkEnabled() && !isChildPrivacyEnabled()) {
            content = ApplicationHolder.getApplication().getString(R.string.login_privacy_content_ch);
        } else {
            content = ApplicationHolder.getApplication().getString(R.string.login_privacy_content_full);
        }
        return content;
    }

    // The third-party SDK notice is only shown outside the INTERNATION region.
    public static boolean isThirdSdkEnabled() {
        // Outside INTERNATION the notice still also needs the is_third_sdk_enable resource to be
        // true.
        if (isInternational()) {
            return ApplicationHolder.getApplication().getResources().getBoolean(R.bool.is_third_sdk_enable);
        }
        return false;
    }

    /**
     * Unlike the third-party flag, this reads the resource with no region check.
     */
    public static boolean isChildPrivacyEnabled() {
        return ApplicationHolder.getApplication().getResources().getBoolean(R.bool.is_child_privacy_enable);
    }

    public static boolean isInternational() {
        // Returns true for every region other than RegionType.INTERNATION.
        return RegionType.INTERNATION != AppEnvironment.getRegion();
    }

    /**
     * Has one callback per link, and onChildrenPolicyClick and onThirdSdkServiceClick fire only
     * when their links are shown.
     */
    public interface IPrivacyListener {
        void onServiceAgreementClick();

        void onThirdSdkServiceClick();

        void onPrivacyClick();

        void onChildrenPolicyClick();
    }

    /**
     * onAgree is wired to the positive button and onDisagree to the negative one.
     */
    public interface IDialogClickListener {
        void onDisagree();

        void onAgree();
    }

}
