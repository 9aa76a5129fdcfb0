/*
 * Initializes the cj.mobile ad SDK once per process with Common.AppKey, before any activity is
 * created; neither the success nor the failure callback does anything.
 */
package com.obdavex;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化SDK
        CJMobileAd.init(this, Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {//初始化成功
            }

            @Override
            public void initFailed(String error) { //初始化失败
            }
        });
    }
}
