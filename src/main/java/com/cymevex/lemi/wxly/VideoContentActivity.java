/*
 * Screen that requests a short-video content feed and, once the SDK hands back a Fragment, puts it
 * into the fl_content container. Playback and error callbacks do nothing, so a failed load leaves
 * the container empty with no message.
 */
package com.cymevex.lemi.wxly;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.kwad.sdk.api.KsContentPage;

/**
 * 视频短剧
 */
public class VideoContentActivity extends AppCompatActivity {
    private CJVideoContent videoContent=new CJVideoContent();
    private AppCompatActivity activity;
    private Fragment fragmentContent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);
        activity=this;
        // fragmentContent starts null on each new instance, so onCreate always loads.
        if(fragmentContent==null)
        loadVideoContent();
    }


    /**
     * 加载视频短剧广告
     */
    private void loadVideoContent(){
        videoContent.loadVideoContent(VideoContentActivity.this, Common.VideoContent, new CJVideoContentListener() {
            @Override
            public void startVideo(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void pauseVideo(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void resumeVideo(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void endVideo(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onLoad(Fragment fragment) {
                Toast.makeText(activity, "加载成功", Toast.LENGTH_SHORT).show();
                // Kept in a field so the check in onCreate can tell whether content was already
                // loaded.
                fragmentContent=fragment;
                // commitAllowingStateLoss lets the swap go through even if the callback arrives
                // after the activity saved its state; the transaction may then be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,fragmentContent).commitAllowingStateLoss();

            }
        });
    }
}
