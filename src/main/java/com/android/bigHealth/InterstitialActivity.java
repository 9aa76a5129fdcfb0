/*
 * Page that loads an interstitial ad as soon as it is created and shows it the moment it loads.
 * Errors and closes are reported to Dart as "insert-ad" events through the plugin's static
 * channel, and then the page finishes.
 */
package com.android.bigHealth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

/**
 * 插屏广告
 */
public class InterstitialActivity extends AppCompatActivity {
    CJInterstitial interstitial = new CJInterstitial();
    private boolean isLoad;
    private Activity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        context = this;
        // Loading starts from onCreate, so no button press is needed for the ad to appear.
        load();
    }

    public void load() {
        isLoad = false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onLoad() {
                // The ad is shown straight from the load callback instead of waiting for a show
                // tap.
                interstitial.showAd(context);
                Toast.makeText(context,"load成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String s, String s1) {
                // On a load error the page closes, and Dart then receives "insert-ad" with
                // "error".
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "error");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                // Closing the ad reports "close" and closes this page too.
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
                finish();
            }
        });
    }

    public void show(View view) {

        if (isLoad){
            interstitial.showAd(this);
            isLoad = false;
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }

    }

    public void back(View view) {

        finish();

        // Leaving by the back handler reports "close", the same event Dart receives when the ad
        // itself is closed.
        FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
    }
}
