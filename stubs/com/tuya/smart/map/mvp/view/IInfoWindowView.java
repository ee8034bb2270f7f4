// Stand-in for the map kit's marker info-window view type (com.tuya.smart.map.mvp.view.IInfoWindowView).
package com.tuya.smart.map.mvp.view;

public interface IInfoWindowView {
}
