/*
 * Renders EmptyStateBean items in a list built on the uispec BaseUIDelegate framework, using a
 * shared empty-state layout. The base class asks it to claim items, make holders and update them.
 * Binding goes through EmptyStateViewHolder.bind with the context saved at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;
import com.tuya.smart.uispec.list.operate.IOperator;

public class EmptyStateDelegate extends BaseUIDelegate {

    /**
     * Kept so that each bind can pass the context to the holder.
     */
    private Context context;

    public EmptyStateDelegate(Context context) {
        super(context);
        this.context = context;
    }

    protected EmptyStateViewHolder createHolder(View view) {
        return new EmptyStateViewHolder(view);
    }

    protected void bindItem(EmptyStateViewHolder cViewHolder, EmptyStateBean emptyStateBean) {
        cViewHolder.bind(context, emptyStateBean);
    }

    /**
     * No operator is supplied for empty-state rows.
     */
    @Override
    protected IOperator generateOperator() {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder generateViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return com.tuya.smart.uispecs.R.layout.baselist_delegate_empty;
    }

    /**
     * Only EmptyStateBean items are claimed, which is what makes the two casts in updateViewHolder
     * hold.
     */
    @Override
    protected boolean isUIItemBeanYouT(IUIItemBean iuiItemBean) {
        return iuiItemBean instanceof EmptyStateBean;
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, IUIItemBean iuiItemBean) {
        bindItem((EmptyStateViewHolder) viewHolder, (EmptyStateBean) iuiItemBean);
    }
}
