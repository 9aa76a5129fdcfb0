/*
 * Loads a splash ad sized to its container and ends the screen, telling Dart "close" on
 * "splash-ad-event". This happens when the ad closes, when it fails, or when the user comes back
 * after clicking it. Clicks are tracked across onPause and onResume so that a click which opens
 * another screen doesn't close the splash early.
 */
package com.android.bigHealth;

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
    /**
     * Set by onClick; read in onPause and onResume.
     */
    private boolean isclick;
    /**
     * Set in onPause after a click, meaning the click took the user away from this screen.
     */
    private boolean isOpenOther;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        flSplash = findViewById(R.id.flSplash);

        // Before the first layout pass the container has size 0. Loading therefore waits for the
        // first global layout, and the listener is then removed so it runs only once.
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

    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash, width, height, new CJSplashListener() {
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
                // After a click has opened another screen, closing is left to onResume.
                if (!isOpenOther) {
                    finish();
                    FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
                }
                Log.e("aaaa", "onClose");
            }

            @Override
            public void onError(String arg0, String arg1) {
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
            }

            @Override
            public void onLoad() {
                // Shown in flSplash, whose size the request used.
                splash.showAd(flSplash);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isclick)
            isOpenOther = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but acts only after a click, when the user returns from the ad's
        // target.
        if (isclick) {
            finish();
            FlutterPluginAdPlugin.channel.invokeMethod("splash-ad-event", "close");
        }
    }
}
