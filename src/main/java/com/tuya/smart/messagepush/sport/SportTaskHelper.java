package com.tuya.smart.messagepush.sport;

import com.tuya.smart.android.base.utils.PreferencesUtil;

/** Keeps the number of sport sessions whose data reached the cloud. */
public final class SportTaskHelper {
    static final String REPORTED_COUNT = "sport_reported_count";

    private SportTaskHelper() {
    }

    public static void onSportDpsReported() {
        PreferencesUtil.set(REPORTED_COUNT, PreferencesUtil.getInt(REPORTED_COUNT) + 1);
    }
}
