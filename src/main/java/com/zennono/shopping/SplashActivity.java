/*
 * Shows a splash ad that fills a frame and tells Dart, with "close" on "splash-ad-event", when the
 * splash is done. The ad loads only once the frame has a size. If an ad click leaves the app,
 * onPause records that another screen opened, so the ad's close callback does not finish early.
 * The next onResume then finishes and reports close instead.
 */
package com.zennono.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

public class SplashActivity extends Activity {
    private FrameLayout flSplash;
    // 监听当跳转到外部界面时，isOpenOther为true
    private boolean isOpenOther;
    // 监听重要状态，是否对跳转第三方界面时赋值
    private boolean isclick;

    CJSplash splash = new CJSplash();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        flSplash = findViewById(R.id.fl_splash);
        // Before the first layout pass the width is 0, so the listener waits for layout and then
        // removes itself, and the ad loads only once.
        if (flSplash.getWidth() == 0) {
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    loadSplash(flSplash.getWidth(), flSplash.getHeight());
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            loadSplash(flSplash.getWidth(), flSplash.getHeight());
        }
    }

    /**
     * 加载接口
     */
    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash, width, height, new CJSplashListener() {
            @Override
            public void onLoad() {
                splash.showAd(flSplash);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {
                Log.e("aaaa", "onClick");
                isclick = true;
            }

            @Override
            public void onClose() {
                // Skipped after a click has taken the user elsewhere; onResume handles the close
                // in that case.
                if (!isOpenOther) {//正常关闭
                    finish();
                    FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
                }
                Log.e("aaaa", "onClose");
            }

            @Override
            public void onError(String s, String s1) {
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isclick) {
            isOpenOther = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isclick is false on the first resume, so this runs only when the user returns after an
        // ad click.
        if (isclick) {
            //跳转第三方结束后关闭界面
            finish();
            FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
        }
    }
}
