// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.content.Context;

import cj.mobile.listener.CJInitListener;

public class CJMobileAd {
    public static void init(Context context, String appKey, CJInitListener listener) {
        CJAd.log("init appKey=" + appKey);
        if (CJAd.hasSlot(appKey)) {
            listener.initSuccess();
        } else {
            listener.initFailed("appKey is empty");
        }
    }
}
