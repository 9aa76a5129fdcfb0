/*
 * Splash screen that sizes the splash ad to its container, loads it, shows it into that container
 * on load, and ends by finishing and sending "splash-ad-event" with "close" to Dart. Two flags and
 * two lifecycle hooks decide when a close counts: onClick records a click, onPause after a click
 * marks that another screen was opened from the ad, and that mark stops the SDK's onClose from
 * ending the page. The return to onResume after a click then finishes the page and reports close
 * instead.
 */
package com.cymevex.lemi.wxly;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

/**
 * 开屏界面
 */
public class SplashActivity extends Activity {
    CJSplash splash = new CJSplash();
    private FrameLayout flSplash;
    private boolean isOpenOther;
    private boolean isclick;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        flSplash=findViewById(R.id.fl_splash);
        // In onCreate the view has not been laid out yet, so its width is normally 0 and the
        // listener path waits for the first layout pass to get real dimensions.
        if (flSplash.getWidth()==0){
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取到宽度后在执行初始化开屏广告的代码
                    loadSplash(flSplash.getWidth(),flSplash.getHeight());
                    // Removing the listener after its first run keeps loadSplash from firing again
                    // on later layout passes.
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }else {
            loadSplash(flSplash.getWidth(),flSplash.getHeight());
        }
    }
    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash, width, height, new CJSplashListener() {
            @Override
            public void onClick() {
                Log.e("aaaa", "onClick");
                isclick=true;
            }

            @Override
            public void onClose() {
                if(!isOpenOther) {
                    finish();
                    // finish only schedules the end of the page, so the event sent after it still
                    // goes out.
                    FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event","close");
                }
                Log.e("aaaa", "onClose");
            }

            @Override
            public void onError(String s, String s1) {
                // A failed load reports the same "close" event as a normal close, so Dart sees
                // both the same way.
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event","close");
            }

            @Override
            public void onLoad() {
                splash.showAd(flSplash);
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause right after a click means the ad opened something else; the flag keeps onClose
        // from closing the page meanwhile.
        if(isclick){
            isOpenOther=true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, but isclick is false then, so only the return after a
        // click ends the page here.
        if(isclick){
            finish();
            FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event","close");
        }
    }
}
