// Stand-in for a listener of the cj.mobile ad SDK (an ad service, not rebuilt).
package cj.mobile.listener;

public interface CJInterstitialListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String msg);
}
