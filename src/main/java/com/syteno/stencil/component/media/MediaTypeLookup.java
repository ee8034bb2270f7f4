package com.syteno.stencil.component.media;

import android.provider.Settings;

/** The sounds a notice or ring can play, by type: each one's sound file (a system sound URI). */
public enum MediaTypeLookup {
    DEFAULT(0, Settings.System.DEFAULT_NOTIFICATION_URI.toString()),
    ALARM(1, Settings.System.DEFAULT_ALARM_ALERT_URI.toString()),
    LONGBELL(2, Settings.System.DEFAULT_RINGTONE_URI.toString());

    public final int type;
    public final String medialFile;

    MediaTypeLookup(int type, String medialFile) {
        this.type = type;
        this.medialFile = medialFile;
    }

    /** The sound of a type; an unknown type is DEFAULT. */
    public static MediaTypeLookup to(int type) {
        for (MediaTypeLookup media : values()) {
            if (media.type == type) {
                return media;
            }
        }
        return DEFAULT;
    }
}
