/*
 * Creates a new StringBuilder that already holds the given text.
 */
package com.tuya.smart.camera.v2;

public class TextBuilders {

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder()
                .append(text);
    }
}
