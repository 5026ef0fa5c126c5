package com.aldenex.smartpanasonicacremotecontrol;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ads SDK; once it is ready, the splash screen may move on.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The completion status is ignored: any completion, even a partial one, sets splashAds.
        MobileAds.initialize(this, initializationStatus -> Splashactivity.splashAds = 1);
    }
}
