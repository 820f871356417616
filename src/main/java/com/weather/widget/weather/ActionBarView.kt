package com.weather.widget.weather

import lib.base.util.DisplayUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A screen's top bar: a button on the left and the title in the middle, with optional icons
 * beside the title. DARK (the default) is white text on no background, LIGHT dark text on white.
 */
class ActionBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Style { DARK, LIGHT }

    private val leftButton = ImageView(context)
    private val titleView = TextView(context)

    init {
        val size = DisplayUtils.dpToPx(context, 48f)
        minimumHeight = size
        leftButton.scaleType = ImageView.ScaleType.CENTER
        addView(leftButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.textSize = 17f
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.compoundDrawablePadding = size / 8
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setStyle(Style.DARK)
    }

    fun setStyle(style: Style) {
        val light = style == Style.LIGHT
        setBackgroundColor(if (light) Color.WHITE else Color.TRANSPARENT)
        titleView.setTextColor(if (light) Color.BLACK else Color.WHITE)
    }

    fun setLeftButton(@DrawableRes icon: Int, listener: View.OnClickListener?) {
        leftButton.setImageResource(icon)
        leftButton.setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitleDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    fun setTitleIcons(leftImage: Drawable? = null, rightImage: Drawable? = null) {
        setTitleDrawables(leftImage, null, rightImage, null)
    }
}
