package com.qualetro.atomdesign.component.extensions

import android.graphics.drawable.GradientDrawable

/**
 * A gradient through the given colours in order. With a single colour the drawable is that solid
 * colour. A null radius leaves the corners square.
 */
fun generateGradient(
    vararg colors: Int,
    orientation: GradientDrawable.Orientation,
    radius: Float? = null
): GradientDrawable {
    val drawable = if (colors.size == 1) {
        GradientDrawable().apply { setColor(colors[0]) }
    } else {
        GradientDrawable(orientation, colors)
    }
    radius?.let { drawable.cornerRadius = it }
    return drawable
}

/**
 * A solid colour with a 1dp border in borderColor; radius rounds all four corners.
 */
fun generateGradientWithBorder(color: Int, borderColor: Int, radius: Float? = null): GradientDrawable {
    return GradientDrawable().apply {
        setColor(color)
        setStroke(1f.dpToPx(), borderColor)
        radius?.let { cornerRadius = it }
    }
}

/**
 * A solid colour with a 1dp border whose bottom corners only are rounded (by 8dp); the top stays
 * square so it sits under another shape.
 */
fun generateGradientCornerBottomDrawable(backgroundColor: Int, borderColor: Int): GradientDrawable {
    val radius = 8f.dpToPx().toFloat()
    return GradientDrawable().apply {
        setColor(backgroundColor)
        setStroke(1f.dpToPx(), borderColor)
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
    }
}
