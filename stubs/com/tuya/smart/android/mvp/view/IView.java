// Stand-in for the vendor MVP view marker (com.tuya.smart.android.mvp.view.IView).
package com.tuya.smart.android.mvp.view;

public interface IView {
}
