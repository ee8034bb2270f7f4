// Stand-in for the vendor theme configuration under its short name (com.tuya.smart.theme.config.a): j.D(light)
// tells it whether the light (standard) palette is in use; j.k(key) is the theme's size of that key in dp
// (the dimension resource "ty_theme_dimen_<key>", 0 if absent).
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

        public float k(String key) {
            return com.tuya.smart.theme.TyTheme.getDimen(key);
        }
    }
}
