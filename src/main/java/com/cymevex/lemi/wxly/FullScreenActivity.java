/*
 * Loads a full-screen video ad on one tap and plays it on another. load resets isLoad and the
 * SDK's onLoad sets it. show plays only while the flag is set and then clears it, so one load
 * allows one show. The other callbacks, errors included, are ignored, so after a failed load show
 * just repeats its prompt.
 */
package com.cymevex.lemi.wxly;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJFullScreenVideo;
import cj.mobile.listener.CJFullListener;

public class FullScreenActivity extends AppCompatActivity {

    private CJFullScreenVideo cjFullScreenVideo = new CJFullScreenVideo();
    private boolean isLoad;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        context = this;

    }

    public void load(View v) {
        isLoad = false;
        cjFullScreenVideo.loadAd(this, Common.FullScreenVideo, new CJFullListener() {
            @Override
            public void onLoad() {
                isLoad = true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(String error, String msg) {

            }
        });
    }

    public void show(View v) {

        if (isLoad) {
            // Here the flag is cleared after showAd rather than before; either way a second tap
            // needs a new load.
            cjFullScreenVideo.showAd(this);
            isLoad = false;
        } else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }

    }

    public void back(View v) {
        finish();
    }
}
