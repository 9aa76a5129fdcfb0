// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;

public class CJRewardVideo {
    private CJRewardListener listener;
    private String id;

    public void loadAd(Activity activity, String id, CJRewardListener listener) {
        CJAd.log("reward video load id=" + id);
        this.listener = listener;
        this.id = id;
        CJAd.load(id, listener::onLoad, listener::onError);
    }

    /**
     * The video is played to its end, which earns the reward, then closed.
     */
    public void showAd(Activity activity) {
        CJAd.log("reward video show");
        CJRewardListener shown = listener;
        String rewarded = id;
        CJAd.post(() -> {
            shown.onShow();
            shown.onVideoStart();
            shown.onVideoEnd();
            shown.onReward(rewarded);
            shown.onClose();
        });
    }
}
