// Stand-in for the vendor theme configuration under its short name (com.tuya.smart.theme.config.a): j.D(light)
// tells it whether the light (standard) palette is in use.
package com.tuya.smart.theme.config;

public final class a {
    public static final Config j = new Config();

    private a() {
    }

    public static final class Config {
        private boolean light = true;

        public void D(boolean light) {
            this.light = light;
        }
    }
}
