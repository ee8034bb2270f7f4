// Stand-in for the vendor multimedia SDK's crop-result subscriber interface.
package com.tuya.smart.multimedia.crop;

public interface IBitmapEvent {
    void onEvent(CropResultEvent event);
}
