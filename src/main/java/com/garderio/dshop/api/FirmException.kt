/*
 * An IOException carrying a server message, numeric code and optional payload.
 */
package com.garderio.dshop.api

import java.io.IOException

class FirmException(
    override var message: String = "",
    val code: Int = 0,
    val data: Any? = null
) : IOException(message)
