package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker

/**
 * A filled circle, used as the presence dot on profile pictures and as a plain coloured disc.
 * initPaints picks the look: 0 offline (grey), 1 online (green), 3 the disc behind initials, 8
 * white, 9 none (the view's background drawable shows alone). A small dot gets a white ring.
 */
open class DCCircle : View {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private var hasRing = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initPaints(mode: Int) {
        initPaints(mode, false)
    }

    fun initPaints(mode: Int, small: Boolean?) {
        fill.color = when (mode) {
            0 -> Color.parseColor(DCColorPicker.GRAY_50)
            1 -> Color.parseColor(DCColorPicker.GREEN_DARK)
            3 -> Color.parseColor(DCColorPicker.SECONDARY)
            8 -> Color.parseColor(DCColorPicker.WHITE)
            9 -> Color.TRANSPARENT
            else -> Color.parseColor(DCColorPicker.GRAY_25)
        }
        hasRing = small == true && mode != 9
        invalidate()
    }

    /** Fills the circle with a colour given as text, e.g. "#FFE9E7". */
    fun setBgColor(color: String) {
        fill.color = Color.parseColor(color)
        invalidate()
    }

    /**
     * A wrap_content side is the circle's diameter: the other side where that one is given, else a
     * dot of 8dp (or the background drawable's size, where that is larger).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = diameter(widthMeasureSpec, heightMeasureSpec,
            maxOf(resources.getDimensionPixelSize(R.dimen._8dp), suggestedMinimumWidth, suggestedMinimumHeight))
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, r, fill)
        if (hasRing) {
            ring.strokeWidth = r / 4f
            canvas.drawCircle(width / 2f, height / 2f, r - ring.strokeWidth / 2f, ring)
        }
    }
}

/**
 * The diameter of a round design view (DCCircle, DCCircleWithText, DCCircularProgressView): its exact width, else its
 * exact height, else [fallback], the size it draws at when both sides wrap their content.
 */
internal fun diameter(widthMeasureSpec: Int, heightMeasureSpec: Int, fallback: Int) = when {
    View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
    View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
    else -> fallback
}
