/*
 * Screen that loads a rewarded video for the ad id passed in the "adId" intent extra, shows it as
 * soon as it loads and relays its outcome to Dart as "reward-video-ad-event" calls on the plugin's
 * static channel. Loading starts from onCreate, so the page lives for one ad: an error or a close
 * sends "error" or "close" and then finishes the page, while "reward" is sent without ending it.
 */
package com.cymevex.lemi.wxly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

/**
 * 激励视频加载页面
 */
public class RewardVideoActivity extends AppCompatActivity {
    private Activity context;
    private CJRewardVideo cjRewardVideo=new CJRewardVideo();
    private String adId;
    private boolean isLoad;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves adId null, and it is passed to loadAd as is.
        adId=getIntent().getStringExtra("adId");
        setContentView(R.layout.activity_reward_video);
        context=this;
        load();
    }
    public void load(){
        isLoad=false;
        cjRewardVideo.loadAd(this, adId, new CJRewardListener() {


            @Override
            public void onError(String code, String message) {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","error");
                finish();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","close");
                finish();
            }

            @Override
            public void onReward(String s) {
                // Reward does not finish the page; it stays until onClose.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","reward");
            }

            @Override
            public void onLoad() {
                // Showing happens here the moment the SDK reports a load, using the activity saved
                // in context.
                cjRewardVideo.showAd(context);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }
        });
    }
    /**
     * Button handler for a separate show path: it shows only while isLoad is true and then clears
     * it, so one load yields at most one show.
     */
    public void show(View view){
        if(isLoad){
            cjRewardVideo.showAd(this);
            isLoad=false;
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
}
