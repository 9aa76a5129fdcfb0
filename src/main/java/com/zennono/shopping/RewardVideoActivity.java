/*
 * Loads a rewarded video for the ad id passed in the "adId" extra and shows it as soon as it
 * loads. Reward, error and close are sent to Dart over the plugin's channel as
 * "reward-video-ad-event" with "reward", "error" or "close". Error and close also end the
 * activity.
 */
package com.zennono.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

public class RewardVideoActivity extends AppCompatActivity {
    private String adId;
    private Activity context;
    /**
     * One loader per activity instance; load and its callbacks both use it.
     */
    private CJRewardVideo cjRewardVideo = new CJRewardVideo();
    private boolean isLoad;//是否加载好

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before load so the request uses it; if the extra is missing, adId is null and is
        // passed on as it is.
        adId = getIntent().getStringExtra("adId");
        setContentView(R.layout.activity_reward_video);
        context = this;
        load();
    }

    /**
     * 初始化
     */
    public void load() {
        isLoad=false;
        cjRewardVideo.loadAd(this, adId, new CJRewardListener() {
            @Override
            public void onLoad() {
                // The ad is shown straight from the load callback, so the normal flow does not
                // need the show method.
                cjRewardVideo.showAd(context);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onReward(String s) {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "reward");
            }

            @Override
            public void onError(String s, String s1) {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "error");
                // The event is sent before finishing, so Dart learns of the failure as the screen
                // closes.
                finish();
            }

            @Override
            public void onClose() {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "close");
                finish();

            }
        });
    }

    public void show(View view) {
        if (isLoad) {
            cjRewardVideo.showAd(this);
            isLoad = false;
        } else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
