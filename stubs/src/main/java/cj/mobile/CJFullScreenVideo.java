// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJFullListener;

public class CJFullScreenVideo {
    private CJFullListener listener;

    public void loadAd(Activity activity, String id, CJFullListener listener) {
        CJAd.log("full screen video load id=" + id);
        this.listener = listener;
        CJAd.load(id, listener::onLoad, listener::onError);
    }

    /**
     * The video is played to its end, then closed.
     */
    public void showAd(Activity activity) {
        CJAd.log("full screen video show");
        CJFullListener shown = listener;
        CJAd.post(() -> {
            shown.onShow();
            shown.onVideoStart();
            shown.onVideoEnd();
            shown.onClose();
        });
    }
}
