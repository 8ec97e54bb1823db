/*
 * Callable action whose invoke does nothing and returns Unit.
 */
package com.garderio.dshop.ui.viewmodel

internal object HandOrderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
