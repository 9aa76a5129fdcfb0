/*
 * Shows a list of text rows with native express ads spliced in, plus single ads in a separate
 * frame. Refresh appends twenty rows and requests one ad per five new rows. Each loaded batch is
 * inserted into the shared data list, and more batches are requested while enough rows follow the
 * last ad. Clear empties the list and the frame. The adapter wraps the same list, so every change
 * is followed by notifyDataSetChanged.
 */
package com.cymevex.lemi.wxly;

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

    private ListView lv;
    private NativeExpressAdapter adapter;
    /**
     * Shared with the adapter. Entries are built either from a String (text row) or from a View
     * (ad row).
     */
    private List<NativeExpressBean> data = new ArrayList<>();
    private CJNativeExpress nativeExpress = new CJNativeExpress();
    private FrameLayout flNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_express);

        flNative = findViewById(R.id.fl_native);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad batch arriving after a clear is inserted only at positions that still fit
                // the shorter list.
                data.clear();
                adapter.notifyDataSetChanged();
                flNative.removeAllViews();
            }
        });
        findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        findViewById(R.id.feed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one more ad to the frame; earlier ones stay until clear.
                getAd(flNative);
            }
        });
        lv = findViewById(R.id.lv);
        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);

    }

    private void initData() {

        // Example: on the first refresh size is 0, twenty rows are added, num is 4, and ads are
        // requested from index 0.
        int size = data.size();
        for (int i = 1; i < 21; i++) {
            data.add(new NativeExpressBean("这是第" + i + "条内容"));
        }
        adapter.notifyDataSetChanged();

        int num = (data.size() - size) / 5;
        getAd(size, num);

    }

    private void getAd(int startIndex, int count) {
        // Ads are sized to the list's width as read when the request starts; count sets how many
        // views are asked for.
        nativeExpress.loadAd(this, lv.getWidth(), 0, count, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void loadSuccess(List<View> views) {
                int index = data.size();
                // 每5条内容后插入一条广告
                for (int i = 0; i < views.size(); i++) {
                    // Ad i goes to startIndex + 5(i+1) - 1; from start 0 that is 4, 9, 14, 19.
                    // Each insert shifts later rows by one, so four text rows precede each ad. An
                    // ad whose position is past the list's end is dropped.
                    if (startIndex + (i + 1) * 5 - 1 <= data.size()) {
                        index = startIndex + (i + 1) * 5 - 1;
                        data.add(startIndex + (i + 1) * 5 - 1, new NativeExpressBean(views.get(i)));
                        Log.e("cj-log", "index:" + index);
                    }
                }
                adapter.notifyDataSetChanged();

                // If five or more rows remain after the last ad, another batch is requested,
                // starting just after that ad. With 24 rows and the last ad at 19, five remain, so
                // one more ad is requested from 20. If nothing was inserted, index stays at the
                // list's end, so nothing more is requested.
                if (data.size() - index >= 5) {
                    getAd(index + 1, (data.size() - index) / 5);
                }
            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onClose(View view) {

            }

            @Override
            public void onError(String error, String msg) {

            }
        });
    }

    /**
     * Requests one ad sized to the container's current width and appends the first returned view
     * to it.
     */
    private void getAd(ViewGroup viewGroup) {
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void loadSuccess(List<View> views) {
                viewGroup.addView(views.get(0));
            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onClose(View view) {

            }

            @Override
            public void onError(String error, String msg) {

            }
        });
    }

}
