/*
 * Shows only the switch-track background, with every caption cleared so neither state draws text.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.ContextCompat

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyleToggle
) : AppCompatToggleButton(context, attrs, defStyle) {

    init {
        // Both state captions are emptied because a toggle button swaps its text to them whenever
        // checked changes.
        textOn = ""
        textOff = ""
        text = ""
        background = ContextCompat.getDrawable(context, R.drawable.bg_switch_track)

    }

}
