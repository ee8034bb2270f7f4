package com.tuya.smart.uispecs;

public final class DummyContentFactory {
    public static final int uispecs_refresh_pull_offset = R.dimen.uispecs_refresh_pull_offset;
}
