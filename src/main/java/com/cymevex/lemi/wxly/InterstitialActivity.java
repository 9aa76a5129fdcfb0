/*
 * Loads an interstitial ad as soon as the screen is created and shows it the moment it loads.
 * Outcomes go to Dart through the plugin's static channel. Closing the ad, a load error or the
 * back button each finish the activity and send insert-ad with close or error. The plugin must
 * have set that channel before any of these fire.
 */
package com.cymevex.lemi.wxly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

public class InterstitialActivity extends AppCompatActivity {

    CJInterstitial interstitial = new CJInterstitial();
    private Activity context;
    private boolean isLoad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        context = this;

        load();
    }



    public void load(){
        isLoad = false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onLoad() {
                // Shown straight from onLoad instead of setting isLoad, so the ad appears without
                // the show button.
                interstitial.showAd(context);
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
                finish();
            }

            @Override
            public void onError(String error, String msg) {
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "error");
            }
        });

    }

    public void show(View v){

        if(isLoad){
            interstitial.showAd(this);
            isLoad = false;
        }else{
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View v){
        finish();
        FlutterPluginAdPlugin.channel.invokeMethod("insert-ad", "close");
    }
}
