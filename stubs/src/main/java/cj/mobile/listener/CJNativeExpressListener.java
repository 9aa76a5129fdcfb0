// Stand-in for a listener of the cj.mobile ad SDK (an ad service, not rebuilt).
package cj.mobile.listener;

import android.view.View;

import java.util.List;

public interface CJNativeExpressListener {
    void loadSuccess(List<View> views);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);

    void onError(String code, String msg);
}
