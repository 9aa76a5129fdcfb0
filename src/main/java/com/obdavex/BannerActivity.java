/*
 * Loads a banner ad into the fl_banner frame from one button and shows it from another. The isLoad
 * flag is set only by the SDK's onLoad callback, and show checks it, so each load can be shown at
 * most once.
 */
package com.obdavex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

public class BannerActivity extends AppCompatActivity {

    private Context context;
    private FrameLayout flBanner;
    private boolean isLoad;
    /**
     * One CJBanner is reused for every load, and showAd places the most recently loaded ad into
     * flBanner.
     */
    CJBanner banner = new CJBanner();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        context = this;
        flBanner = findViewById(R.id.fl_banner);
    }

    public void load(View view) {
        // Cleared first so that a show tap while this load is still pending is refused.
        isLoad = false;
        // Height comes from the frame width at a 3.4:1 ratio: a 1080 px frame gives 1080/3.4 =
        // 317.6, truncated to 317 px. getWidth is 0 before layout, so this only gives a real size
        // after the frame is laid out.
        banner.loadAd(this, Common.Banner,flBanner.getWidth(),(int)(flBanner.getWidth()/3.4), new CJBannerListener() {
            @Override
            public void onLoad() {  //广告加载成功
                isLoad = true;
                Toast.makeText(context,"load成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {  //广告展示
            }

            @Override
            public void onClick() { //广告点击
            }

            @Override
            public void onClose() { //关闭广告
            }

            @Override
            public void onError(String error, String msg) {}
        });
    }

    public void show(View view) {
        if(isLoad){
            // Cleared before showing, so a second show needs a new load.
            isLoad = false;
            banner.showAd(flBanner);
        }else {
            Toast.makeText(this,"请先进行load,并等待load成功",Toast.LENGTH_SHORT).show();
        }
    }

    public void back(View view) {
        finish();
    }
}
