/*
 * Turns each NativeExpressBean into a row: a text line if it has no ad view, or else a frame
 * holding that ad view. It reads the list it was given by reference, so the owning activity's
 * edits show up after notifyDataSetChanged.
 */
package com.dev.help;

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
        // Inflates a fresh row on every call and ignores convertView, so an ad view is moved into
        // each newly built frame.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native, null);
        FrameLayout flNative = view.findViewById(R.id.has);
        TextView tvDesc = view.findViewById(R.id.not);
        // Both parts start hidden, and then exactly one is made visible.
        tvDesc.setVisibility(View.GONE);
        flNative.setVisibility(View.GONE);
        if (data.get(position).getAd() == null) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(data.get(position).getDesc());
        } else {
            flNative.setVisibility(View.VISIBLE);
            View cjView = data.get(position).getAd();
            // A View can have only one parent, so an ad still held by an older row's frame is
            // detached by clearing that frame first; without this, addView throws.
            if (cjView.getParent() != null) {
                ((ViewGroup) cjView.getParent()).removeAllViews();
            }
            flNative.addView(cjView);
        }
        return view;
    }
}
