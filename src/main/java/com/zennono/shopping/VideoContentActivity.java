/*
 * Loads a video-content feed and puts the fragment it returns into the activity's video container.
 * A toast reports a successful load. Errors and playback callbacks are received but nothing is
 * done with them.
 */
package com.zennono.shopping;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.kwad.sdk.api.KsContentPage;

public class VideoContentActivity extends AppCompatActivity {

    private AppCompatActivity activity;
    private CJVideoContent videoContent = new CJVideoContent();
    private Fragment fragmentContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);
        activity = this;
        // fragmentContent is set only by the load callback, so loading starts here whenever no
        // fragment is held yet.
        if (fragmentContent == null) {
            loadVideoContent();
        }
    }

    /**
     * 加载接口
     */
    private void loadVideoContent() {
        videoContent.loadVideoContent(activity, Common.VideoContent, new CJVideoContentListener() {
            @Override
            public void onLoad(Fragment fragment) {
                Toast.makeText(activity, "加载成功", Toast.LENGTH_SHORT).show();

                // The fragment is kept in the field and swapped into video_content with
                // commitAllowingStateLoss. This lets the transaction run even if the callback
                // arrives after the activity has saved its state, where commit would throw; the
                // fragment may then be lost on restore.
                fragmentContent = fragment;
                //加载video界面
                getSupportFragmentManager().beginTransaction().replace(R.id.video_content, fragmentContent).commitAllowingStateLoss();
            }

            @Override
            public void onError(String s, String s1) {

            }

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
        });
    }

}
