// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;
import android.view.View;

import cj.mobile.listener.CJNativeExpressListener;

import java.util.ArrayList;
import java.util.List;

public class CJNativeExpress {
    /**
     * Asks for count ads; each arrives as a placeholder view.
     */
    public void loadAd(Activity activity, int width, int height, int count, String id, CJNativeExpressListener listener) {
        CJAd.log("native express load id=" + id + " count=" + count + " size=" + width + "x" + height);
        CJAd.load(id, () -> {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(CJAd.placeholder(activity, listener::onClick));
            }
            listener.loadSuccess(views);
        }, listener::onError);
    }
}
