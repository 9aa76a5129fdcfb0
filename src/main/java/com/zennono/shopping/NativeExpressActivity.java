/*
 * Demo screen that mixes native express ads into a list of text rows and into a separate frame. A
 * button appends 20 text rows, then requests one ad per five new rows. Each loaded ad is inserted
 * so that every fifth slot is an ad, and the load callback keeps asking for more until fewer than
 * five rows follow the last ad. The list, the adapter and the insert logic share one data list, so
 * every change ends with notifyDataSetChanged.
 */
package com.zennono.shopping;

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
    private FrameLayout flNative;

    /**
     * The adapter reads this same list, so rows and ads are changed in place and the list is never
     * replaced.
     */
    private List<NativeExpressBean> data = new ArrayList<>();
    private NativeExpressAdapter adapter;
    private CJNativeExpress nativeExpress = new CJNativeExpress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_native_express);

        flNative = findViewById(R.id.fl_native);

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.clear();
                adapter.notifyDataSetChanged();
                flNative.removeAllViews();
            }
        });

        findViewById(R.id.tv_initData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        findViewById(R.id.tv_getAd).setOnClickListener(new View.OnClickListener() {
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
        // Ad slots are counted from the start of the new batch, so earlier rows and ads keep their
        // places.
        int startIndex = data.size();
        for (int i = 1; i < 21; i++) {
            data.add(new NativeExpressBean("这是第" + i + "条内容"));
        }
        adapter.notifyDataSetChanged();

        // From an empty list, 20 rows are added and (20 - 0) / 5 = 4 ads are requested from index
        // 0.
        getAd(startIndex, (data.size() - startIndex) / 5);
    }

    /**
     * 加载接口
     */
    private void getAd(final int startIndex, final int count) {
        nativeExpress.loadAd(this, lv.getWidth(), 0, count, Common.NativeExpress, new CJNativeExpressListener() {

            @Override
            public void loadSuccess(List<View> list) {
                int index = data.size();
                for (int i = 0; i < list.size(); i++) {
                    // Ad i goes to startIndex + 5(i+1) - 1, which gives 4, 9, 14 and 19 from 0.
                    // Each insert shifts the later rows, so four text rows come before every ad.
                    int listIndex = startIndex + ((i + 1) * 5) - 1;
                    // An index equal to the size is allowed, so an ad can be appended at the end;
                    // larger indexes are dropped.
                    if (listIndex <= data.size()) {
                        data.add(listIndex, new NativeExpressBean(list.get(i)));
                        index = listIndex;

                        Log.e("cj-log", "index:" + index);
                    }
                }
                adapter.notifyDataSetChanged();

                //若剩余内容不足5个，说明已填充完毕，不进行额外请求
                if ((data.size() - index) >= 5) {
                    // index is the last filled slot, or the size if no slot was filled, which
                    // stops the chain. In the trace above, size 24 and index 19 leave 5, so one ad
                    // is requested from 20 and appended at 24; then 25 - 24 = 1 ends it.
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
            public void onError(String s, String s1) {

            }

            @Override
            public void onClose(View view) {

            }
        });
    }

    /**
     * Loads one ad sized to the frame's width and adds it to the frame; the clear button removes
     * it.
     */
    private void getAd(final ViewGroup viewGroup) {
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, Common.NativeExpress, new CJNativeExpressListener() {

            @Override
            public void loadSuccess(List<View> list) {
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onError(String s, String s1) {

            }

            @Override
            public void onClose(View view) {

            }
        });
    }
}
