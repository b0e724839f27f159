package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Custom implementation of an Android CheckBox
 * with consistent handling of checkbox drawables.
 */
class CheckBox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var isEnabled = true

    init {
        initView()
        setChecked(isChecked)
    }

    /**
     * Initializes the view by removing the default checkbox drawable.
     */
    private fun initView() {
        setButtonDrawable(null)
    }

    /**
     * Override of setChecked() to update the checkbox state and handle drawables based on enabled state.
     *
     * @param isChecked Whether the checkbox should be checked.
     */
    override fun setChecked(isChecked: Boolean) {
        // The button drawable is cleared on every call so only the background drawable set below
        // shows the box.
        setButtonDrawable(null)
        // Picks one of four backgrounds from the new checked value and the flag from
        // updateDisableCheckBox.
        setBackgroundResource(
        when {
                isChecked && isEnabled -> R.drawable.ic_checkbox_checked_enabled
                isChecked && !isEnabled -> R.drawable.ic_checkbox_checked_disabled
                !isChecked && isEnabled -> R.drawable.ic_checkbox_unchecked_enabled
                else -> R.drawable.ic_checkbox_unchecked_disabled
            }
        )
        super.setChecked(isChecked)
    }

    /**
     * Sets whether the checkbox is drawn as enabled the next time its checked state is set.
     *
     * @param isEnabled Whether the checkbox should be drawn as enabled.
     */
    fun updateDisableCheckBox(isEnabled: Boolean) {
        // Only stores the flag; the background changes on the next setChecked call.
        this.isEnabled = isEnabled
    }
}
