/*
 * Returns the context's lifecycle when the context is a LifecycleOwner; any other context gives
 * null, so the load is not bounded by a lifecycle.
 */
package app.weather.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * What a screen's load is bound to: the lifecycle of the screen the context is, if it has one.
 */
object RequestParams {
    fun from(context: Context): Lifecycle? = (context as? LifecycleOwner)?.lifecycle
}
