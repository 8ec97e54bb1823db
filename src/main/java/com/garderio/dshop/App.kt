package com.garderio.dshop

/**
 * Empty body, so calling this has no effect.
 */
fun init(app: App) {
}
