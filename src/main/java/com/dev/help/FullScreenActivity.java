/*
 * Loads a full-screen video ad on request and shows it on a second request. isLoad joins the two
 * steps: false when a load starts, true when onLoad arrives, and false again once shown, so each
 * load is shown at most once. Results appear only as toasts here, and nothing is sent to Dart.
 */
package com.dev.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJFullScreenVideo;
import cj.mobile.listener.CJFullListener;

public class FullScreenActivity extends AppCompatActivity {
    private boolean isLoad;
    private Context context;
    private CJFullScreenVideo cjFullScreenVideo = new CJFullScreenVideo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        context = this;
    }

    public void load(View v) {
        // Reset first so show() can't display an older ad while a new load runs.
        isLoad = false;
        cjFullScreenVideo.loadAd(this, Common.FullScreenVideo, new CJFullListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onLoad() {
                isLoad = true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void show(View v) {
        if (isLoad) {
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
