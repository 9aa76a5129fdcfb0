/*
 * Loads an interstitial ad and shows it the moment it loads. A load error or the back action ends
 * the screen and sends "insert-ad" with "close" to Dart through FlutterPluginAdPlugin.channel. The
 * ad's own close callback does nothing.
 */
package com.dev.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

public class InterstitialActivity extends AppCompatActivity {

    CJInterstitial interstitial = new CJInterstitial();
    private boolean isLoad;
    private Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        context = this;
    }

    public void load(View v) {
        isLoad = false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onLoad() {
                // Must be set before show(v), which shows the ad only when this is true.
                isLoad = true;
                // Shown at once through show(), which clears isLoad so this load is shown only
                // once.
                show(v);
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * When called before a load finishes, it only shows a toast.
     */
    public void show(View v) {
        if (isLoad) {
            interstitial.showAd(this);
            isLoad = false;
        } else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View v) {
        finish();
        // Sent after finish() so Dart learns that the screen is gone in the same way as on a load
        // error.
        FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
    }
}
