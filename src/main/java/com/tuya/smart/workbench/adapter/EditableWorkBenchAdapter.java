/*
 * Shows workbench items that the user can edit, and keeps the list in sync with drag and removal
 * callbacks. Tapping an item that is not editable passes it to the click listener. Tapping an
 * editable item first hands it to the registered observers and then removes it from the list. If
 * four or fewer items remain, a dialog is shown and nothing is removed. setData and the move and
 * remove callbacks all work on the same items list that the base adapter renders.
 */
package com.tuya.smart.workbench.adapter;

import android.content.Context;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.observe.IObservable;
import com.tuya.smart.workbench.observe.IObserver;
import com.tuya.smart.workbench.widget.OnItemPositionListener;

import java.util.ArrayList;
import java.util.List;

public class EditableWorkBenchAdapter extends WorkBenchConfigAppBaseAdapter implements OnItemPositionListener, IObservable {

    /**
     * 观察者
     */
    private List<IObserver> observers = new ArrayList<>();

    /**
     * 构造方法
     * @param context
     */
    public EditableWorkBenchAdapter(Context context) {
        super(context, false);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final WorkBenchItemBean itemBean = items.get(position);
        holder.getBinding().getRootLayout().setOnClickListener(view -> {
            ViewTrackerAgent.onClick(view);
            //关闭编辑状态下跳转
            if (!itemBean.isEditable()) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemBean);
                }
                return;
            }
            //编辑状态下判断剩余项数量
            if (items.size() <= 4) {
                showMinItemsDialog();
                return;
            }

            // Observers are told before the removal, so the list they receive still holds the
            // item. The position is read when the click happens, because earlier removals shift
            // what was bound.
            notifyObservers(items, items.get(holder.getAdapterPosition()), 0);
            items.remove(holder.getAdapterPosition());
            // The whole list is redrawn, so the rows after the removed one rebind with their new
            // positions.
            notifyDataSetChanged();
        });
    }

    /**
     * 应用数量检测不可移除至最少时，报错提示
     */
    private void showMinItemsDialog() {
        new TYCommonDialog.Builder(context)
                .setMessage(context.getResources().getString(com.tuya.smart.workbench.StringRes.ty_property_shortcut_lessthan_four))
                .setConfirmText(context.getResources().getString(com.tuya.smart.workbench.StringRes.ty_alert_confirm))
                .show();
    }

    @Override
    public void addObserver(IObserver iObserver) {
        observers.add(iObserver);
    }

    @Override
    public void removeObserver(IObserver iObserver) {
        observers.remove(iObserver);
    }

    @Override
    public void moveItem(int fromPosition, int targetPosition) {
        WorkBenchItemBean fromItem = items.get(fromPosition);
        // Moving 1 to 3 in [A,B,C,D] gives [A,C,D] after the remove, then [A,C,D,B] after the
        // insert.
        items.remove(fromPosition);
        items.add(targetPosition, fromItem);
        notifyItemMoved(fromPosition, targetPosition);
    }

    @Override
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }


    public void setData(List<WorkBenchItemBean> items) {
        // The caller's list is stored as it is, so later moves and removals change that same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void notifyObservers(List<WorkBenchItemBean> items, WorkBenchItemBean itemBean, int status) {
        for (IObserver observer : observers) {
            observer.onDataChanged(items, itemBean, status);
        }
    }
}
