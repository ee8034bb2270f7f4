/*
 * Supplies feedback-type rows to an Android list view, with every row drawn from one shared
 * layout. getView first hides all optional children, then shows what the row's type needs: a
 * section title for type 0, or an entry row whose divider depends on its place value. Because rows
 * share a single view type, each bind method must make visible only the children it uses. setItems
 * swaps the backing list in place, and the caller then has to refresh the list.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tuya.smart.feedback.R;
import com.tuya.smart.feedback.base.bean.FeedbackTypeViewBean;

import java.util.ArrayList;

/**
 * 添加反馈类型列表的adapter
 */

public class FeedbackTypeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private ArrayList<FeedbackTypeViewBean> items;

    /**
     * The list is kept by reference, not copied, and a null list makes getCount throw.
     */
    public FeedbackTypeAdapter(Context context, ArrayList<FeedbackTypeViewBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    public FeedbackTypeViewBean getBean(int position) {
        return items.get(position);
    }

    public void setItems(ArrayList<FeedbackTypeViewBean> items) {
        // A different previous list is emptied before being replaced, so a caller still holding it sees it
        // empty; the new list is kept as given.
        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view still carries the previous row's visibility, which the resets below
        // undo.
        if (convertView == null) {
            view = inflater.inflate(R.layout.personal_listview_feedback_type, parent, false);
        }

        // hide all views first
        ViewCache.findViewByIdCached(view, R.id.tv_title).setVisibility(View.GONE);
        ViewCache.findViewByIdCached(view, R.id.rl_feedback_type).setVisibility(View.GONE);
        ViewCache.findViewByIdCached(view, R.id.line_long_medium).setVisibility(View.GONE);
        ViewCache.findViewByIdCached(view, R.id.line_long).setVisibility(View.GONE);
        ViewCache.findViewByIdCached(view, R.id.tv_feedback_type_title).setVisibility(View.GONE);

        FeedbackTypeViewBean bean = getBean(position);
        // Type 0 marks a section title; any other type, e.g. 1 or 2, is bound as an entry row.
        if (bean.getType() == 0) {
            return bindTitleView(view, bean);
        } else {
            return bindPlaceView(view, bean);
        }
    }

    private View bindTitleView(View view, FeedbackTypeViewBean bean) {
        TextView textView = (TextView) ViewCache.findViewByIdCached(view, R.id.tv_title);
        // Title rows always use the long divider.
        ViewCache.findViewByIdCached(view, R.id.line_long).setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(bean.getTitle());
        return view;
    }

    private View bindPlaceView(View view, FeedbackTypeViewBean bean) {
        ViewCache.findViewByIdCached(view, R.id.rl_feedback_type).setVisibility(View.VISIBLE);
        // Place 1 gets the medium divider; every other place value gets the long one.
        if (bean.getPlace() == 1) {
            ViewCache.findViewByIdCached(view, R.id.line_long_medium).setVisibility(View.VISIBLE);
        } else {
            ViewCache.findViewByIdCached(view, R.id.line_long).setVisibility(View.VISIBLE);
        }

        TextView textView = (TextView) ViewCache.findViewByIdCached(view, R.id.tv_feedback_type_title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(bean.getTitle());

        // An empty or null description leaves the view's current description as it was.
        if (!TextUtils.isEmpty(bean.getContentDescription())) {
            view.setContentDescription(bean.getContentDescription());
        }

        return view;
    }

}
