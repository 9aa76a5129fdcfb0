// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;

import cj.mobile.listener.CJInterstitialListener;

public class CJInterstitial {
    private CJInterstitialListener listener;

    public void loadAd(Activity activity, String id, CJInterstitialListener listener) {
        CJAd.log("interstitial load id=" + id);
        this.listener = listener;
        CJAd.load(id, listener::onLoad, listener::onError);
    }

    /**
     * The ad is seen, then closed.
     */
    public void showAd(Activity activity) {
        CJAd.log("interstitial show");
        CJInterstitialListener shown = listener;
        CJAd.post(() -> {
            shown.onShow();
            shown.onClose();
        });
    }
}
