package src.dcapputils.uicomponent

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import src.dcapputils.listener.OnOrientationChangeDCApp
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * RelativeLayout that takes its background from the DCShape attributes (fill, stroke, corners).
 */
open class DCRelativeLayout : RelativeLayout {

    private var shape: GradientDrawable? = null

    /** Hears the new orientation when the configuration changes (the media pager rebinds its page then). */
    private var orientationListener: OnOrientationChangeDCApp? = null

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

    /** Fills the shape with the background_state colour of the given state. */
    fun setBackground(state: DCEnumAnnotation) = updateViewColor(state.state)

    /** Outlines the shape, 1 px wide, in the background_state colour of the given state. */
    var stroke: DCEnumAnnotation? = null
        set(value) {
            field = value
            if (value != null) {
                val drawable = shape ?: GradientDrawable().also { shape = it; background = it }
                drawable.setStroke(1, DCViewStyle.colorOf(value.state) ?: value.state)
            }
        }

    fun setOrientationChangeListner(listener: OnOrientationChangeDCApp?) {
        orientationListener = listener
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { orientationListener?.orientationChange(it.orientation) }
    }
}
