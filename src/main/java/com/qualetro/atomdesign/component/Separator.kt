package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A line in the separator colour. separator_orientation says which way it runs (horizontal by
 * default); separator_width is its thickness (1dp by default), used unless the layout gives that
 * side an exact size.
 */
class Separator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val isVertical: Boolean
    private val thickness: Int
    private val defaultColor = ContextCompat.getColor(context, R.color.separator_color_default)
    private var color = defaultColor

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Separator)
        isVertical = typedArray.getInt(R.styleable.Separator_separator_orientation, HORIZONTAL) == VERTICAL
        thickness = typedArray.getDimensionPixelSize(
            R.styleable.Separator_separator_width,
            resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_1dp)
        )
        typedArray.recycle()
    }

    /**
     * A null colour puts the default separator colour back.
     */
    fun setSeparatorColor(color: Int?) {
        this.color = color ?: defaultColor
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (isVertical) sideSize(widthMeasureSpec) else getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = if (isVertical) getDefaultSize(suggestedMinimumHeight, heightMeasureSpec) else sideSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun sideSize(spec: Int): Int =
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(spec) else thickness

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(color)
    }

    private companion object {
        // Values of the separator_orientation enum.
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
