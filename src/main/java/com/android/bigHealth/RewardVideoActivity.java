/*
 * Loads a reward-video ad for the ID passed in the "adId" extra as soon as the screen opens, and
 * shows it the moment it loads. Reward, close and error are reported to Dart on
 * "reward-video-ad-event" as "reward", "close" or "error". Close and error also end the screen.
 */
package com.android.bigHealth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

public class RewardVideoActivity extends AppCompatActivity {
    private String adId;
    private CJRewardVideo cjRewardVideo = new CJRewardVideo();
    private boolean isLoad;
    /**
     * Kept so the listener can show the ad with this activity.
     */
    private Activity context;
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
            public void onReward(String s) {
                // Sent through the static FlutterPluginAdPlugin.channel, which must already be set
                // when the ad calls back.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","reward");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose() {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","close");
                // Finishing after the event keeps this screen open only as long as the ad is up.
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event","error");
                finish();
            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onLoad() {
                // The ad is shown from here directly instead of waiting for show().
                cjRewardVideo.showAd(context);
            }
        });
    }

    public void show(View view) {
        // show() displays the ad only when isLoad is true and then clears it, so one load is shown
        // through it at most once.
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
