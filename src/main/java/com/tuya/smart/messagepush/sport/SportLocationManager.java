/*
 * Tracks one exercise session from location fixes and publishes running totals. The constructor
 * picks a single location provider, and this object is that provider's listener. Each fix in
 * onLocation is turned into a point, and the time since the previous fix gives a speed. Fixes with
 * an implausible speed are dropped. For the others, distance and active time are added up and
 * step, calorie, mileage and average speed are derived. The result is posted as a
 * SportLocationEvent on the SDK event bus and saved as a JSON snapshot. start, pause, resume and
 * stop drive the provider and statusType (1 running, 3 paused, 2 ended), and all calls share the
 * singleton's fields.
 */
package com.tuya.smart.messagepush.sport;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.location.util.DistanceUtil;
import com.tuya.smart.messagepush.api.bean.SportBean;
import com.tuya.smart.messagepush.api.bean.SportLocationEvent;
import com.tuya.smart.messagepush.api.bean.SportRequest;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.syteno.listener.ILocation;
import com.syteno.listener.ILocationManager;
import com.syteno.stencil.bean.location.LocationBean;
import com.syteno.stencil.bean.location.LocationParam;
import com.syteno.stencil.location.AmapLocationService;
import com.syteno.stencil.location.GoogleLocationService;
import com.syteno.stencil.location.SystemLocationService;

import java.util.ArrayList;

import unnamed.SportDataFormatter;

/**
 * Used only through getInstance, so every caller shares one session.
 */
public class SportLocationManager implements ILocationManager {

    private static SportLocationManager instance;

    private SportRequest sportRequest;
    private SportLocationEvent sportEvent;
    private String devId;
    /**
     * Sum of each positive DistanceUtil hop since start; only start resets it.
     */
    private int totalDistance = 0;
    /**
     * Set on every fix, including fixes the pace filter drops, so the next hop is measured from
     * the latest fix rather than the last kept one.
     */
    private LocationBean lastLocation;
    private long startTime;
    /**
     * Active session time in milliseconds: the delay before the first fix, each gap between fixes,
     * and the time from the last fix to a pause.
     */
    private long locationTime = 0;
    /**
     * Kept points only; each snapshot copies the whole list.
     */
    private final ArrayList<SportBean> locationPoints = new ArrayList<>();
    // 1: 运动中, 3: 暂停, 2: 结束
    private int statusType = 0;

    /**
     * Wall-clock time of the previous fix. 0 means there is no reference yet, so that fix gets
     * interval 0 and pace 0.
     */
    private long lastLocationTime = 0L;
    /**
     * Chosen once in the constructor. It can be null when no provider service is found, so every
     * use checks it first.
     */
    private final ILocation locationService;

    private SportLocationManager() {
        locationService = createLocationService();
    }

    /**
     * For accounts that are not foreign, the order is Amap, then Google if Play services report
     * SUCCESS, then the system provider. For foreign accounts it is Google when Play services are
     * available, then Amap, then system.
     */
    private ILocation createLocationService() {
        if (!TuyaBaseSdk.isForeignAccount()) {
            if (getAmapLocation() != null) {
                return getAmapLocation();
            }

            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MicroContext.getContext());
            if (status != ConnectionResult.SUCCESS) {
                return getSystemLocation();
            }
            if (getGoogleLocation() != null) {
                return getGoogleLocation();
            }
            return getSystemLocation();
        }

