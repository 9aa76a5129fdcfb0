/*
 * Shows NativeExpressBean rows in a ListView, with each row drawing either its text or its ad
 * view. A new row layout is inflated on every call, and an ad view is first detached from any
 * earlier parent. This lets the same bean be redrawn after scrolling.
 */
package com.obdavex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class NativeExpressAdapter extends BaseAdapter {

    /**
     * The activity's list itself, not a copy, so the count follows its changes.
     */
    List<NativeExpressBean> data;

    public NativeExpressAdapter(List<NativeExpressBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is replaced, so every call inflates a fresh row.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, null);
        FrameLayout fl = convertView.findViewById(R.id.fl_ad);
        TextView tv = convertView.findViewById(R.id.tv_desc);
        tv.setVisibility(View.GONE);
        fl.setVisibility(View.GONE);
        // A null ad marks a text row; a non-null ad is drawn instead of the text.
        if (data.get(position).getAd() == null) {
            //显示普通文本内容
            tv.setVisibility(View.VISIBLE);
            tv.setText(data.get(position).getDesc());
        } else {
            //显示广告视图
            fl.setVisibility(View.VISIBLE);
            View ad = data.get(position).getAd();
            // A view may have only one parent, and addView throws IllegalStateException otherwise.
            // Clearing the old row frame frees the ad for this new row.
            if (ad.getParent() != null){
                ((ViewGroup)ad.getParent()).removeAllViews();
            }
            fl.addView(ad);
        }
        return convertView;
    }
}
