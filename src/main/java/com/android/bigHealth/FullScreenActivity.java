/*
 * Screen that loads a full-screen video ad and plays it when asked. The load and show button
 * handlers share the isLoad flag, so one successful load permits exactly one show.
 */
package com.android.bigHealth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJFullScreenVideo;
import cj.mobile.listener.CJFullListener;

/**
 * 全屏视频
 */
public class FullScreenActivity extends AppCompatActivity {
    private CJFullScreenVideo cjFullScreenVideo = new CJFullScreenVideo();
    private Context context;
    /**
     * Set to true only by the load callback. A new load clears it, and so does each show.
     */
    private boolean isLoad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        context = this;
    }

    public void load(View view) {
        isLoad = false;
        // Starting a load resets the flag first. A later show fails until this load reports
        // onLoad, and the error callback leaves the flag false.
        cjFullScreenVideo.loadAd(this, Common.FullScreenVideo, new CJFullListener() {
            @Override
            public void onLoad() {
                isLoad = true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    public void show(View view) {
        if (isLoad){
            // The flag is cleared right after showing, so a second show needs a new load.
            cjFullScreenVideo.showAd(this);
            isLoad = false;
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }

    }

    public void back(View view) {
        finish();
    }
}