        // Foreign accounts without working Play services skip Google entirely.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MicroContext.getContext());
        if (status != ConnectionResult.SUCCESS) {
            if (getAmapLocation() != null){
                return getAmapLocation();
            }
            return getSystemLocation();
        }
        if (getGoogleLocation() != null) {
            return getGoogleLocation();
        }
        if (getAmapLocation() != null){
            return getAmapLocation();
        }
        return getSystemLocation();

    }

    /**
     * Only running_outdoors (cap 35) and walking (cap 15) are limited, and any other exercise type
     * passes. The cap itself passes: a running pace of 35 is accepted, while 35.1 is rejected.
     */
    private boolean isValidPace(double pace) {
        switch (sportRequest.exerciseType) {
            case "running_outdoors":
                if (pace > 35) {
                    return false;
                }
                break;
            case "walking":
                if (pace > 15) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Does nothing until the first fix has created sportEvent. The shared event is changed in
     * place, posted, and then saved.
     */
    private void postStatus(int statusType) {
        if (sportEvent == null) {
            return;
        }
        sportEvent.statusType = statusType;
        TuyaSmartSdk.getEventBus().post(sportEvent);
        saveCurrentData();
    }

    /**
     * 保存当前运动数据
     */
    private void saveCurrentData() {
        // The snapshot takes statusType from the field, not from postStatus's argument; every
        // caller passes the current field value.
        SportLocationEvent currentEvent = new SportLocationEvent();
        currentEvent.devId = devId;
        currentEvent.exerciseType = sportRequest.exerciseType;
        currentEvent.latitude = sportEvent.latitude;
        currentEvent.longitude = sportEvent.longitude;
        currentEvent.step = sportEvent.step;
        currentEvent.calorie = sportEvent.calorie;
        currentEvent.startTime = sportEvent.startTime;
        currentEvent.locationTime = sportEvent.locationTime;
        currentEvent.mileage = sportEvent.mileage;
        currentEvent.rate = sportEvent.rate;
        currentEvent.pace = sportEvent.pace;
        currentEvent.locations = new ArrayList<>();

        currentEvent.statusType = statusType;
        currentEvent.locations.addAll(locationPoints);
        // Stored under the same key that start removes, and overwritten on each post.
        PreferencesUtil.set("sport_current_data_" + devId, JSON.toJSONString(currentEvent));
    }

    @Override
    public void onLocation(LocationBean locationBean) {
        if (null != locationBean) {
            double latit = locationBean.getLocationComplianceBean().getFineLat();
            double longit = locationBean.getLocationComplianceBean().getFineLon();

            int distance=0;
            // The first fix after start or pause has no previous point, so its distance stays 0.
            if (lastLocation != null) {
                distance = DistanceUtil.getDistance(lastLocation.getLocationComplianceBean().getFineLat(),
                        lastLocation.getLocationComplianceBean().getFineLon(),latit,longit);
            }
            // 创建GPS运动数据点
            SportBean sportBean = new SportBean();
            sportBean.latitude = latit;
            sportBean.longitude = longit;
            sportBean.distance = distance;
            // Nonzero only once a fix has been counted or a pause has added time. The first fix
            // after start adds the delay since startTime. For example, a fix 3000 ms after start
            // sets locationTime to 3000.
            if (locationTime == 0) {
                locationTime += System.currentTimeMillis() - startTime;
            }
            // 获取时间间隔(精确到毫秒)
            long timeInterval = 0;
            double pace = 0;
            // The interval is turned into whole seconds by integer division before the speed is
            // computed, so 4999 ms becomes 4.
            if (lastLocationTime > 0) {
                timeInterval = System.currentTimeMillis() - lastLocationTime;
                // 获取当前点速度
                pace = SportDataFormatter.getSpeed(distance, timeInterval / 1000);
            }
            // Updated before the filter, so a dropped fix still becomes the timing reference for
            // the next one.
            lastLocationTime = System.currentTimeMillis();
            lastLocation = locationBean;

            // 户外跑排除速度大于35的点，步行排除速度大于15的点
            if (!isValidPace(pace)) {
                return;
            }

            // 防止时间累计出现负数
            if (timeInterval > 0) {
                sportBean.timeInterval = timeInterval;
                locationTime += timeInterval;
            }

            // 累计距离大于0的数据点
            if (distance > 0) {
                totalDistance += distance;
            }

            double _mileage = 0;
            if (totalDistance > 0) {
                // 获取里程数值
                _mileage = SportDataFormatter.toMileage(totalDistance);
            }

            int _step = 0;
            int _calorie = 0;
            // Without a request, step and calorie stay 0.
            if (sportRequest != null) {
                // 获取步数数据
                _step = SportDataFormatter.getStep(
                        totalDistance,
                        sportRequest.height
                );
                // 获取卡路里数据
                _calorie = SportDataFormatter.getCalorie(
                        _step,
                        sportRequest.height,
                        sportRequest.weight
                );
            }

            // 获取速度数据
            double _rate = SportDataFormatter.getSpeed(totalDistance, locationTime / 1000);

            // 加入点集合
            locationPoints.add(sportBean);

            // A fresh event is built for each kept fix and replaces sportEvent, so later posts and
            // snapshots carry these latest values.
            try {
                sportEvent = new SportLocationEvent();
                sportEvent.exerciseType = sportRequest.exerciseType;
                sportEvent.latitude = latit;
                sportEvent.longitude = longit;
                sportEvent.step = _step;
                sportEvent.calorie = _calorie;
                sportEvent.statusType = statusType;
                sportEvent.startTime = startTime;
                sportEvent.locationTime = locationTime;
                sportEvent.mileage = _mileage;
                sportEvent.rate = _rate;
                sportEvent.pace = pace;
                sportEvent.devId = devId;
            } catch (Exception e) {
            }
            // Normally posts status 1.
            postStatus(statusType);
        }
        if (locationService != null) {
            // If the session has ended by the time this fix is handled, the provider is stopped
            // and the reference point and start time are cleared.
            if (statusType == 2) {
                locationService.stop();
                lastLocation = null;
                startTime = 0;
            }
        }
    }

    public void stop(String token) {
        // The provider is stopped below, so no further fixes arrive. Status 2 is therefore
        // posted here, whether the session was paused or running.
        if (statusType == 3) {
            statusType = 2;
            postStatus(2);
        } else {
            statusType = 2;
            postStatus(2);
        }
        // Totals and points are left as they are; only the next start clears them.
        if (locationService != null) {
            locationService.stop();
        }
    }

    /**
     * Looks the provider service up by class name. It returns a provider that reports fixes to
     * this manager, or null after printing a stack trace when the service is absent.
     */
    public ILocation getAmapLocation() {
        AmapLocationService mAmapLocationService = (AmapLocationService) ServiceFinder.getInstance().findService(AmapLocationService.class.getName());
        if (null != mAmapLocationService) {
            return mAmapLocationService.createLocation(MicroContext.getContext(), this);
        }else {
            try {
                throw new ClassNotFoundException("can't acquire amap  class");
            }catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same lookup as getAmapLocation, for the Google provider.
     */
    private ILocation getGoogleLocation() {
        GoogleLocationService mGoogleLocationService = (GoogleLocationService) ServiceFinder.getInstance().findService(GoogleLocationService.class.getName());
        if (null != mGoogleLocationService) {
            return mGoogleLocationService.createLocation(MicroContext.getContext(), this);
        }else {
            try {
                throw new ClassNotFoundException("can't acquire google map class");
            }catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same lookup for the system provider, the last fallback in each branch of
     * createLocationService.
     */
    public ILocation getSystemLocation() {

        SystemLocationService mSystemLocationService = (SystemLocationService) ServiceFinder.getInstance().findService(SystemLocationService.class.getName());
        if (null != mSystemLocationService) {
            return mSystemLocationService.createLocation(MicroContext.getContext(), this);
        }else {
            try {
                throw new ClassNotFoundException("can't acquire system map  class");
            }catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The instance is created on first use; the inner check stops two threads that both saw null
     * from each building one.
     */
    public static SportLocationManager getInstance() {
        if (instance == null) {
            synchronized (SportLocationManager.class) {
                if (instance == null) {
                    instance = new SportLocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only a running session can pause. No event is posted.
     */
    public void pause(String token) {
        if (statusType != 1) {
            return;
        }
        statusType = 3;
        if (locationService != null) {
            locationService.stop();
        }
        // Time from the last fix up to the pause is still counted as active time.
        if (lastLocationTime > 0) {
            long timeInterval = System.currentTimeMillis() - lastLocationTime;
            if (timeInterval > 0) {
                locationTime += timeInterval;
            }
        }
        // Clearing the time reference keeps the paused gap out of locationTime. Clearing the
        // location means the first fix after resume measures no distance from the spot where the
        // pause began.
        lastLocationTime = 0;
        lastLocation = null;
    }

    /**
     * Only a paused session resumes.
     */
    public void resume(String token) {
        if (statusType != 3) {
            return;
        }
        statusType = 1;
        // The first fix after resume is timed from this moment. For example, resuming and getting
        // a fix 5000 ms later adds 5000 to locationTime.
        lastLocationTime = System.currentTimeMillis();
        if (locationService != null) {
            LocationParam param = new LocationParam();
            param.setInterval(5000);
            locationService.start(param);
        }
    }

    /**
     * Ignored while running. Starting from paused or ended throws away the old session.
     */
    public void start(SportRequest sportRequest) {
        if (statusType == 1) {
            return;
        }
        this.sportRequest = sportRequest;
        this.devId = sportRequest.devId;
        this.totalDistance = 0;
        this.statusType = 1;
        this.locationTime = 0;
        lastLocationTime = 0L;
        lastLocation = null;
        locationPoints.clear();
        // Removes the previous session's snapshot for this device.
        PreferencesUtil.remove("sport_current_data_" + this.devId);
        startTime = System.currentTimeMillis();
        if (locationService != null) {
            LocationParam param = new LocationParam();
            // Requests fixes with an interval of 5000, the same value resume uses.
            param.setInterval(5000);
            locationService.start(param);
        }
    }


}
