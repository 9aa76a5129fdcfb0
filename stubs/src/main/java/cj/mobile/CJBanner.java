// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;
import android.view.ViewGroup;

import cj.mobile.listener.CJBannerListener;

public class CJBanner {
    private CJBannerListener listener;

    public void loadAd(Activity activity, String id, int width, int height, CJBannerListener listener) {
        CJAd.log("banner load id=" + id + " size=" + width + "x" + height);
        this.listener = listener;
        CJAd.load(id, listener::onLoad, listener::onError);
    }

    public void showAd(ViewGroup container) {
        CJAd.log("banner show");
        CJBannerListener shown = listener;
        container.addView(CJAd.placeholder(container.getContext(), v -> shown.onClick()));
        shown.onShow();
    }
}
