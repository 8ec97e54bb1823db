/*
 * Callback for a back press that reports a boolean result.
 */
package com.garderio.dshop.ui.listener;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
