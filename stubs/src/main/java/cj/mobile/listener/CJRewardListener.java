// Stand-in for a listener of the cj.mobile ad SDK (an ad service, not rebuilt).
package cj.mobile.listener;

public interface CJRewardListener {
    void onLoad();

    void onShow();

    void onVideoStart();

    void onVideoEnd();

    void onReward(String id);

    void onClick();

    void onClose();

    void onError(String code, String msg);
}
