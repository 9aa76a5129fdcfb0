// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;
import android.view.ViewGroup;

import cj.mobile.listener.CJSplashListener;

public class CJSplash {
    /**
     * A shown splash closes by itself after this time.
     */
    static final long SHOW_MILLIS = 3000;
    private CJSplashListener listener;

    public void loadAd(Activity activity, String id, int width, int height, CJSplashListener listener) {
        CJAd.log("splash load id=" + id + " size=" + width + "x" + height);
        this.listener = listener;
        CJAd.load(id, listener::onLoad, listener::onError);
    }

    public void showAd(ViewGroup container) {
        CJAd.log("splash show");
        CJSplashListener shown = listener;
        container.addView(CJAd.placeholder(container.getContext(), v -> shown.onClick()));
        shown.onShow();
        CJAd.postDelayed(shown::onClose, SHOW_MILLIS);
    }
}
