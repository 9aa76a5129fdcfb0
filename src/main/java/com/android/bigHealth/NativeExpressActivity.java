/*
 * Shows a list of text rows with express ads mixed in, plus one standalone ad in a top container.
 * Pressing add appends twenty rows through initData, then getAd(int, int) asks the ad SDK for one
 * ad per five new rows. Each returned view is inserted so that four text rows come before every
 * ad, and another request is made for any stretch that is still long enough. The data list is
 * shared with the adapter by reference, so every change to it must be followed by
 * notifyDataSetChanged.
 */
package com.android.bigHealth;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJNativeExpress;
import cj.mobile.listener.CJNativeExpressListener;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressActivity extends AppCompatActivity {

    private FrameLayout flNative;
    private ListView lv;
    private NativeExpressAdapter adapter;
    /**
     * Holds both text rows and ad rows; the adapter reads this same list, so it must only be
     * changed in place, never replaced.
     */
    private List<NativeExpressBean> data = new ArrayList<NativeExpressBean>();
    /**
     * One loader serves both the list requests and the single-ad request.
     */
    private CJNativeExpress nativeExpress = new CJNativeExpress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_express);
        flNative = findViewById(R.id.flNative);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing drops the list ads as well as the text; the single ad is removed
                // separately from flNative.
                data.clear();
                adapter.notifyDataSetChanged();
                flNative.removeAllViews();
            }
        });
        findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        findViewById(R.id.tvGetNativeSingle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAd(flNative);
            }
        });
        lv = findViewById(R.id.lv);
        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);
    }

    private void initData() {
        // Remembering the old size lets ads be placed only among the rows added now, not among
        // earlier ones.
        int start = data.size();
        for (int i = 1; i < 21; i++) {
            data.add(new NativeExpressBean("这是第" + i + "条内容"));
        }
        adapter.notifyDataSetChanged();
        // Twenty new rows give 20 / 5 = 4 ads to request.
        int count = (data.size() - start) / 5;
        getAd(start, count);
    }

    private void getAd(int startIndex, int count) {
        // Width comes from the laid-out list so the ads fit a row; height 0 and the count are
        // passed through as given.
        nativeExpress.loadAd(this, lv.getWidth(), 0, count, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onShow(View view) {
                //曝光
            }

            @Override
            public void onClick(View view) {
                //点击
            }

            @Override
            public void onClose(View view) {
                //关闭
            }

            @Override
            public void loadSuccess(List<View> arrayList) {
                // If no ad can be placed, finalIndex keeps the list's end, so no follow-up request
                // is made.
                int finalIndex = data.size();
                for (int i = 0; i < arrayList.size(); i++) {
                    // Each earlier insert has already shifted the list, so indices step by five.
                    // From startIndex 0 the ads go to 4, 9, 14 and 19, each after four text rows.
                    // An index past the end is skipped, so extra ads are dropped rather than
                    // appended.
                    if (startIndex + 5 * (i + 1) - 1 <= data.size()) {
                        data.add(startIndex + 5 * (i + 1) - 1, new NativeExpressBean(arrayList.get(i)));
                        finalIndex = startIndex + 5 * (i + 1) - 1;
                        Log.e("cj-log", "index:" + finalIndex);
                    }
                }
                adapter.notifyDataSetChanged();
                // Rows after the last placed ad are filled by another request. From index 0 the
                // size becomes 24, and 24 - 19 = 5, so one more ad is asked for from index 20. If
                // no ad was placed, finalIndex stays at the list's end and nothing more is asked
                // for.
                if (data.size() - finalIndex >= 5) {
                    getAd(finalIndex + 1, (data.size() - finalIndex) / 5);
                }
            }
        });
    }

    /**
     * Requests one ad sized to the container's width and adds the first returned view to it;
     * repeated presses stack more views in the same container until clear removes them.
     */
    private void getAd(ViewGroup viewGroup) {
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onShow(View view) {
                //曝光
            }

            @Override
            public void onClick(View view) {
                //点击
            }

            @Override
            public void onClose(View view) {
                //关闭
            }

            @Override
            public void loadSuccess(List<View> arrayList) {
                // Only the first view is used, since one ad was requested.
                viewGroup.addView(arrayList.get(0));
            }
        });
    }
}
