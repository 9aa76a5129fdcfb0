/*
 * Initialises the ad SDK with the app key once per process start, before any activity runs; both
 * init outcomes are ignored.
 */
package com.cymevex.lemi.wxly;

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
            public void initFailed(String msg) {

            }
        });

    }
}
