// Stand-in for the JioAds SDK (an ad service that can't be had here): it serves no ad. See JioAdView.
package com.galsavik.jioads.adinterfaces;

import android.content.Context;

public class JioAds {
    public enum LogLevel { DEBUG }

    private static final JioAds INSTANCE = new JioAds();
    public static JioAds getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setLogLevel(LogLevel level) {
    }
}
