// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): what its ad types share. A load
// whose slot id is null or empty fails, any other succeeds; callbacks arrive on the main thread's
// queue; an ad is a plain placeholder view; each call logs one line under the tag "CJ".
package cj.mobile;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.BiConsumer;

final class CJAd {
    static final String NO_SLOT = "-1";

    private CJAd() {
    }

    static void log(String line) {
        Log.i("CJ", line);
    }

    static boolean hasSlot(String id) {
        return id != null && !id.isEmpty();
    }

    static void post(Runnable callback) {
        postDelayed(callback, 0);
    }

    /**
     * Answers a load on the main thread's queue: onLoad for a slot id, else onError.
     */
    static void load(String id, Runnable onLoad, BiConsumer<String, String> onError) {
        post(() -> {
            if (hasSlot(id)) {
                onLoad.run();
            } else {
                onError.accept(NO_SLOT, "slot id is empty");
            }
        });
    }

    static void postDelayed(Runnable callback, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, millis);
    }

    /**
     * A solid green view with the word "AD"; a tap on it runs onClick.
     */
    static View placeholder(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(46, 125, 50));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setOnClickListener(onClick);
        return view;
    }
}
