/*
 * Adds no members, so it behaves exactly as FlutterRouteService does.
 */
package com.tuya.smart.login.base.service;

import com.tuya.smart.api.loginapi.FlutterRouteService;

public class FlutterRouteServiceImpl extends FlutterRouteService {

}
