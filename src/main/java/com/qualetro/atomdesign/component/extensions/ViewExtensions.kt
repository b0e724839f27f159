package com.qualetro.atomdesign.component.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.constants.DrawablePosition

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Hides the view but keeps its space in the layout.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * True shows the view, false removes it from the layout (GONE).
 */
fun View.toggleVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * A null or empty text hides the view; any other text is set and shows it.
 */
fun TextView.setTextOrGoneIfEmpty(value: CharSequence?) {
    if (value.isNullOrEmpty()) {
        makeGone()
    } else {
        text = value
        makeVisible()
    }
}

/**
 * Puts the drawable (at its intrinsic size) on the given side and keeps the other sides as they
 * are. A null drawable clears that side.
 */
fun TextView.setDrawable(drawable: Drawable?, position: DrawablePosition) {
    val current = compoundDrawables
    when (position) {
        DrawablePosition.LEFT -> setCompoundDrawablesWithIntrinsicBounds(drawable, current[1], current[2], current[3])
        DrawablePosition.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    }
}

fun TextView.setDrawableWithResourceId(@DrawableRes resId: Int, position: DrawablePosition) {
    setDrawable(ContextCompat.getDrawable(context, resId), position)
}

fun TextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.dimenPixelSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * Draws the view as it is laid out now into a bitmap of its own size. A view that has not been
 * laid out has no size, so it is measured and laid out at its requested size first.
 */
fun View.getBitmap(): Bitmap {
    if (width <= 0 || height <= 0) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
