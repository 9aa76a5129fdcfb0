// Stand-in for the cj.mobile ad SDK (an ad service, not rebuilt): no network; see CJAd.
package cj.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cj.mobile.listener.CJVideoContentListener;

public class CJVideoContent {
    public void loadVideoContent(Activity activity, String id, CJVideoContentListener listener) {
        CJAd.log("video content load id=" + id);
        CJAd.load(id, () -> listener.onLoad(new ContentFragment()), listener::onError);
    }

    /**
     * The content feed: a placeholder.
     */
    public static class ContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return CJAd.placeholder(inflater.getContext(), null);
        }
    }
}
