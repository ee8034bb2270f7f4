/*
 * List delegate that renders PrivacyItemBean rows: it supplies the personal_item_pricacy layout,
 * wraps views in PrivacyItemHolder via createHolder, and binds each item through bindHolder, which
 * calls the holder's update. Click handling goes through one ClickAbleImpl instance, which both
 * supplies the operator and stores the listener passed to setOnTextItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.R;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;
import com.tuya.smart.uispec.list.operate.IOperator;
import com.tuya.smart.uispec.list.plug.text.OnTextItemClickListener;
import com.tuya.smart.uispec.list.plug.text.clickable.IClickAble;

public class PrivacyItemDelegate extends BaseUIDelegate {
    private IClickAble clickAble = new com.tuya.smart.uispec.list.plug.text.clickable.ClickAbleImpl();

    public PrivacyItemDelegate(Context s)
    {
        super(s);
    }

    @Override
    protected RecyclerView.ViewHolder generateViewHolder(View v)
    {
        return createHolder(v);
    }

    protected PrivacyItemHolder createHolder(View v)
    {
        return new PrivacyItemHolder(v);
    }


    @Override
    protected int getLayoutResId()
    {
        return R.layout.personal_item_pricacy;
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, IUIItemBean item)
    {
        // The casts succeed only for holders from createHolder and items passing isUIItemBeanYouT;
        // any other type throws ClassCastException.
        bindHolder((PrivacyItemHolder) holder, (PrivacyItemBean) item);
    }

    @Override
    protected IOperator generateOperator()
    {
        return clickAble.generateOperator();
    }

    protected void bindHolder(PrivacyItemHolder v, PrivacyItemBean item)
    {
        v.update(item);
    }

    public void setOnTextItemClickListener(OnTextItemClickListener listener)
    {
        clickAble.setOnTextItemClickListener(listener);
    }

    /**
     * instanceof also accepts subclasses of PrivacyItemBean and rejects null.
     */
    @Override
    protected boolean isUIItemBeanYouT(IUIItemBean item)
    {
        return item instanceof PrivacyItemBean;
    }
}
