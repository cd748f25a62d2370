// Stand-in for StartApp's SplashConfig: the splash is never shown, so the settings are not kept.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme { OCEAN }

    public enum Orientation { PORTRAIT }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        return this;
    }

    public SplashConfig setLogo(int drawableId) {
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        return this;
    }
}
