package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * The answer to a day query: success, whether the day is empty, whether any day is cached,
 * whether a piece was already current, and the piece to play.
 */
public class PlayBackDataQueryResult<T> {
    private final boolean success;
    private final boolean empty;
    private final boolean hasCacheData;
    private final boolean fromCurrentData;
    private final T data;

    public PlayBackDataQueryResult(boolean success, boolean empty, boolean hasCacheData, boolean fromCurrentData, T data) {
        this.success = success;
        this.empty = empty;
        this.hasCacheData = hasCacheData;
        this.fromCurrentData = fromCurrentData;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isHasCacheData() {
        return hasCacheData;
    }

    public boolean isFromCurrentData() {
        return fromCurrentData;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PlayBackDataQueryResult{success=" + success + " empty=" + empty + " data=" + data + "}";
    }
}
