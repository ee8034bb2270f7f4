/*
 * Holds one fetched page: the record list, stored and returned as the same reference, and a
 * caller-set flag for whether more records follow.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One page of exception records.
 */
public class ExceptionLogDetail {
    private final ArrayList<DeviceTypeInfo> list;
    private final boolean hasMore;

    public ExceptionLogDetail(ArrayList<DeviceTypeInfo> list, boolean hasMore) {
        this.list = list;
        this.hasMore = hasMore;
    }

    public ArrayList<DeviceTypeInfo> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
