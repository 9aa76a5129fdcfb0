/*
 * Two-button page for a full-screen video: load sets isLoad when the SDK reports success, and show
 * plays it once in this activity. Every other callback is empty, and no event reaches Dart from
 * this page.
 */
package com.zennono.shopping;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJFullScreenVideo;
import cj.mobile.listener.CJFullListener;

/**
 * 全屏视频
 */
public class FullScreenActivity extends AppCompatActivity {
    private CJFullScreenVideo cjFullScreenVideo=new CJFullScreenVideo();
    private boolean isLoad;
    private Context context;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        context=this;
    }
    public void load(View view){
        // Cleared at the start of each load so show cannot use an earlier ad while a new request
        // is pending.
        isLoad=false;
        cjFullScreenVideo.loadAd(this, Common.FullScreenVideo, new CJFullListener() {

            @Override
            public void onError(String s, String s1) {

            }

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
            public void onVideoStart() {

            }

            @Override
            public void onVideoEnd() {

            }

            @Override
            public void onLoad() {
                isLoad=true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void show(View view){
        if(isLoad){
            cjFullScreenVideo.showAd(this);
            // Cleared after showing, so a second tap needs a new load.
            isLoad=false;
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }
    public void back(View view){
        finish();
    }
}
