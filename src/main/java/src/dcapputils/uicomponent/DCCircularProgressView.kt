package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100.
 */
open class DCCircularProgressView : View {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.parseColor(DCColorPicker.GRAY_25) }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.parseColor(DCColorPicker.GREEN_DARK) }
    private val bounds = RectF()
    private var percent = 0f

    /** Progress in percent, kept between 0 and 100. */
    var progress: Int
        get() = percent.toInt()
        set(value) = setProgressInFlot(value.toDouble())

    /** Ring width in dp; 0 makes it a tenth of the view's size. */
    var stokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setProgressInFlot(percentage: Double) {
        percent = percentage.coerceIn(0.0, 100.0).toFloat()
        invalidate()
    }

    fun setProgressColor(color: Int) {
        arc.color = color
        invalidate()
    }

    /**
     * A wrap_content side is the ring's diameter: the other side where that one is given, else
     * 48dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = diameter(widthMeasureSpec, heightMeasureSpec, resources.getDimensionPixelSize(R.dimen._48dp))
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = if (stokeWidth > 0f) stokeWidth * resources.displayMetrics.density else minOf(width, height) / 10f
        track.strokeWidth = stroke
        arc.strokeWidth = stroke
        bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawOval(bounds, track)
        canvas.drawArc(bounds, -90f, 360f * percent / 100f, false, arc)
    }
}
