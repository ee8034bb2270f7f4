package com.tuya.property.help.domain.repository;

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean;
import com.tuya.property.help.domain.callback.IHelpCallback;
import com.tuya.property.help.domain.request.HelpListRequest;

/**
 * The butler-help data: the help orders of a project by status, one order's detail, the pending
 * tasks of an owner (by the owner's scanned code) and the handling of an order. The states are the
 * list screen's load states.
 */
public interface IButterHelpRepository {
    int STATE_FINISH = 0;
    int STATE_NO_DATA = 1;
    int STATE_NO_MORE = 2;
    int STATE_NO_NETWORK = 3;
    int STATE_ERROR = 4;

    void getHelpList(HelpListRequest helpListRequest, IHelpCallback<TuyaPropertyButlerHelpListBean> listener);

    void getHelpDetail(String communityId, String orderNo, IHelpCallback<TuyaPropertyButlerHelpDetailBean> listener);

    void getTaskList(String crCode, String blockId, IHelpCallback<TuyaPropertyButlerHelpTaskListBean> listener);

    /** Handles the order: community, order number, the service record and its pictures. */
    void queryHelpStatus(String communityId, String orderNo, String content, String attachments,
                         IHelpCallback<Boolean> listener);

    void onDestroy();
}
