package src.dcapputils.uicomponent.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import src.dcapputils.R

/**
 * ImageView whose picture is clipped to rounded corners, or to an oval, with an optional border
 * (DCRoundedImageView attributes riv_*). A corner given its own radius keeps it; the others take
 * riv_corner_radius.
 */
open class DCRoundedImageView : AppCompatImageView {

    private val radii = FloatArray(4) // top-left, top-right, bottom-right, bottom-left
    private var oval = false
    private var borderWidth = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.BLACK }
    private val path = Path()
    private val rect = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCRoundedImageView, defStyleAttr, 0)
        val radius = a.getDimension(R.styleable.DCRoundedImageView_riv_corner_radius, 0f)
        radii[0] = a.getDimension(R.styleable.DCRoundedImageView_riv_corner_radius_top_left, radius)
        radii[1] = a.getDimension(R.styleable.DCRoundedImageView_riv_corner_radius_top_right, radius)
        radii[2] = a.getDimension(R.styleable.DCRoundedImageView_riv_corner_radius_bottom_right, radius)
        radii[3] = a.getDimension(R.styleable.DCRoundedImageView_riv_corner_radius_bottom_left, radius)
        oval = a.getBoolean(R.styleable.DCRoundedImageView_riv_oval, false)
        borderWidth = a.getDimension(R.styleable.DCRoundedImageView_riv_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.DCRoundedImageView_riv_border_color, Color.BLACK)
        a.recycle()
    }

    fun setCornerRadius(radius: Float) {
        radii.fill(radius)
        invalidate()
    }

    fun setOval(isOval: Boolean) {
        oval = isOval
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        if (oval) path.addOval(rect, Path.Direction.CW)
        else path.addRoundRect(rect, floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]), Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0f) {
            borderPaint.strokeWidth = borderWidth
            canvas.drawPath(path, borderPaint)
        }
    }
}
