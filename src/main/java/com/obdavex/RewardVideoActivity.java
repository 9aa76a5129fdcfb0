/*
 * Plays a rewarded video for the slot ID passed in the "adId" intent extra. Loading starts on
 * creation, and the video is shown as soon as it loads. Reward, close and error each send
 * "reward-video-ad-event" to Dart on the plugin's static channel, and close or error also finish
 * the screen.
 */
package com.obdavex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

public class RewardVideoActivity extends AppCompatActivity {

    private Activity context;
    private boolean isLoad;
    /**
     * Comes from the intent the plugin's "reward-video-ad" call builds. getStringExtra returns
     * null if the extra is absent.
     */
    private String adId;
    private CJRewardVideo cjRewardVideo = new CJRewardVideo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getStringExtra("adId");
        setContentView(R.layout.activity_reward_video);
        context = this;
        load();
    }

    public void load() {
        isLoad = false;
        cjRewardVideo.loadAd(this, adId, new CJRewardListener() {
            @Override
            public void onLoad() {  //广告加载成功
                // Shown directly on load, without setting isLoad.
                cjRewardVideo.showAd(context);
            }

            @Override
            public void onShow() {  //广告展示
            }

            @Override
            public void onVideoStart() {  //视频开始播放
            }

            @Override
            public void onVideoEnd() {   //视频播放结束
            }

            @Override
            public void onReward(String code) {
                // Sent when the SDK grants the reward. The code string from the SDK is not passed
                // on to Dart.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","reward");
            }

            @Override
            public void onClick() { //广告点击
            }

            @Override
            public void onClose() { //关闭广告
                // Reported before finishing so Dart learns the video was closed.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","close");
                finish();
            }

            @Override
            public void onError(String error, String msg) {
                // Dart receives only the word "error"; the SDK's error and msg strings are not
                // passed on.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","error");
                finish();
            }
        });
    }


    public void show(View view) {
        if(isLoad){
            cjRewardVideo.showAd(this);
            isLoad = false;
        }else {
            Toast.makeText(this,"请先进行load,并等待load成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
