/*
 * Callback that reports an error for one string item.
 */
package com.garderio.dshop.ui.listener;

public interface ValidatorErrorListenter {
    void onError(String item);
}
