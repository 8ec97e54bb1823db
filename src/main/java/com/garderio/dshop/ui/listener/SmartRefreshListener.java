/*
 * Implements RefreshListener by ending both the refresh and the load-more state of a RefreshLayout
 * that it holds only through a weak reference.
 */
package com.garderio.dshop.ui.listener;

import com.garderio.dshop.utils.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;

public class SmartRefreshListener implements RefreshListener {
    WeakReference<RefreshLayout> wfRefreshLayout;

    public SmartRefreshListener(RefreshLayout refreshLayout) {
        this.wfRefreshLayout = new WeakReference<>(refreshLayout);
    }

    @Override
    public void stopRefresh() {
        try {
            // Once the layout is collected, get() returns null; the exception that follows is
            // caught and logged instead of thrown.
            wfRefreshLayout.get().finishRefresh(0);
            wfRefreshLayout.get().finishLoadMore(0);
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
