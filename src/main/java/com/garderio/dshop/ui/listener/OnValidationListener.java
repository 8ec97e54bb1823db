package com.garderio.dshop.ui.listener;

/**
 * Returns nothing, unlike the enable method CommonButton overrides, which returns a boolean.
 */
public interface OnValidationListener {
    /**
     * Effect of clickable
     *
     * @param enable view enable
     */
    void enable(boolean enable);
}
