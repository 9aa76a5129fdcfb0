/*
 * Starts the ad SDK with the app key from Common when the application is created, before any
 * activity runs; both init callbacks are empty, so neither outcome changes app state.
 */
package com.zennono.shopping;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //CsJ融合广告初始化
        CJMobileAd.init(MainApplication.this, Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailed(String s) {
            }
        });
    }
}
