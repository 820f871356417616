/*
 * MD5 of the text's UTF-8 bytes, written as 32 lowercase hex characters.
 */
package app.common.util

import java.security.MessageDigest

/** Short stable keys for stored values. */
object EncodeUtils {
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
