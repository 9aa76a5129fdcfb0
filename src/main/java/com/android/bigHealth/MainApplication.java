/*
 * Initializes the ad SDK with Common.AppKey when the application is created, before any activity.
 * Both init callbacks are empty, so the outcome is not acted on.
 */
package com.android.bigHealth;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        CJMobileAd.init(this, Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {

            }

            @Override
            public void initFailed(String s) {

            }
        });
    }
}
