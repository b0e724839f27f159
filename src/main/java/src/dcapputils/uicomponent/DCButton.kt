package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import src.dcapputils.R
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Button drawn from button_mode (fill, stroke and text colour), with corner_radius, stroke_width,
 * button_text_mode (text size), gravity_mode, text_value and image_src beside the text on the side
 * drawable_mode names. setEnabledBg switches between its mode and the disabled look.
 */
open class DCButton : AppCompatButton {

    private var mode = 0
    private var cornerRadius = 0f
    private var strokeWidth = 0
    private var drawableMode = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.buttonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        isAllCaps = false
        cornerRadius = resources.getDimension(R.dimen._5dp)
        strokeWidth = resources.getDimensionPixelSize(R.dimen._1dp)
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCButton, 0, 0)
        mode = a.getInt(R.styleable.DCButton_button_mode, 0)
        cornerRadius = a.getDimension(R.styleable.DCButton_corner_radius, cornerRadius)
        strokeWidth = a.getDimensionPixelSize(R.styleable.DCButton_stroke_width, strokeWidth)
        drawableMode = a.getInt(R.styleable.DCButton_drawable_mode, 0)
        a.getString(R.styleable.DCButton_text_value)?.let { text = it }
        DCViewStyle.BUTTON_TEXT_SIZES.values.elementAtOrNull(a.getInt(R.styleable.DCButton_button_text_mode, 0) - 1)?.let { updateTextSize(it) }
        when (a.getInt(R.styleable.DCButton_gravity_mode, 0)) {
            1 -> gravity = Gravity.START or Gravity.CENTER_VERTICAL
            2 -> gravity = Gravity.CENTER
            3 -> gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        val padding = when {
            a.getBoolean(R.styleable.DCButton_lessPadding, false) -> resources.getDimensionPixelSize(R.dimen._5dp)
            a.getBoolean(R.styleable.DCButton_defaultPadding, false) -> resources.getDimensionPixelSize(R.dimen._10dp)
            else -> -1
        }
        if (padding >= 0) setPadding(padding, padding, padding, padding)
        val image = a.getResourceId(R.styleable.DCButton_image_src, 0)
        a.recycle()
        if (image != 0) updateTextDrawableWithDrawableRes(image)
        if (mode != 0) updateMode(DCEnumAnnotation(mode))
    }

    /** Draws the button in a button_mode; 0 and unknown values keep the current look. */
    fun updateMode(mode: DCEnumAnnotation?) {
        val m = DCViewStyle.BUTTON_MODES.getOrNull((mode?.state ?: 0) - 1) ?: return
        this.mode = mode!!.state
        val drawable = GradientDrawable()
        drawable.cornerRadius = cornerRadius
        drawable.setColor(DCViewStyle.color(m.fill))
        if (m.stroke.isNotEmpty()) drawable.setStroke(strokeWidth, DCViewStyle.color(m.stroke))
        background = drawable
        setTextColor(DCViewStyle.color(m.text))
    }

    /**
     * true shows the button in its mode and lets it be clicked; false greys it out (DISABLED) and
     * stops clicks. The mode is kept for the next true.
     */
    fun setEnabledBg(enabled: Boolean) {
        isEnabled = enabled
        val keep = mode
        updateMode(DCEnumAnnotation(if (enabled) (if (keep != 0) keep else 1) else DISABLED))
        mode = keep
    }

    /** Puts a drawable beside the text, on the left unless drawable_mode says right. */
    fun updateTextDrawableWithDrawableRes(drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen._5dp)
        if (drawableMode == 2) setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
        else setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
    }

    /** Text size in sp. */
    fun updateTextSize(sizeSp: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** Text size in sp, like updateTextSize. */
    fun setTextSizeV2(sizeSp: Float) {
        updateTextSize(sizeSp)
    }

    companion object {
        /** button_mode value of the greyed-out look. */
        val DISABLED = DCViewStyle.BUTTON_MODES.indexOfFirst { it.name == "DISABLED" } + 1
    }
}
