package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's AppCompatCheckBox; updateDisableCheckBox greys it out and stops its clicks.
 */
open class DcCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** true (the default) disables the box and dims it; false enables it again. */
    fun updateDisableCheckBox(isDisable: Boolean = true) {
        isEnabled = !isDisable
        isClickable = !isDisable
        alpha = if (isDisable) 0.5f else 1f
    }
}
