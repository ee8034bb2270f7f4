package com.tuya.smart.splash.bean;

/** The experience answer (API tuya.m.app.experience.get): an experience (trial) app, and whether it has expired. */
public class ExperienceBean {
    private boolean experience;
    private boolean expire;

    public boolean isExperience() {
        return experience;
    }

    public void setExperience(boolean experience) {
        this.experience = experience;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }
}
