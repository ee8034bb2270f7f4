// Stand-in for the UI kit's ring player (com.syteno.stencil.component.media.MediaRingPlayer): no sound here;
// it only keeps whether a ring plays.
package com.syteno.stencil.component.media;

import android.content.Context;

public final class MediaRingPlayer {
    private static boolean playing;

    public static void play(Context context, boolean loop, boolean vibrate, long[] pattern, boolean ring, MediaTypeLookup type) {
        playing = true;
    }

    public static void stop(Context context) {
        playing = false;
    }

    public static boolean isPlaying() {
        return playing;
    }
}
