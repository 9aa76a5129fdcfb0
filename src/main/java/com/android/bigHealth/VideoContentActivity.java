/*
 * Loads a video-content fragment from the ad SDK when the screen is created, and puts it into
 * flContent once it arrives. Playback callbacks and errors are received but take no action.
 */
package com.android.bigHealth;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.kwad.sdk.api.KsContentPage;

public class VideoContentActivity extends AppCompatActivity {
    private CJVideoContent videoContent = new CJVideoContent();
    /**
     * Set only when the SDK delivers the fragment.
     */
    private Fragment fragmentContent;
    private AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);
        activity = this;
        // On a fresh instance this field is still null, so every onCreate requests content.
        if (fragmentContent == null) {
            loadVideoContent();
        }
    }

    private void loadVideoContent() {
        videoContent.loadVideoContent(activity, Common.VideoContent, new CJVideoContentListener() {
            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onLoad(Fragment fragment) {
                Toast.makeText(activity, "加载成功", Toast.LENGTH_SHORT).show();
                fragmentContent = fragment;
                // The fragment arrives asynchronously and may come after state has been saved.
                // commitAllowingStateLoss commits anyway instead of throwing, at the cost of the
                // change not being kept if state is restored. Replace leaves only this fragment in
                // flContent.
                getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragmentContent).commitAllowingStateLoss();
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
