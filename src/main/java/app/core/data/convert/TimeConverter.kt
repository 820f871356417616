/*
 * Parses API time text into a Date, giving null for missing or unparsable text; instance is one
 * shared converter.
 */
package app.core.data.convert

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reads the API's time texts ("yyyy-MM-dd HH:mm:ss").
 */
class TimeConverter {
    /** The time the text names, or null when it is missing or not in the API's form. */
    fun toDate(text: String?): Date? {
        if (text == null) return null
        return try {
            // A new SimpleDateFormat per call, since that class is not thread-safe; it uses the
            // default time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        val instance = TimeConverter()
    }
}
