// Stand-in for the camera SDK's day with cloud records (com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean):
// the day ("yyyy-MM-dd") and its bounds in seconds.
package com.tuya.smart.camera.middleware.cloud.bean;

public class CloudDayBean {
    private final String uploadDay;
    private final long currentStartDayTime;
    private final long currentDayEndTime;

    public CloudDayBean(String uploadDay, long currentStartDayTime, long currentDayEndTime) {
        this.uploadDay = uploadDay;
        this.currentStartDayTime = currentStartDayTime;
        this.currentDayEndTime = currentDayEndTime;
    }

    public String getUploadDay() {
        return uploadDay;
    }

    public long getCurrentStartDayTime() {
        return currentStartDayTime;
    }

    public long getCurrentDayEndTime() {
        return currentDayEndTime;
    }
}
