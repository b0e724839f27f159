package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a rounded rectangle. cornerRadius rounds every corner; topLeftRadius,
 * topRightRadius, bottomRightRadius and bottomLeftRadius override it for their own corner.
 * rivBackgroundColor fills the rounded shape behind the image, and a border of borderWidth in
 * borderColor is drawn inside the edge.
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Pairs of x/y radii in Path order: top-left, top-right, bottom-right, bottom-left.
    private val radii = FloatArray(8)
    private val rect = RectF()
    private val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        val radius = typedArray.getDimension(R.styleable.RoundedImageView_cornerRadius, 0f)
        setCornerRadii(
            typedArray.getDimension(R.styleable.RoundedImageView_topLeftRadius, radius),
            typedArray.getDimension(R.styleable.RoundedImageView_topRightRadius, radius),
            typedArray.getDimension(R.styleable.RoundedImageView_bottomRightRadius, radius),
            typedArray.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, radius)
        )
        setBorder(
            typedArray.getDimension(R.styleable.RoundedImageView_borderWidth, 0f),
            typedArray.getColor(R.styleable.RoundedImageView_borderColor, Color.TRANSPARENT)
        )
        fillPaint.color = typedArray.getColor(R.styleable.RoundedImageView_rivBackgroundColor, Color.TRANSPARENT)
        typedArray.recycle()
    }

    protected fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[2 * i] = r
            radii[2 * i + 1] = r
        }
        invalidate()
    }

    protected fun setBorder(width: Float, color: Int) {
        borderPaint.strokeWidth = width
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(path)
        if (fillPaint.color != Color.TRANSPARENT) canvas.drawPath(path, fillPaint)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
        val stroke = borderPaint.strokeWidth
        if (stroke > 0f && borderPaint.color != Color.TRANSPARENT) {
            // The stroke is centred on its path, so the path is inset by half the width to keep
            // the whole border inside the view; the radii shrink by the same amount.
            val half = stroke / 2
            rect.inset(half, half)
            path.reset()
            path.addRoundRect(rect, FloatArray(8) { (radii[it] - half).coerceAtLeast(0f) }, Path.Direction.CW)
            canvas.drawPath(path, borderPaint)
        }
    }
}
