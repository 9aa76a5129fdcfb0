/*
 * Loads a video content feed from the SDK as a Fragment and places it in the fl_content container.
 * The fragment is kept in fragmentContent. onCreate starts a load only while that field is null,
 * which holds on every fresh instance. Playback callbacks and errors are ignored, so a failed load
 * leaves the container empty.
 */
package com.obdavex;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.kwad.sdk.api.KsContentPage;

public class VideoContentActivity extends AppCompatActivity {

    private CJVideoContent videoContent = new CJVideoContent();
    private Fragment fragmentContent;
    private AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);
        activity = this;

        if (null == fragmentContent) {
            loadVideoContent();
        }
    }

    private void loadVideoContent() {
        videoContent.loadVideoContent(activity, Common.VideoContent, new CJVideoContentListener() {
            @Override
            public void onLoad(Fragment fragment) {
                Toast.makeText(activity, "加载成功", Toast.LENGTH_SHORT).show();
                fragmentContent = fragment;
                // commitAllowingStateLoss lets the replace go through even if the load returns
                // after the activity saved its state. The cost is that the change may be lost on
                // restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentContent).commitAllowingStateLoss();
            }

            @Override
            public void onError(String error, String msg) {

            }

            @Override
            public void startVideo(KsContentPage.ContentItem item) {

            }

            @Override
            public void pauseVideo(KsContentPage.ContentItem item) {

            }

            @Override
            public void resumeVideo(KsContentPage.ContentItem item) {

            }

            @Override
            public void endVideo(KsContentPage.ContentItem item) {

            }
        });
    }
}
