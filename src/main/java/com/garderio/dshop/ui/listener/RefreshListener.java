/*
 * Single callback that asks an implementer to stop refreshing.
 */
package com.garderio.dshop.ui.listener;

public interface RefreshListener {
    void stopRefresh();
}
