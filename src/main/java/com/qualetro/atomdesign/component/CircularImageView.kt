package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to the largest circle centred in it, with an optional ring of ciBorderWidth in
 * ciBorderColor inside the edge.
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView)
        borderPaint.strokeWidth = typedArray.getDimension(R.styleable.CircularImageView_ciBorderWidth, 0f)
        borderPaint.color = typedArray.getColor(R.styleable.CircularImageView_ciBorderColor, Color.TRANSPARENT)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        path.reset()
        path.addCircle(cx, cy, radius, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
        val stroke = borderPaint.strokeWidth
        if (stroke > 0f && borderPaint.color != Color.TRANSPARENT) {
            // Centred on a circle half a stroke smaller, so the ring stays inside the clip.
            canvas.drawCircle(cx, cy, radius - stroke / 2, borderPaint)
        }
    }
}
