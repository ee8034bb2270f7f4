/*
 * Builds and refreshes a home-screen module view that shows how many alert tasks are pending for a
 * block. generateModuleView inflates the module layout and at once calls
 * refreshAlertTaskModuleView on its root. That method asks the domain-layer AlertTaskService for
 * the count and writes the answer into the tv_message text view through an anonymous callback. The
 * domain use case is created on the first refresh that passes the input guard, and it is then
 * reused by every later refresh of any module view. A success replaces the message text. A failure
 * sets no text.
 */
package com.tuya.property.alerttask.view;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.property.alerttask.data.AlertTaskRepository;
import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.view.api.AbsPropertyAlertTaskService;

import unnamed.AlertTaskModuleBinding;
import unnamed.Tracer;

/**
 * Concrete module service: the host gets module views from it through the
 * AbsPropertyAlertTaskService contract. It holds the state that all refreshes share, which is the
 * single cached use case.
 */
public class AlertTaskService extends AbsPropertyAlertTaskService {


    /**
     * Domain-layer use case with the same simple name as this class, so it is written fully
     * qualified. It stays null until a refresh gets a non-null root and a non-empty blockId. After
     * that one instance, with its one AlertTaskRepository, serves every later refresh.
     */
    private com.tuya.property.alerttask.domain.AlertTaskService useCase;

    /**
     * Returns a new module view that already has a count request started for blockId. The context
     * must be an Activity because it is cast to get its layout inflater; an application or service
     * context fails with ClassCastException.
     */
    @Override
    public View generateModuleView(final Context context, ViewGroup parent, String blockId) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned view itself.
        AlertTaskModuleBinding binding = AlertTaskModuleBinding.inflate(((Activity) context).getLayoutInflater(), parent, false);
        // Refreshing before returning means the request starts as soon as the view exists. With an
        // empty blockId the guard returns early, and the view keeps the layout's own text.
        refreshAlertTaskModuleView(context, binding.getRoot(), blockId);
        return binding.getRoot();
    }

    /**
     * Can be called again on a view made by generateModuleView to re-query the count. root must
     * contain a TextView with the tv_message id, because the callback writes its result there.
     */
    @Override
    public void refreshAlertTaskModuleView(final Context context, View root, String blockId) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // TextUtils.isEmpty treats null and "" alike, so either value, or a null root, returns
        // before any lookup, request or use-case creation.
        if (root == null || TextUtils.isEmpty(blockId)) {
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.tick();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.mark(0);
            return;
        }
        // Looked up once and captured by the callback, so the result always lands in this root's
        // message view, even when several module views have requests in flight at the same time.
        TextView messageView = root.findViewById(AlertTaskId.tv_message);
        // Lazy creation means a module that is never refreshed with valid input never builds a
        // repository.
        if (useCase == null) {
            useCase = new com.tuya.property.alerttask.domain.AlertTaskService(new AlertTaskRepository());
        }
        // The use case reports through IPropertyResultCallback. onSuccess casts the result to
        // Integer, so the count must arrive as an Integer; any other type fails with
        // ClassCastException.
        useCase.getTaskCount(blockId, new IPropertyResultCallback() {

            // Hands the raw result to showCount. A null result throws NullPointerException when
            // showCount unboxes it for the comparison with 0.
            @Override
            public void onSuccess(Object result) {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // Unchecked cast of the callback's Object payload. This is where the Integer
                // contract of getTaskCount is enforced.
                showCount((Integer) result);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
            }

            // Both the error code and the message are ignored. No text is set, so the view keeps
            // whatever it showed before, either the layout default or an earlier count.
            @Override
            public void onFailure(String error, String errorMessage) {
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
            }

            /**
             * 展示任务数量
             */
            public void showCount(Integer count) {
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                // count is unboxed for this comparison. Zero selects the plain "no pending"
                // string, and any other value, negative included, goes to the highlighted branch.
                if (count == 0) { //无待处理任务
                    // No span is needed here because there is no number to highlight.
                    messageView.setText(context.getResources().getString(AlertTaskString.ty_property_patrol_no_pending));
                } else {//有待处理任务，数字高亮
                    // The resource is used as a java.util.Formatter pattern that receives the
                    // count as its one argument, so it must contain exactly one integer
                    // placeholder.
                    String format = context.getResources().getString(AlertTaskString.ty_property_patrol_pending_num);
                    // The decimal text of the count is kept separately so its position can be
                    // found inside the formatted sentence. For example, 12 gives "12".
                    String countStr = count.toString();
                    // With a hypothetical pattern "%d pending", a count of 12 produces "12
                    // pending". The real wording comes from the string resource.
                    String text = String.format(format, count);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                    // The highlight color is read from resources on each success, so it follows
                    // the current resource configuration.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(AlertTaskColor.ty_theme_color_m2));
                    // The span runs from the first occurrence of countStr to its end. In the
                    // example "12 pending" that is [0, 2). SPAN_EXCLUSIVE_INCLUSIVE means text
                    // inserted later at the span's end takes the color, and text inserted at its
                    // start does not.
                    spannableString.setSpan(colorSpan, text.indexOf(countStr), text.indexOf(countStr) + countStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Passing the Spannable builder, not its toString(), is what keeps the colored
                    // span on the displayed text.
                    messageView.setText(spannableString);
                }
            }
        });
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }
}
