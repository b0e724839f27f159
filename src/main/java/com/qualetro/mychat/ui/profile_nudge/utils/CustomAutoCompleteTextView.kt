package com.qualetro.mychat.ui.profile_nudge.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Auto-complete field of the profile nudge form's dropdown and multi-text items; the form adapters
 * set its threshold, anchor and listeners.
 */
class CustomAutoCompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr)
