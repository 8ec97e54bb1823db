package com.garderio.dshop.ui.listener

/**
 * Single callback that takes an enable flag and returns a Boolean.
 */
interface OnValidationResultListener {
    fun enable(enable: Boolean) :Boolean
}
