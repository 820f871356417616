/*
 * Spins an image using one animator that turns it a full circle each second at constant speed. It
 * repeats until disabled.
 */
package com.weather.app.ui.homeweather.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/** An icon that spins while its animation is enabled (a pending refresh or locate). */
class RotateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    fun setEnableAnimation(enable: Boolean) {
        if (enable) {
            // The isStarted check keeps repeated enables from restarting the spin from zero.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            // cancel leaves the view at its current angle, so the rotation is reset to show the
            // icon upright.
            rotation = 0f
        }
    }
}
