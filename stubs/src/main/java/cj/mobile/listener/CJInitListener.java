// Stand-in for a listener of the cj.mobile ad SDK (an ad service, not rebuilt).
package cj.mobile.listener;

public interface CJInitListener {
    void initSuccess();

    void initFailed(String msg);
}
