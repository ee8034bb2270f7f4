/*
 * Exposes the image-load failure string id, visible only inside this package.
 */
package com.tuya.smart.community.choose_pic;

final class ChoosePicString {
    static final int image_load_failure = R.string.image_load_failure;

    private ChoosePicString() {
    }
}
