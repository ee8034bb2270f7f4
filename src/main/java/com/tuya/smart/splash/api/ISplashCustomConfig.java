package com.tuya.smart.splash.api;

/** A custom splash configuration: q() = launcher shortcuts are wanted. */
public interface ISplashCustomConfig {
    boolean q();
}
