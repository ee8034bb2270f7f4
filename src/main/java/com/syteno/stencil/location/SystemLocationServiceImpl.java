/*
 * Adapts Android's LocationManager to the ILocation interface. createLocation builds one listener
 * that wraps each fix's latitude and longitude in a LocationBean and passes it to the manager. It
 * returns an ILocation whose start and stop register and unregister that same listener.
 */
package com.syteno.stencil.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.syteno.listener.ILocation;
import com.syteno.listener.ILocationManager;
import com.syteno.stencil.bean.location.LocationBean;
import com.syteno.stencil.bean.location.LocationComplianceBean;
import com.syteno.stencil.bean.location.LocationParam;

/** The phone's GPS fixes through android.location, each handed to the manager as a LocationBean. */
public class SystemLocationServiceImpl extends SystemLocationService {
    @Override
    public ILocation createLocation(Context context, ILocationManager manager) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = (Location location) -> manager.onLocation(
                new LocationBean(new LocationComplianceBean(location.getLatitude(), location.getLongitude())));
        return new ILocation() {
            @SuppressLint("MissingPermission")
            @Override
            public void start(LocationParam param) {
                // Only GPS supplies fixes, at least param.getInterval() milliseconds apart and
                // with no minimum distance, and they are delivered on the main looper. The
                // permission check is suppressed, so the app must already hold location permission
                // when start is called.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, param.getInterval(), 0f,
                        listener, Looper.getMainLooper());
            }

            @Override
            public void stop() {
                // removeUpdates needs the same listener instance that was registered, which is why
                // start and stop share the one built above.
                locationManager.removeUpdates(listener);
            }
        };
    }
}
