/*
 * Extends AppCompatEditText so its background is tinted dark grey while focused and light grey
 * otherwise. The tint is set once at creation and again on every focus change.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class EditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyleAttr) {

    init {
        // Without a background drawable there is nothing to tint, so no focus listener is
        // installed. A caller setting its own focus listener replaces this one.
        if(background != null) {
            setLineColor(isFocused)
            setOnFocusChangeListener { _, hasFocus ->
                setLineColor(hasFocus)
            }
        }
    }

    private fun setLineColor(hasFocus: Boolean) = when(hasFocus) {
        true -> {
            // mutate() lets this view's drawable take the filter without changing other views that
            // share the same drawable state.
            background.mutate()
                .setColorFilter(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700), PorterDuff.Mode.SRC_ATOP)
        }
        false -> {
            background.mutate()
                .setColorFilter(
                    ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_300),
                    PorterDuff.Mode.SRC_ATOP
                )
        }
    }
}
