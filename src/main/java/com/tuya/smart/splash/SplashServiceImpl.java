package com.tuya.smart.splash;

/**
 * The app-expiry check of the splash: while the experience answer is awaited, the move on from the splash
 * waits; an expired app does not leave the splash. Also keeps whether the app is an experience (trial) app.
 */
public final class SplashServiceImpl {
    private static boolean experience;
    private static boolean expire;
    private static boolean checking;
    private static Runnable afterCheck;

    private SplashServiceImpl() {
    }

    /** The experience answer is asked: moving on waits for it. */
    public static synchronized void startCheck() {
        checking = true;
        expire = false;
        afterCheck = null;
    }

    public static synchronized void setExperience(boolean isExperience) {
        experience = isExperience;
    }

    /** The answer (or its failure, as not expired) ends the check; a waiting move on runs unless expired. */
    public static void setExpire(boolean isExpire) {
        Runnable next;
        synchronized (SplashServiceImpl.class) {
            expire = isExpire;
            checking = false;
            next = isExpire ? null : afterCheck;
            afterCheck = null;
        }
        if (next != null) {
            next.run();
        }
    }

    public static synchronized boolean isExperience() {
        return experience;
    }

    public static synchronized boolean isExpire() {
        return expire;
    }

    /** Runs the move on now, or when the check ends (never for an expired app). */
    public static void runAfterCheck(Runnable next) {
        synchronized (SplashServiceImpl.class) {
            if (expire) {
                return;
            }
            if (checking) {
                afterCheck = next;
                return;
            }
        }
        next.run();
    }
}
