// Stand-in for the vendor map kit's view callbacks (com.tuya.smart.map.mvp.view.IMapView). The
// stand-in presenter holds plain data and calls none of them.
package com.tuya.smart.map.mvp.view;

import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaMapAddress;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapLocation;

import java.util.List;

public interface IMapView {
    void mapViewReady();

    void mapViewFail();

    void mapMove();

    void onCameraChangeFinish(TuyaMapLocation location);

    void onMapClick(TuyaMapLocation location);

    void onMarkerClick(ITuyaMapMarker marker);

    void onMarkerInfoWindowClick(ITuyaMapMarker marker);

    void onMyLocationChanged(TuyaMapLocation position);

    void noLocationGPS();

    void showAddress(String address);

    void showAddress(TuyaMapAddress mapAddress);

    void showDetailedAddress(String address);

    void showPlacesAddresses(List<TuyaLatLonAddress> addresses);

    void updateGeofenceCircleRadiusMeters(double distance);

    void showRadius(String radius);
}
