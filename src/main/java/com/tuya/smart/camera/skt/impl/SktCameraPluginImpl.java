/*
 * Exposes the ISktCameraPlugin entry point as a component service. init only writes a debug log,
 * and dependencies declares nothing. createCameraSkt returns a new SktCameraImpl bound to the
 * given device id on every call, with no caching. Two calls with the same id therefore yield two
 * separate objects.
 */
package com.tuya.smart.camera.skt.impl;

import android.app.Application;

import androidx.annotation.Keep;

import com.tuya.sdk.core.AbstractComponentService;
import com.tuya.smart.camera.skt.api.ISktCamera;
import com.tuya.smart.camera.skt.api.ISktCameraPlugin;
import com.tuya.smart.camera.utils.L;

import unnamed.Tracer;

@Keep
public class SktCameraPluginImpl extends AbstractComponentService implements ISktCameraPlugin {

  /**
   * Left empty, so the plugin declares no other component services.
   */
  @Override
  public void dependencies() {

  }

  /**
   * The application argument is unused; apart from the Tracer calls, the only effect is a debug
   * log tagged SktCameraPluginImpl.
   */
  @Override
  public void init(Application application) {
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    L.d("SktCameraPluginImpl", " init");
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
  }

  @Override
  public ISktCamera createCameraSkt(String devId) {
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.mark();
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.mark();
    Tracer.markLevel(0);
    Tracer.markLevel(0);
    // devId is passed straight to the SktCameraImpl constructor without a null or empty check.
    return new SktCameraImpl(devId);
  }
}
