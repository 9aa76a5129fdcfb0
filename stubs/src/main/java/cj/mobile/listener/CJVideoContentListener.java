// Stand-in for a listener of the cj.mobile ad SDK (an ad service, not rebuilt).
package cj.mobile.listener;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

public interface CJVideoContentListener {
    void onLoad(Fragment fragment);

    void onError(String code, String msg);

    void startVideo(KsContentPage.ContentItem item);

    void pauseVideo(KsContentPage.ContentItem item);

    void resumeVideo(KsContentPage.ContentItem item);

    void endVideo(KsContentPage.ContentItem item);
}
