/*
 * Joins navigation-bar callbacks and Runnable so one object can serve as both.
 */
package com.tuya.property.eba.device.monitor.view.view;

public interface ImmersionCallback extends OnNavigationBarListener, Runnable {}
