/*
 * Adapter that draws each entry either as a text row or, when the entry carries an ad view, as
 * that ad inside a frame.
 */
package com.zennono.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class NativeExpressAdapter extends BaseAdapter {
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

        // A new row is inflated on every call and convertView is ignored, so an ad view moves into
        // the newest row built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_express, null);

        FrameLayout fl = view.findViewById(R.id.fl_item);
        TextView tv = view.findViewById(R.id.tv_item);
        tv.setVisibility(View.GONE);
        fl.setVisibility(View.GONE);

        if (data.get(position).getAd() == null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(data.get(position).getDesc());
        } else {
            fl.setVisibility(View.VISIBLE);
            View ad = data.get(position).getAd();
            // A view can have only one parent, and addView throws if it already has one, so the
            // old row's container is emptied first.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeAllViews();
            }
            fl.addView(ad);
        }

        return view;
    }
}
