/*
 * Callbacks that drive the rangefinder drawing screen. They set title and subtitle text, show
 * messages, errors and tips, and control loading and progress indicators. They also supply the
 * background bitmap, drawing data, distance lists, header, unit and hint text. The remaining calls
 * save a record, hide the dummy view and dismiss the dialog.
 */
package com.tuya.sensor.rangefinder.core;

import android.graphics.Bitmap;

import com.tuya.sensor.rangefinder.bean.distance.TyRangeFinderDistanceBean;
import com.tuya.sensor.rangefinder.bean.drawView.TyDrawDataInfoBean;

import java.util.ArrayList;

public interface ITyDrawView {
  void showTitle(String header);

  void showSubtitle(String subtitle);

  void onUnlockFailed(String message);

  void showMessage(String title, String message);

  void showError(String title, String errMessage);

  void hideError();

  void setLoading(boolean isLoading);

  void setProgress(float progress);

  void showLoading();

  void hideLoading();

  void showTip(String msg);

  void setImage(Bitmap imageBitmap);

  void showData(TyDrawDataInfoBean drawData);

  void clearData();

  void showDistances(ArrayList<TyRangeFinderDistanceBean> distanceBeans);

  void showHeader(String header);

  void showUnit(String unit);

  void setHint(String hint);

  void saveRecord(long currentTimeMillis, String mImagePath, String s);

  void hideDummy();

  void dismissDialog();
}
