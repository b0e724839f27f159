package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * LinearLayout that takes its background from the DCShape attributes (fill, stroke, corners).
 */
open class DCLinearLayout : LinearLayout {

    private var shape: GradientDrawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shape = DCViewStyle.applyShape(this, context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        shape = DCViewStyle.applyShape(this, context, attrs)
    }

    /**
     * Fills the shape with a colour. A value from 1 to the number of background_state names is
     * read as that background_state, any other value as an ARGB colour.
     */
    fun updateViewColor(color: Int) {
        val fill = DCViewStyle.colorOf(color) ?: color
        val drawable = shape ?: GradientDrawable().also { shape = it; background = it }
        drawable.setColor(fill)
    }

    /** The background_state that the annotation names, as updateViewColor reads it. */
    fun setBackground(state: DCEnumAnnotation) = updateViewColor(state.state)
}
