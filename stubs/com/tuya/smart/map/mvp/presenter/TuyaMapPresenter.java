// Stand-in for the vendor map kit's map presenter (com.tuya.smart.map.mvp.presenter.TuyaMapPresenter).
// No map provider here: it holds the camera, markers and covers as plain data, draws nothing and
// reports no map events to its view.
package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapCircle;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.ITuyaMapPolygon;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.ITuyaMovingMarker;
import com.tuya.smart.map.inter.TuyaMapCircleOptions;
import com.tuya.smart.map.inter.TuyaMapConfig;
import com.tuya.smart.map.inter.TuyaMapLocation;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapMovingMarkerOptions;
import com.tuya.smart.map.inter.TuyaMapPolygonOptions;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;
import com.tuya.smart.map.mvp.view.IInfoWindowView;
import com.tuya.smart.map.mvp.view.IMapView;

import java.util.ArrayList;
import java.util.List;

public class TuyaMapPresenter {
    private final Context context;
    private final List<ITuyaMapMarker> markers = new ArrayList<>();
    private final TuyaLatLonPoint center = new TuyaLatLonPoint();
    private float zoom;
    private int nextId;
    private View mapView;

    public TuyaMapPresenter(Context context, IMapView view) {
        this.context = context;
    }

    public void initMap(Bundle savedInstanceState, TuyaMapConfig config) {
        zoom = config.zoom;
    }

    public View getMapView() {
        if (mapView == null) {
            mapView = new View(context);
        }
        return mapView;
    }

    /**
     * Only the centre is kept: the location's zoom and the animate flag are ignored, so
     * getZoomLevel keeps giving the value from initMap or the last setZoomLevel.
     */
    public void moveCamera(TuyaMapLocation location, boolean animate) {
        center.latitude = location.latitude;
        center.longitude = location.longitude;
    }

    public TuyaLatLonPoint getCenterLocation() {
        TuyaLatLonPoint point = new TuyaLatLonPoint();
        point.latitude = center.latitude;
        point.longitude = center.longitude;
        return point;
    }

    public float getZoomLevel() {
        return zoom;
    }

    public void setZoomLevel(float zoom, boolean animate) {
        this.zoom = zoom;
    }

    public void setInfoWindowView(IInfoWindowView infoWindowView) {
    }

    public ITuyaMapMarker addMarker(TuyaMapMarkerOptions options) {
        Marker marker = new Marker(String.valueOf(++nextId), options);
        markers.add(marker);
        return marker;
    }

    public List<ITuyaMapMarker> getAllMarkers() {
        return new ArrayList<>(markers);
    }

    public void clearMarkers() {
        markers.clear();
    }

    /**
     * The options are ignored and no path is kept: setPoints and startSmoothMove do nothing, and
     * remove only sets the flag that isRemoved reports.
     */
    public ITuyaMovingMarker drawMovingMarker(TuyaMapMovingMarkerOptions options) {
        return new MovingMarker(String.valueOf(++nextId));
    }

    public ITuyaMapPolyline addPolyline(TuyaMapPolylineOptions options) {
        return new Cover();
    }

    public ITuyaMapPolygon drawPolygon(TuyaMapPolygonOptions options) {
        return new Cover();
    }

    public ITuyaMapCircle drawCircle(TuyaMapCircleOptions options) {
        return new Cover();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        markers.clear();
    }

    private class Marker implements ITuyaMapMarker {
        private final String id;
        private TuyaMapMarkerOptions options;
        private Object tag;

        Marker(String id, TuyaMapMarkerOptions options) {
            this.id = id;
            this.options = options;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Object getTag() {
            return tag;
        }

        @Override
        public void setTag(Object tag) {
            this.tag = tag;
        }

        @Override
        public TuyaMapMarkerOptions getOptions() {
            return options;
        }

        @Override
        public void setOptions(TuyaMapMarkerOptions options) {
            this.options = options;
        }

        @Override
        public void remove() {
            markers.remove(this);
        }
    }

    private static class MovingMarker implements ITuyaMovingMarker {
        private final String id;
        private boolean removed;

        MovingMarker(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setPoints(List<TuyaLatLonPoint> points) {
        }

        @Override
        public void startSmoothMove() {
        }

        @Override
        public boolean isRemoved() {
            return removed;
        }

        @Override
        public void remove() {
            removed = true;
        }
    }

    private static class Cover implements ITuyaMapPolyline, ITuyaMapPolygon, ITuyaMapCircle {
        private List<TuyaLatLonPoint> points;

        @Override
        public List<TuyaLatLonPoint> getPoints() {
            return points;
        }

        @Override
        public void setPoints(List<TuyaLatLonPoint> points) {
            this.points = points;
        }

        /**
         * Nothing is taken off a map here, so a line, polygon or circle still holds its points
         * after remove.
         */
        @Override
        public void remove() {
        }
    }
}
