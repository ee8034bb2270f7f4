package com.tuya.smart.workorder.management;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResultCommitParams;

/**
 * Keeps the unsent result draft of each work order (by order number) while the app runs.
 */
public final class WorkOrderResultCache {
    private static final WorkOrderResultCache INSTANCE = new WorkOrderResultCache();
    private final Map<String, ResultCommitParams> drafts = new HashMap<>();

    private WorkOrderResultCache() {
    }

    public static WorkOrderResultCache getInstance() {
        return INSTANCE;
    }

    public void put(String orderNo, ResultCommitParams params) {
        drafts.put(orderNo, params);
    }

    public ResultCommitParams get(String orderNo) {
        return drafts.get(orderNo);
    }

    public void remove(String orderNo) {
        drafts.remove(orderNo);
    }
}
