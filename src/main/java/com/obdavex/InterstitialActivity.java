/*
 * Opens an interstitial ad screen that starts loading on creation and shows the ad as soon as it
 * loads. Closing the ad, a load error or the back button each finish the screen and report
 * "insert-ad" to Dart through the plugin's static channel. That channel must already be set by the
 * plugin's engine attach.
 */
package com.obdavex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

public class InterstitialActivity extends AppCompatActivity {

    /**
     * Held as an Activity because showAd is given this screen.
     */
    private Activity context;
    CJInterstitial interstitial = new CJInterstitial();
    private boolean isLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        context = this;
        // Loading starts with the screen, so no button press is needed.
        load();
    }

    public void load() {
        isLoad = false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onLoad() {  //广告加载成功
                // Shown directly on load, without setting isLoad.
                interstitial.showAd(context);
                Toast.makeText(context,"load成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {  //广告展示
            }

            @Override
            public void onClick() { //广告点击
            }

            @Override
            public void onClose() { //关闭广告
                // Reported before finishing; the message uses the same method name as the plugin's
                // inline interstitial, so Dart handles both the same way.
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","close");
                finish();
            }

            @Override
            public void onError(String error, String msg) {
                // On error the screen closes first and then reports "error", so Dart is told even
                // though the screen is gone.
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","error");
            }
        });
    }

    public void show(View view) {
        if(isLoad){
            interstitial.showAd(this);
            isLoad = false;
        }else {
            Toast.makeText(this,"请先进行load,并等待load成功",Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View view) {
        finish();
        // Leaving by the back button is reported as "close", the same as the ad being closed.
        FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","close");
    }
}
