package com.syteno.stencil.app;

/**
 * The state of the running app, one per process.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    private AppState() {
    }

    public static AppState fetch() {
        return INSTANCE;
    }
}
