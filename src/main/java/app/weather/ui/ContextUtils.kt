/*
 * Follows baseContext through ContextWrappers until an Activity appears; a null or non-wrapper
 * context ends the walk with null.
 */
package app.weather.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /** The activity a view's context belongs to, or null. */
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
