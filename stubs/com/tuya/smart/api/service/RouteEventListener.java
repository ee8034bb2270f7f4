// Stand-in for the vendor route listener type (com.tuya.smart.api.service.RouteEventListener).
package com.tuya.smart.api.service;

import unnamed.NavigationBuilder;

public interface RouteEventListener {
    void onRouteEvent(int eventName, NavigationBuilder builder);
}
