package com.syteno.stencil.app;

/** The cloud environment the app talks to. */
public class AppEnvironment {
    public enum Env {
        ONLINE,
        PREVIEW,
        DAILY
    }

    private final Env env;

    public AppEnvironment(Env env) {
        this.env = env;
    }

    public Env getEnv() {
        return env;
    }
}
