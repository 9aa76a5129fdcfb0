/*
 * Turns each list entry into a row showing either its text or its ad view. It reads the activity's
 * list directly, so changes show after notifyDataSetChanged.
 */
package com.android.bigHealth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class NativeExpressAdapter extends BaseAdapter {

    /**
     * The same list instance the activity fills; it is not copied.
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
        // Every call inflates a new row, so each row starts with both parts hidden and then shows
        // exactly one.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
        FrameLayout flNative = v.findViewById(R.id.flNative);
        TextView tvDesc = v.findViewById(R.id.tvDesc);
        tvDesc.setVisibility(View.GONE);
        flNative.setVisibility(View.GONE);
        // An entry without an ad view is a text row.
        if (data.get(position).getAd() == null) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(data.get(position).getDesc());
        } else {
            flNative.setVisibility(View.VISIBLE);
            View ad = data.get(position).getAd();
            // A view can have only one parent. The ad may still sit in an older row's container,
            // so that container is emptied before the ad moves here.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeAllViews();
            }
            flNative.addView(ad);
        }
        return v;
    }
}
