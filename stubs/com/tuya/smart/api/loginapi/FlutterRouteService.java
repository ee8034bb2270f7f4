// Stand-in for the vendor service base of the login routes of the Flutter pages
// (com.tuya.smart.api.loginapi.FlutterRouteService); its subclass adds nothing.
package com.tuya.smart.api.loginapi;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class FlutterRouteService extends ApiServiceBase {
}
