/*
 * Starts the CJMobileAd SDK once, when the process starts, using Common.AppKey; both the success
 * and failure callbacks are empty.
 */
package com.dev.help;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化
        String appKey = Common.AppKey;
        CJMobileAd.init(this, appKey, new CJInitListener() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailed(String s) {
            }
        });
    }
}
