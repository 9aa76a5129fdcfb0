/*
 * Loads a reward video for the ad id passed as the "adId" intent extra and shows it as soon as it
 * loads. Reward, close and error events go to Flutter on FlutterPluginAdPlugin.channel under the
 * method "reward-video-ad-event". The activity finishes on close or error, so it lives only as
 * long as one ad.
 */
package com.dev.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJRewardVideo;
import cj.mobile.listener.CJRewardListener;

public class RewardVideoActivity extends AppCompatActivity {
    private Activity context;
    private CJRewardVideo cjRewardVideo = new CJRewardVideo();
    private boolean isLoad;
    private String adId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getStringExtra("adId");

        setContentView(R.layout.activity_reward_video);
        // Kept so the anonymous listener can pass this activity to showAd.
        context = this;
        load();
    }

    public void load() {
        isLoad = false;
        cjRewardVideo.loadAd(this, adId, new CJRewardListener() {
            @Override
            public void onLoad() {
                // Shows right inside the load callback instead of waiting for the show(View)
                // button.
                cjRewardVideo.showAd(context);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onReward(String s) {
                // Sent while the video is still open; the close event follows separately, when the
                // user dismisses the ad.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "reward");
            }

            @Override
            public void onVideoEnd() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                // The event is sent before finish, so Flutter hears about it even as this screen
                // goes away.
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "close");
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                FlutterPluginAdPlugin.channel.invokeMethod("reward-video-ad-event", "error");
                // A failed load also ends the screen, so the user is not left on an empty page.
                finish();
            }
        });
    }

    /**
     * Calls showAd only when isLoad is true, then clears it so one load is shown at most once;
     * otherwise it shows a toast asking to load first.
     */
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
