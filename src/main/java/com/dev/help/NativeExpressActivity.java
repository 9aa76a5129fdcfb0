/*
 * Shows a list of text rows with express ad views spliced in after every four rows, plus a single
 * ad in a separate frame. The data list is shared by reference with NativeExpressAdapter, so every
 * change to it is followed by notifyDataSetChanged. Ad loading chains itself: each successful
 * batch requests another if enough rows are left after the last ad.
 */
package com.dev.help;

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

    private CJNativeExpress nativeExpress = new CJNativeExpress();
    private ListView lv;
    /**
     * Holds text rows and ad rows in one list; the adapter reads this same list object.
     */
    private List<NativeExpressBean> data = new ArrayList<>();
    private NativeExpressAdapter adapter;
    private FrameLayout flNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_express);
        flNative = findViewById(R.id.flNative);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.clear();
                // The adapter is not told about the clear by the list itself, so it must be
                // notified or the ListView keeps stale row counts.
                adapter.notifyDataSetChanged();
                flNative.removeAllViews();
            }
        });
        findViewById(R.id.load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        findViewById(R.id.loadContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAd(flNative);
            }
        });
        lv = findViewById(R.id.lv);
        adapter = new NativeExpressAdapter(data);
        lv.setAdapter(adapter);
    }

    private void initData() {
        int startIndex = data.size();
        for (int i = 1; i < 21; i++) {
            data.add(new NativeExpressBean("这是第" + i + "条内容"));
        }
        adapter.notifyDataSetChanged();
        // Requests one ad per five new rows; on the first press, startIndex is 0 and 20 rows are
        // added, so 4 ads are requested.
        getAd(startIndex, (data.size() - startIndex) / 5);
    }


    private void getAd(final int startIndex, final int size) {
        // Ads are sized to the ListView's width, which is 0 if the list has not been laid out yet.
        nativeExpress.loadAd(this, lv.getWidth(), 0, size, Common.NativeExpress, new CJNativeExpressListener() {

            @Override
            public void loadSuccess(List<View> list) {
                // Starts at the end of the list, so if no ad is inserted, data.size() - index is 0
                // and no further request follows.
                int index = data.size();
                for (int i = 0; i < list.size(); i++) {
                    //必须比当前每5条ad位于结尾的地方如果小于data.size的话那么说明该ad需要映射到data真实的数据位置，如果大于data.size的话那么说明该ad是在所有真实数据后面
                    if (startIndex + (i + 1) * 5 - 1 <= data.size()) {
                        // Each insert grows the list by one, so the slots step by five. With 20
                        // rows from 0, the slots are 4, 9, 14 and 19 (size 24). Since 24 - 19 = 5,
                        // getAd(20, 1) follows and places an ad at 24.
                        index = startIndex + (i + 1) * 5 - 1;
                        data.add(index, new NativeExpressBean(list.get(i)));
                        Log.e("cj-log", "index:" + index);
                    }
                }
                adapter.notifyDataSetChanged();
                //最后一条ad之后仍有不少于5条内容则继续加载
                if (data.size() - index >= 5) {
                    getAd(index + 1, (data.size() - index) / 5);
                }
            }

            @Override
            public void onShow(View adView) {
            }

            @Override
            public void onClick(View adView) {
            }

            @Override
            public void onClose(View adView) {
            }

            @Override
            public void onError(String errCode, String errMsg) {
            }
        });
    }

    private void getAd(final ViewGroup viewGroup) {
        // Asks for exactly one ad, sized to the container's current width.
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void loadSuccess(List<View> list) {
                // Uses only the first returned view; clear removes it again via removeAllViews.
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onShow(View adView) {
            }

            @Override
            public void onClick(View adView) {
            }

            @Override
            public void onClose(View adView) {
            }

            @Override
            public void onError(String errCode, String errMsg) {
            }
        });
    }


}
