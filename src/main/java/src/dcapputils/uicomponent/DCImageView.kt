package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker

/**
 * ImageView that can draw a border round its bounds (DCImageView attributes isBorder and
 * stroke_width).
 */
open class DCImageView : AppCompatImageView {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = android.graphics.Color.parseColor(DCColorPicker.GRAY_25)
    }

    /** Border width in pixels; 0 draws no border. */
    var borderWidth = 0
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCImageView, 0, 0)
        if (a.getBoolean(R.styleable.DCImageView_isBorder, false)) {
            setBorderWidth(a.getDimensionPixelSize(R.styleable.DCImageView_stroke_width, resources.getDimensionPixelSize(R.dimen._1dp)))
        }
        a.recycle()
    }

    fun setBorderWidth(width: Int) {
        borderWidth = width
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (borderWidth > 0) {
            val half = borderWidth / 2f
            canvas.drawRect(half, half, width - half, height - half, borderPaint)
        }
    }
}
