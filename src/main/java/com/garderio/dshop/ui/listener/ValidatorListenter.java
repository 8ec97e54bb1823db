package com.garderio.dshop.ui.listener;

import android.view.View;

/**
 * Single method, so a validator can be given as a lambda.
 */
public interface ValidatorListenter {
    /**
     * View validate is success
     *
     * @param view view
     */
    boolean validator(View view);
}
