/*
 * A shared callback that does nothing when invoked; needs no instance.
 */
package com.garderio.dshop.ui.viewmodel

internal object CancelOrderNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
