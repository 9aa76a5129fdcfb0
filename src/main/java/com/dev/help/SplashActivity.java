/*
 * Shows a splash ad sized to its container and, when the splash ends, tells Flutter by sending
 * "close" as "splash-ad-event" on FlutterPluginAdPlugin.channel. Loading waits until the container
 * has a real size. The two flags cover a click on the ad: onPause marks that another page opened,
 * so the SDK's onClose does not finish the activity, and onResume finishes it when the user comes
 * back.
 */
package com.dev.help;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

public class SplashActivity extends Activity {

    private FrameLayout flSplash;
    CJSplash splash = new CJSplash();
    private boolean isOpenOther;
    private boolean isclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        flSplash = findViewById(R.id.flSplash);
        // In onCreate the layout has usually not been measured yet, so the width is 0 and loading
        // waits for the first layout pass.
        if (flSplash.getWidth() == 0) {
            //在layout加载完成后获取宽高
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    loadSplash(flSplash.getWidth(), flSplash.getHeight());
                    // Global layout fires on every layout pass, so the listener removes itself to
                    // keep to a single load.
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            loadSplash(flSplash.getWidth(), flSplash.getHeight());
        }
    }

    private void loadSplash(int width, int height) {
        splash.loadAd(SplashActivity.this, Common.Splash, width, height, new CJSplashListener() {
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
                // Skipped after a click that left the page, because onResume handles the close
                // when the user returns.
                if (!isOpenOther) {
                    finish();
                    FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
                }
                Log.e("aaaa", "onClose");
            }

            @Override
            public void onError(String errCode, String errMsg) {
                //加载错误直接关闭
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //点击广告后离开页面，记为已打开其他页面
        if (isclick) {
            isOpenOther = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //点击广告后返回时关闭开屏
        if (isclick) {
            // onResume also runs right after onCreate, but isclick is false then, so only a return
            // after a click gets here.
            finish();
            FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
        }
    }
}
