/*
 * Demonstrates a full-screen video ad with separate load and show buttons. The SDK's onLoad
 * callback sets isLoad, which is the only path to showAd, and each load is shown at most once. All
 * other callbacks are empty, so failures and closes change nothing here.
 */
package com.obdavex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJFullScreenVideo;
import cj.mobile.listener.CJFullListener;

public class FullScreenActivity extends AppCompatActivity {

    private Context context;
    private boolean isLoad;
    /**
     * Reused across loads, so show always plays the latest loaded ad.
     */
    private CJFullScreenVideo cjFullScreenVideo = new CJFullScreenVideo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        context = this;
    }

    public void load(View view) {
        // Reset so that a show tap made while this load is pending is refused.
        isLoad = false;
        cjFullScreenVideo.loadAd(this, Common.FullScreenVideo, new CJFullListener() {
            @Override
            public void onLoad() {
                // Only this callback allows a show; onError leaves isLoad false.
                isLoad = true;
                Toast.makeText(context,"load成功",Toast.LENGTH_SHORT).show();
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
            public void onClose() {
            }

            @Override
            public void onError(String error, String msg) {
            }
        });
    }

    public void show(View view) {
        if(isLoad){
            cjFullScreenVideo.showAd(this);
            // Cleared after showAd, so each load is shown once; a second tap shows the prompt to
            // load again.
            isLoad = false;
        }else {
            Toast.makeText(this,"请先进行load,并等待load成功",Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View view) {
        finish();
    }
}
