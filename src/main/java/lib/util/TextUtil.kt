/*
 * Maps null and empty text to a dash so bound labels are never blank.
 */
package lib.util

object TextUtil {
    /** The text to show for a value: "-" when there is none. */
    @JvmStatic
    fun toDisplayText(text: String?): CharSequence = if (text.isNullOrEmpty()) "-" else text
}
