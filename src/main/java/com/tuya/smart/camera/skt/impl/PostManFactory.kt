/*
 * Maps each camera event type to the IPostMan that handles it, and builds the whole table once,
 * when the object is first used. Ten simple control events share one CommonEvent instance:
 * disconnect, stop preview, pause, resume and stop of playback, start and stop of talk, and pause,
 * resume and stop of download. Every other event gets its own handler. Callers look up the handler
 * for a message with getPostman, or read the full table with getMan.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.skt.api.TYCameraEvent
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.IPostMan
import com.tuya.smart.camera.skt.impl.handle.CommonEvent
import com.tuya.smart.camera.skt.impl.handle.ConnectEvent
import com.tuya.smart.camera.skt.impl.handle.DeletePlaybackEvent
import com.tuya.smart.camera.skt.impl.handle.MuteEvent
import com.tuya.smart.camera.skt.impl.handle.PlaybackSpeedEvent
import com.tuya.smart.camera.skt.impl.handle.PreviewEvent
import com.tuya.smart.camera.skt.impl.handle.QueryDaysWithDataEvent
import com.tuya.smart.camera.skt.impl.handle.QueryTimeSliceDataOfDayEvent
import com.tuya.smart.camera.skt.impl.handle.SetVideoClarityEvent
import com.tuya.smart.camera.skt.impl.handle.SnapshotEvent
import com.tuya.smart.camera.skt.impl.handle.StartDownloadPlayBackEvent
import com.tuya.smart.camera.skt.impl.handle.StartPlayBackEvent
import com.tuya.smart.camera.skt.impl.handle.StartRecordEvent
import com.tuya.smart.camera.skt.impl.handle.StopRecordEvent

object PostManFactory {

    /**
     * Written only in init below. getMan hands out this same mutable instance, typed as a
     * read-only Map.
     */
    private val man = mutableMapOf<TYCameraEvent, IPostMan>()

    init {
        // A single instance serves ten events, so any state it kept would be shared across all of
        // them.
        val common = CommonEvent()
        man[TYCameraEvent.CONNECT] = ConnectEvent()
        man[TYCameraEvent.DISCONNECT] = common
        man[TYCameraEvent.PREVIEW] = PreviewEvent()
        man[TYCameraEvent.STOP_PREVIEW] = common
        man[TYCameraEvent.QUERY_DAYS_WITH_DATA] = QueryDaysWithDataEvent()
        man[TYCameraEvent.QUERY_TIME_SLICE_DATA_OF_DAY] = QueryTimeSliceDataOfDayEvent()
        man[TYCameraEvent.START_PLAYBACK] = StartPlayBackEvent()
        man[TYCameraEvent.PAUSE_PLAYBACK] = common
        man[TYCameraEvent.RESUME_PLAYBACK] = common
        man[TYCameraEvent.STOP_PLAYBACK] = common
        man[TYCameraEvent.MUTE] = MuteEvent()
        man[TYCameraEvent.SET_VIDEO_CLARITY] = SetVideoClarityEvent()
        man[TYCameraEvent.START_TALK] = common
        man[TYCameraEvent.STOP_TALK] = common
        man[TYCameraEvent.SNAPSHOT] = SnapshotEvent()
        man[TYCameraEvent.START_RECORD] = StartRecordEvent()
        man[TYCameraEvent.STOP_RECORD] = StopRecordEvent()
        man[TYCameraEvent.SET_PLAYBACK_SEED] = PlaybackSpeedEvent()
        man[TYCameraEvent.START_DOWNLOAD_PLAYBACK] = StartDownloadPlayBackEvent()
        man[TYCameraEvent.PAUSE_DOWNLOAD_PLAYBACK] = common
        man[TYCameraEvent.RESUME_DOWNLOAD_PLAYBACK] = common
        man[TYCameraEvent.STOP_DOWNLOAD_PLAYBACK] = common
        man[TYCameraEvent.DELETE_PLAYBACK] = DeletePlaybackEvent()
    }

    /**
     * Returns the live table itself, not a copy.
     */
    fun getMan(): Map<TYCameraEvent, IPostMan> {
        return man
    }

    /**
     * Gives null for any event that init did not register, so callers need a path for a missing
     * handler.
     */
    fun getPostman(msg: EventMsg) = man[msg.event]
}
