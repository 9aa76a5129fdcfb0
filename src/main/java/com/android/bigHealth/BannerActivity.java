/*
 * Screen that loads a banner ad into a frame layout and shows it when asked. The load and show
 * button handlers share the isLoad flag, so a show works only after a load has reported success,
 * and each successful load allows one show.
 */
package com.android.bigHealth;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

/**
 * Banner广告
 */
public class BannerActivity extends AppCompatActivity {
    CJBanner banner = new CJBanner();
    private FrameLayout flBanner;
    /**
     * Set to true only by the load callback and cleared by each new load and each show, so one
     * load result is used at most once.
     */
    private boolean isLoad;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        context = this;
        flBanner = findViewById(R.id.fl_banner);
    }

    public void load(View view) {
        isLoad = false;
        // The requested height is the frame width divided by 3.4. For example, a 1080px-wide frame
        // asks for 1080 x 317, because the int cast drops the .6. A frame not yet laid out has
        // width 0 and asks for 0 x 0.
        banner.loadAd(this, Common.Banner, flBanner.getWidth(), (int) (flBanner.getWidth() / 3.4), new CJBannerListener() {
            @Override
            public void onLoad() {
                isLoad = true;
                Toast.makeText(context, "load成功", Toast.LENGTH_SHORT).show();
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

        if (isLoad) {
            isLoad = false;
            banner.showAd(flBanner);
        } else {
            Toast.makeText(this, "请先进行load,并等待load成功", Toast.LENGTH_SHORT).show();
        }

    }


    public void back(View view) {
        finish();
    }
}
