package com.qualetro.mychat.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that fits the view and can be pinched between 1x and [MAX_SCALE] and dragged while
 * zoomed. [zoomedRect] is where the image is drawn now and [originalRectF] where it is drawn when
 * fitted, so the two are equal exactly when the image is not zoomed.
 */
class DCTouchImageViewLatest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    interface OnDCTouchImageViewLatestListener {
        fun onMove()
    }

    private val drawMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var listener: OnDCTouchImageViewLatestListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = target / scale
            scale = target
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnDCTouchImageViewLatestListener(listener: OnDCTouchImageViewLatestListener?) {
        this.listener = listener
    }

    val originalRectF: RectF
        get() = rectFor(fitMatrix())

    val zoomedRect: RectF
        get() = rectFor(drawMatrix)

    /** Whether a drag in [direction] (negative: towards the left edge) still moves the image. */
    fun canScrollHorizontallyFroyo(direction: Int): Boolean {
        if (scale <= 1f) return false
        val rect = zoomedRect
        return if (direction < 0) rect.left < -EDGE else rect.right > width + EDGE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // The parent constructor sets an XML src before this class's fields exist.
        if (drawMatrix != null) resetZoom()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && scale > 1f) {
                drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyMatrix()
            }
        }
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    private fun resetZoom() {
        scale = 1f
        drawMatrix.set(fitMatrix())
        imageMatrix = drawMatrix
    }

    /** Keeps a zoomed image over the whole view (no gap at an edge), then shows it. */
    private fun applyMatrix() {
        val rect = rectFor(drawMatrix)
        var dx = 0f
        var dy = 0f
        if (rect.width() >= width) {
            if (rect.left > 0) dx = -rect.left else if (rect.right < width) dx = width - rect.right
        } else dx = (width - rect.width()) / 2 - rect.left
        if (rect.height() >= height) {
            if (rect.top > 0) dy = -rect.top else if (rect.bottom < height) dy = height - rect.bottom
        } else dy = (height - rect.height()) / 2 - rect.top
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
        listener?.onMove()
    }

    private fun fitMatrix(): Matrix {
        val matrix = Matrix()
        val d = drawable ?: return matrix
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0 || height == 0) return matrix
        matrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        return matrix
    }

    private fun rectFor(matrix: Matrix): RectF {
        val d = drawable ?: return RectF()
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        matrix.mapRect(rect)
        return rect
    }

    companion object {
        const val MAX_SCALE = 4f
        private const val EDGE = 1f
    }
}
