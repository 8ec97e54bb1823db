/*
 * Passes a list of CommerceInformBean straight to MarqueeView.startWithList for callers of this
 * static helper.
 */
package com.garderio.dshop.utils;

import com.garderio.dshop.bean.CommerceInformBean;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

public class KotlinTransferJava {
    public static void marqueeViewStartWithList(MarqueeView marqueeView, List<CommerceInformBean> beanList) {
        marqueeView.startWithList(beanList);
    }
}
