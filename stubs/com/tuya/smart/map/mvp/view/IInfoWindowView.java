// Stand-in for the vendor map kit's marker info window view (com.tuya.smart.map.mvp.view.IInfoWindowView);
// no caller calls a member of it.
package com.tuya.smart.map.mvp.view;

public interface IInfoWindowView {
}
