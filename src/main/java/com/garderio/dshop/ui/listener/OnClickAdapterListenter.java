package com.garderio.dshop.ui.listener;

import android.view.View;

/**
 * Passes both the clicked view and its position, so one listener can serve a whole list.
 */
public interface OnClickAdapterListenter {
    /**
     * be click list item
     * */
    void onClick(View v, int position);
}
