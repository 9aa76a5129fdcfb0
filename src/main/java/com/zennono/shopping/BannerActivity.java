/*
 * Two-button page for a banner: load requests a banner sized to the container and sets isLoad on
 * success, and show places it in the container once. Error, show, click and close callbacks are
 * empty.
 */
package com.zennono.shopping;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

/**
 * banner广告
 */
public class BannerActivity extends AppCompatActivity {
    CJBanner banner=new CJBanner();
    private FrameLayout flBanner;
    private Context context;
    private boolean isLoad;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        context=this;
        flBanner=findViewById(R.id.fl_banner);
    }
    public void load(View view){
        isLoad=false;
        // The height is the width divided by 3.4, cut to an int: a 1080-pixel container asks for
        // 1080 by 317. Before layout the width is 0, so both sizes would be 0.
        banner.loadAd(this, Common.Banner,flBanner.getWidth(),(int)(flBanner.getWidth()/3.4), new CJBannerListener() {


            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onLoad() {
                isLoad=true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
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
        });
    }
    public void show(View view){
        if(isLoad) {
            // Clearing the flag first means each successful load allows one show; a second tap
            // gets the toast until the next load.
            isLoad=false;
            banner.showAd(flBanner);
        }else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }
    public void back(View view){
        finish();
    }
}
