/*
 * List adapter whose rows each show either a bean's ad view or, when the bean has no ad, its
 * description text. Every getView call builds a new row, hides both parts, then reveals the one
 * that applies, so exactly one part is visible per row.
 */
package com.cymevex.lemi.wxly;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class NativeExpressAdapter extends BaseAdapter {
    List<NativeExpressBean> data;

    public NativeExpressAdapter(List<NativeExpressBean> data){
        this.data=data;
    }
    @Override
    public int getCount() {
        // The list must be non-null; the size is read from it on each call.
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
        // convertView is replaced by a fresh inflation on each call, so rows are never recycled;
        // with a null root the layout's own layout_ attributes get no parent to apply to.
        convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_express,null);
        FrameLayout frameLayout=convertView.findViewById(R.id.fl_ad);
        TextView textView=convertView.findViewById(R.id.tv_desc);
        textView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        if(data.get(position).getAd()==null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.get(position).getDesc());
        }else {
            frameLayout.setVisibility(View.VISIBLE);
            View view=data.get(position).getAd();
            // an ad view can only have one parent; detach it from the old one first
            if(view.getParent()!=null){
                ((ViewGroup)view.getParent()).removeAllViews();
            }
            // removeAllViews clears every child of the old parent, not only this ad, which is what
            // lets addView succeed when the same ad view still sits in an earlier row's frame.
            frameLayout.addView(view);
        }
        return convertView;
    }
}
