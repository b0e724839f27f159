package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's ProgressBar; setProgressInFlot takes a percentage with decimals.
 */
open class DCProgressBar : ProgressBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Shows a percentage from 0 to 100 on the bar, whatever its max. */
    fun setProgressInFlot(percentage: Double) {
        progress = (percentage.coerceIn(0.0, 100.0) * max / 100.0).toInt()
    }
}
