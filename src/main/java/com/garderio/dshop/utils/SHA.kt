package com.garderio.dshop.utils

import java.security.MessageDigest

/**
 * Hashes a password before it leaves the device.
 */
object SHA {

    /** SHA-512 of the text's UTF-8 bytes, as lowercase hex. */
    @JvmStatic
    fun shaEnc512(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
