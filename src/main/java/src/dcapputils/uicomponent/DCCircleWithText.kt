package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import src.dcapputils.R

/**
 * A small disc with a short text in its centre, such as a count ("9+"). background_mode colours
 * the disc (SECONDARY when unset), text_str gives the first text and text_circle_mode draws a
 * rounded square instead of a circle when it is RECTANGLE.
 */
open class DCCircleWithText : View {

    private val disc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER }
    private var rectangle = false

    /** The text in the disc. */
    var text: String = ""
        private set

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCCircleWithText, 0, 0)
        disc.color = DCViewStyle.colorOf(a.getInt(R.styleable.DCCircleWithText_background_mode, 0)) ?: DCViewStyle.color("SECONDARY")
        rectangle = a.getInt(R.styleable.DCCircleWithText_text_circle_mode, 0) == 2
        text = a.getString(R.styleable.DCCircleWithText_text_str).orEmpty()
        a.recycle()
    }

    fun setTextValue(value: String?) {
        text = value.orEmpty()
        invalidate()
    }

    /**
     * A wrap_content side is the disc's diameter: the other side where that one is given, else
     * 16dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = diameter(widthMeasureSpec, heightMeasureSpec, resources.getDimensionPixelSize(R.dimen._16dp))
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f
        if (rectangle) canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r / 2, r / 2, disc)
        else canvas.drawCircle(width / 2f, height / 2f, r, disc)
        label.textSize = r
        canvas.drawText(text, width / 2f, height / 2f - (label.descent() + label.ascent()) / 2, label)
    }
}
