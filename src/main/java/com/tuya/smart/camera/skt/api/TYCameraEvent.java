/*
 * Lists the operations that can be dispatched to a camera: connect and disconnect, preview,
 * queries for days and time slices with data, playback control, mute, clarity, talk, snapshot and
 * recording, SET_PLAYBACK_SEED, download control and deletion. A static block of Tracer calls runs
 * once when the enum class is initialized.
 */
package com.tuya.smart.camera.skt.api;

import unnamed.Tracer;

public enum TYCameraEvent {

    CONNECT,
    DISCONNECT,
    PREVIEW,
    STOP_PREVIEW,

    QUERY_DAYS_WITH_DATA,
    QUERY_TIME_SLICE_DATA_OF_DAY,

    START_PLAYBACK,
    PAUSE_PLAYBACK,
    RESUME_PLAYBACK,
    STOP_PLAYBACK,

    MUTE,

    SET_VIDEO_CLARITY,

    START_TALK,
    STOP_TALK,

    SNAPSHOT,
    START_RECORD,
    STOP_RECORD,

    /**
     * Constants are grouped by feature. Inserting or reordering any of them shifts ordinal()
     * values for all constants after it.
     */
    SET_PLAYBACK_SEED,

    START_DOWNLOAD_PLAYBACK,
    PAUSE_DOWNLOAD_PLAYBACK,
    RESUME_DOWNLOAD_PLAYBACK,
    STOP_DOWNLOAD_PLAYBACK,

    DELETE_PLAYBACK;

    static {
        // Runs after every constant has been constructed and does not touch them. The block has no
        // branches, so its sequence of calls is the same on each load.
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
        Tracer.traceLevel(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceLevel(0);
    }
}
