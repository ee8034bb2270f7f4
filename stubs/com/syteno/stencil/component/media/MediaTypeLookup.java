// Stand-in for the UI kit's ring tones (com.syteno.stencil.component.media.MediaTypeLookup).
package com.syteno.stencil.component.media;

public enum MediaTypeLookup {
    LONGBELL
}
