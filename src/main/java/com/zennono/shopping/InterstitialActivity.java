/*
 * Page that loads an interstitial as soon as it is created and shows it the moment it loads,
 * reporting to Dart as "insert-ad" calls. An error sends "error" and ends the page; a close, from
 * the ad or from back(), sends "close" and ends it. show() is a separate button path guarded by
 * isLoad.
 */
package com.zennono.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        context=this;
        load();
    }
    public void load(){
        isLoad=false;
        interstitial.loadAd(this, Common.Interstitial, new CJInterstitialListener() {
            @Override
            public void onError(String s, String s1) {
                // finish only schedules the end of the page, so the event after it still goes out.
                finish();
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","error");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                // Close reports to Flutter and ends the page, as back() does.
                FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","close");
                finish();
            }

            @Override
            public void onLoad() {
                // The ad is shown right here, so this path does not go through show().
                interstitial.showAd(context);
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void show(View view){
        // One show per raised flag; cleared after showing.
        if(isLoad) {
            interstitial.showAd(this);
            isLoad=false;
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }
    public void back(View view){
        finish();
        FlutterPluginAdPlugin.channel.invokeMethod("insert-ad","close");
    }
}
