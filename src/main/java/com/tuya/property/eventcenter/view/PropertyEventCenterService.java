/*
 * Builds a view that shows how many pending events a community has. createView inflates the module
 * layout through its view binding and hands the root to bindView. bindView finds the count,
 * content and empty views and asks the gateway for the pending count. The callback then shows
 * either the count with the content group or the empty message. A failed request looks the same as
 * a zero count.
 */
package com.tuya.property.eventcenter.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.property.eventcenter.data.EventCenterRepositoryImpl;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback;
import com.tuya.property.eventcenter.view.api.AbsPropertyEventCenterService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EventCenterGateway;
import unnamed.EventCenterModuleBinding;
import unnamed.PendingNumRequest;

public class PropertyEventCenterService extends AbsPropertyEventCenterService {

    /**
     * Presenter 实例引用
     */
    private EventCenterGateway presenter;

    @Override
    public View createView(Activity activity, ViewGroup parent, String communityId) {
        // Without an activity there is no layout inflater, so no view is built and null is
        // returned.
        if (activity == null) {
            return null;
        }
        // binding
        EventCenterModuleBinding eventCenterModuleBinding = EventCenterModuleBinding.inflate(activity.getLayoutInflater(), parent, false);

        // bind
        bindView(eventCenterModuleBinding.getRoot(), communityId);

        // return parent view
        return eventCenterModuleBinding.getRoot();
    }

    @Override
    public void bindView(View view, String communityId) {
        // With no view or community id there is nothing to fill or query, so the view is left as
        // inflated.
        if (view == null || communityId == null) {
            return;
        }
        // The gateway is created on the first bind and kept in the field, so later binds on the
        // same service reuse it.
        if (presenter == null) {
            // presenter
            presenter = new EventCenterGateway(new EventCenterRepositoryImpl());
        }

        // These lookups return null when the view lacks the ids, which is why the callback checks
        // each view before touching it.
        TextView messageNumView = view.findViewById(R.id.tv_message_num);
        LinearLayout contentView = view.findViewById(R.id.group_content);
        TextView emptyView = view.findViewById(R.id.tv_message_empty);

        // 加载待处理事件的数量
        PendingNumRequest requestModel = new PendingNumRequest(communityId);

        presenter.countEvents(requestModel, new IPropertyEventCenterResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A count of 3 sets the number view to "3", shows the content group and hides the
                // empty text. A count of 0 or less hides the content group, shows the empty text
                // and leaves the number view unchanged.
                if (integer > 0) {
                    if (messageNumView != null) {
                        messageNumView.setText("" + integer);
                    }
                    if (contentView != null) {
                        contentView.setVisibility(View.VISIBLE);
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    if (contentView != null) {
                        contentView.setVisibility(View.GONE);
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull String code, @Nullable String error) {
                // A failure shows the same state as a zero count: the content group is hidden and
                // the empty text is shown.
                String message = "[generateHomeEventCenterModuleView] onFailure : " + error;
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
