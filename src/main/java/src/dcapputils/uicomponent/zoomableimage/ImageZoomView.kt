package src.dcapputils.uicomponent.zoomableimage

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with a pinch or a double tap and pans while zoomed. The scale stays
 * between the minimum and maximum of setScaleLevels; a double tap steps to the medium level, then
 * the maximum, then back to the minimum.
 */
class ImageZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var minScale = 1f
    private var midScale = 1.75f
    private var maxScale = 3f
    private var zoomable = true
    private var allowParentInterceptOnEdge = true
    private var scale = 1f
    private val zoomMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val target = when {
                scale < midScale -> midScale
                scale < maxScale -> maxScale
                else -> minScale
            }
            zoomTo(target, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= minScale) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            val atEdge = keepInBounds()
            // At an edge the parent (e.g. a pager) may take the gesture over.
            parent?.requestDisallowInterceptTouchEvent(!(allowParentInterceptOnEdge && atEdge))
            applyZoom()
            return true
        }
    })

    fun setZoomable(zoomable: Boolean) {
        this.zoomable = zoomable
        if (!zoomable) resetZoom()
    }

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        allowParentInterceptOnEdge = allow
    }

    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        minScale = minimumScale
        midScale = mediumScale
        maxScale = maximumScale
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomable || drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        if (scale == 1f && scaleType != ScaleType.MATRIX) {
            // Start from what the current scale type shows, so the first zoom does not jump.
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        val newScale = target.coerceIn(minScale, maxScale)
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY)
        scale = newScale
        keepInBounds()
        applyZoom()
    }

    /** Pulls the image back so no gap shows at its edges; tells whether it touched an edge. */
    private fun keepInBounds(): Boolean {
        val d = drawable ?: return true
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(rect)
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        zoomMatrix.postTranslate(dx, dy)
        return dx != 0f || rect.width() <= width
    }

    private fun applyZoom() {
        imageMatrix = zoomMatrix
        invalidate()
    }

    private fun resetZoom() {
        scale = 1f
        zoomMatrix.reset()
        if (scaleType == ScaleType.MATRIX) scaleType = ScaleType.FIT_CENTER
    }
}
