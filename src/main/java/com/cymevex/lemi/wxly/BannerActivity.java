/*
 * Loads a banner ad into the container frame on one tap and shows it on another. load clears
 * isLoad and the SDK's onLoad sets it. show displays the ad only while the flag is set, then
 * clears it, so each successful load can be shown once. A second show needs a new load.
 */
package com.cymevex.lemi.wxly;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

public class BannerActivity extends AppCompatActivity {

    CJBanner banner = new CJBanner();
    private boolean isLoad;
    private Context context;

    private FrameLayout flBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        context = this;

        flBanner = findViewById(R.id.container);

    }

    public void load(View v){
        isLoad = false;
        // Height is the width divided by 3.4, so a 680-pixel frame asks for a 680×200 banner. The
        // width is read at tap time, so a frame not yet laid out gives 0.
        banner.loadAd(this, Common.Banner, flBanner.getWidth(), (int) (flBanner.getWidth()/3.4), new CJBannerListener() {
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
            public void onClose() {

            }

            @Override
            public void onError(String error, String msg) {

            }
        });

    }

    public void show(View v){

        if(isLoad){
            isLoad = false;
            banner.showAd(flBanner);
        }else{
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View v){
        finish();
    }
}
