/*
 * Shows a list in which ad views are mixed into text rows, plus a single ad in a separate frame.
 * initData appends 20 text rows and asks for one ad per five new rows. Each batch of ads is
 * inserted at every fifth position, then the remaining tail is filled by recursive loads. Both
 * getAd overloads share one CJNativeExpress, and both read or change data, which the adapter
 * displays.
 */
package com.obdavex;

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
    /**
     * Shared with the adapter by reference, so changes appear after notifyDataSetChanged.
     */
    private List<NativeExpressBean> data = new ArrayList<>();
    private NativeExpressAdapter adapter;
    private FrameLayout flNative;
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

        findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes all rows, including ad rows, and also the single ad shown in flNative.
                data.clear();
                adapter.notifyDataSetChanged();
                flNative.removeAllViews();
            }
        });

        findViewById(R.id.tv_init).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        findViewById(R.id.tv_load).setOnClickListener(new View.OnClickListener() {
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
        // Rows are appended after any earlier ones, so ads start at the old size.
        int from = data.size();
        for (int i = 1; i < 21; i++) {
            data.add(new NativeExpressBean("这是第" + i + "条内容"));
        }
        adapter.notifyDataSetChanged();
        int to = data.size() - from;
        // to is always 20 here, so four ads are requested, starting at index from.
        getAd(from,to/5);
    }

    /**
     * Inserts each returned ad at index+(i+1)*5-1. Each insert shifts later rows, so ads land
     * every fifth row with four text rows between them. Example: with index 0, 20 rows and 4 ads,
     * ads go to 4, 9, 14 and 19, leaving 24 rows.
     */
    private void getAd(int index, int adcount) {
        nativeExpress.loadAd(this, lv.getWidth(), 0, adcount, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void loadSuccess(List<View> list) {
                int lastAdIndex = data.size();
                //每间隔5条添加一条广告
                for (int i = 0; i < list.size(); i++) {
                    // A position past the end cannot be inserted into, so the rest of the returned
                    // ads are dropped.
                    if (index+(i+1)*5-1>data.size()){
                        break;
                    }
                    data.add(index+(i+1)*5-1, new NativeExpressBean(list.get(i)));
                    lastAdIndex = index+(i+1)*5-1;
                    Log.e("cj-log","index:"+lastAdIndex);
                }
                adapter.notifyDataSetChanged();
                // Continuing the example: 24 - 19 = 5, so getAd(20, 1) puts one more ad at row 24.
                // Then 25 - 24 = 1, which stops the recursion. If no ad was inserted, lastAdIndex
                // is still the old size, the difference is 0, and no further load starts.
                if (data.size()-lastAdIndex>=5){
                    getAd(lastAdIndex+1,(data.size()-lastAdIndex)/5);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClose(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
    }

    private void getAd(ViewGroup viewGroup) {
        // Requests exactly one ad as wide as the container, with height 0. The first returned view
        // is added; an empty list would throw IndexOutOfBoundsException.
        nativeExpress.loadAd(this, viewGroup.getWidth(), 0, 1, Common.NativeExpress, new CJNativeExpressListener() {
            @Override
            public void loadSuccess(List<View> list) {
                viewGroup.addView(list.get(0));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onShow(View view) {

            }

            @Override
            public void onClose(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
    }
}
