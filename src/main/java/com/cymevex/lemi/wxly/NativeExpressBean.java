package com.cymevex.lemi.wxly;

import android.view.View;

/**
 * One row of the native express list: a text row, or an ad row whose ad view is set.
 */
public class NativeExpressBean {
    private String desc;
    private View ad;

    public NativeExpressBean(String desc) {
        this.desc = desc;
    }

    public NativeExpressBean(View ad) {
        this.ad = ad;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null for a text row.
     */
    public View getAd() {
        return ad;
    }
}
