package com.tuya.netdiagnosis.panel.view.contract;

import java.util.List;

import unnamed.NetCheckItem;

/** What the network check presenter shows on its screen. */
public interface NetCheckView {
    void showNetResult(boolean isChecking, boolean isSuccess);

    void showCheckItems(List<NetCheckItem> list, boolean isFailure);
}
