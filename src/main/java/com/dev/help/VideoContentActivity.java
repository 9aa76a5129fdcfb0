/*
 * Loads a content video fragment from CJVideoContent for Common.VideoContent and places it in
 * R.id.fl_content once it arrives. Errors and all playback callbacks are ignored, so a failed load
 * leaves the container empty.
 */
package com.dev.help;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cj.mobile.CJVideoContent;
import cj.mobile.listener.CJVideoContentListener;

import com.kwad.sdk.api.KsContentPage;

public class VideoContentActivity extends AppCompatActivity {

    private Fragment fragmentContent;
    private CJVideoContent videoContent = new CJVideoContent();
    /**
     * Holds this activity so the listener can use it for the toast and as the load context.
     */
    private AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);
        activity = this;

        // fragmentContent is an instance field, so in a newly created activity it is null and the
        // load always runs here.
        if (fragmentContent == null) {
            loadVideoContent();
        }
    }

    private void loadVideoContent() {
        videoContent.loadVideoContent(activity, Common.VideoContent, new CJVideoContentListener() {
            @Override
            public void onLoad(Fragment fragment) {
                Toast.makeText(activity, "加载成功", Toast.LENGTH_SHORT).show();

                fragmentContent = fragment;
                // commitAllowingStateLoss lets the swap happen even if the load callback arrives
                // after the activity saved its state, where commit() would throw.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentContent).commitAllowingStateLoss();
            }

            @Override
            public void onError(String errCode, String errMsg) {
            }

            @Override
            public void startVideo(KsContentPage.ContentItem mCurrentContent) {
            }

            @Override
            public void endVideo(KsContentPage.ContentItem mCurrentContent) {
            }

            @Override
            public void pauseVideo(KsContentPage.ContentItem mCurrentContent) {
            }

            @Override
            public void resumeVideo(KsContentPage.ContentItem mCurrentContent) {
            }
        });
    }
}
