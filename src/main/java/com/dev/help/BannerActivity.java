/*
 * Lets the user load a banner sized to flBanner and then show it there. load, show and back take a
 * View so they can serve as click handlers. isLoad links the two steps: the load callback sets it
 * and show clears it.
 */
package com.dev.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

public class BannerActivity extends AppCompatActivity {
    private FrameLayout flBanner;
    CJBanner banner = new CJBanner();
    private boolean isLoad;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        context = this;
        flBanner = findViewById(R.id.flBanner);
    }

    public void load(View v) {
        isLoad = false;
        int w = flBanner.getWidth();
        // Height keeps a 3.4 to 1 ratio and is truncated: a width of 1080 gives 317.
        int h = (int) (w / 3.4);
        banner.loadAd(this, Common.Banner, w, h, new CJBannerListener() {

            @Override
            public void onError(String code, String msg) {

            }


            @Override
            public void onShow() {

            }


            @Override
            public void onLoad() {
                isLoad = true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onClose() {

            }


            @Override
            public void onClick() {

            }
        });
    }

    public void show(View v) {
        if (isLoad) {
            // Cleared before showing, so a second press needs a new load.
            isLoad = false;
            banner.showAd(flBanner);
        } else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View v) {
        finish();
    }
}
