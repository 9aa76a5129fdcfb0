/*
 * Shows a splash ad in the container and closes itself when the ad is done, sending
 * splash-ad-event close to Dart through the plugin's static channel. The ad is requested only once
 * the container has a size. Clicks are tracked across onPause and onResume. A click sets isclick.
 * Leaving the screen then sets isOpenOther, so onClose does not finish the activity. Returning
 * then finishes it instead.
 */
package com.obdavex;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

public class SplashActivity extends Activity {

    CJSplash splash = new CJSplash();

    private boolean isclick;
    private boolean isOpenOther;

    private FrameLayout flSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        flSplash = findViewById(R.id.container);
        // Before the first layout pass the width is 0. Loading waits for a global layout callback,
        // which removes itself so the ad is requested only once.
        if(0 == flSplash.getWidth()){
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    loadSplash(flSplash.getWidth(),flSplash.getHeight());
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }else {
            loadSplash(flSplash.getWidth(),flSplash.getHeight());
        }

    }

    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash, width,height, new CJSplashListener() {
            @Override
            public void onLoad() {
                //加载成功
                splash.showAd(flSplash);
            }

            @Override
            public void onShow() {
                //曝光成功
            }

            @Override
            public void onClick() {
                //广告被点击 ，开屏广告只要点击了屏幕就需要自动跳转  这里设置一个标记 用来onResume的时候判断是否需要跳转
                Log.e("aaaa", "onClick");
                isclick = true;
            }

            @Override
            public void onError(String error, String msg) {
                // An error ends the splash at once and sends the same close event as a normal
                // close.
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
                //加载失败
            }

            @Override
            public void onClose() {
                //如果跳去其他页面了 就不销毁
                if (!isOpenOther) {

                    finish();
                    FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
                }
                Log.e("aaaa", "onClose");
            }
        });
    }



    @Override
    protected void onPause() {
        super.onPause();
        if (isclick) {
            //开屏被点击后离开页面 这里设置一个标志位
            isOpenOther = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a click, the next resume ends the splash and sends close, taking over from the
        // onClose that isOpenOther held back.
        if (isclick) {
            finish();
            FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
        }
    }

}
