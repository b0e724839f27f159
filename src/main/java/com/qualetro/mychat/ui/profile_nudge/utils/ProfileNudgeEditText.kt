/*
 * An EditText whose underline tint goes darker while it has focus and lighter when it does not. It
 * also styles its starting hint and text with a color and a pixel size taken from XML attributes.
 * The init block sets up the focus tint only when a background exists. It then reads the custom
 * attributes, with fallbacks, recycles the typed array and passes the values to
 * setCustomHintAndText.
 */
package com.qualetro.mychat.ui.profile_nudge.utils

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class ProfileNudgeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // With no background there is nothing to tint, so no focus listener is installed and
        // setLineColor never touches a null drawable.
        if (background != null) {
            // Applies the tint once for the starting state, because the listener only fires on
            // later focus changes.
            setLineColor(isFocused)
            setOnFocusChangeListener { _, hasFocus -> setLineColor(hasFocus) }
        }

        val typedArray = context.obtainStyledAttributes(attrs, com.qualetro.mychat.R.styleable.ProfileNudgeEditText)
        val customHint = typedArray.getString(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customHint)
        val customInput = typedArray.getString(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customInput)
        val hintColor = typedArray.getColor(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customHintColor, ContextCompat.getColor(context, R.color.color_grey_400))
        val inputColor = typedArray.getColor(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customInputColor, ContextCompat.getColor(context, R.color.color_primary_black))
        // Sizes are read in pixels, and when an attribute is missing both hint and input fall back
        // to the shared 15dp dimension.
        val hintSize = typedArray.getDimensionPixelSize(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customHintSize, resources.getDimensionPixelSize(src.dcapputils.R.dimen._15dp))
        val inputSize = typedArray.getDimensionPixelSize(com.qualetro.mychat.R.styleable.ProfileNudgeEditText_customInputSize, resources.getDimensionPixelSize(src.dcapputils.R.dimen._15dp))

        // Recycling here is fine, since every attribute value has already been copied into a
        // local.
        typedArray.recycle()

        setCustomHintAndText(customHint, customInput, hintColor, inputColor, hintSize,inputSize)
    }

    private fun setCustomHintAndText(
        hintText: String?, inputText: String?, hintColor: Int, inputColor: Int, hintSize: Int, inputSize: Int
    ) {
        // A missing or blank value leaves the existing hint alone instead of setting empty spans.
        if (!hintText.isNullOrBlank()) {
            val hintSpannable = SpannableString(hintText)
            hintSpannable.setSpan(ForegroundColorSpan(hintColor), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The false flag makes the span treat hintSize as raw pixels, which matches
            // getDimensionPixelSize above.
            hintSpannable.setSpan(AbsoluteSizeSpan(hintSize, false), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.hint = hintSpannable
        }

        if (!inputText.isNullOrBlank()) {
            val inputSpannable = SpannableString(inputText)
            inputSpannable.setSpan(ForegroundColorSpan(inputColor), 0, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            inputSpannable.setSpan(AbsoluteSizeSpan(inputSize, false), 0, inputText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setText(inputSpannable, TextView.BufferType.SPANNABLE)
        }
    }

    private fun setLineColor(hasFocus: Boolean) {
        if (hasFocus)
            // mutate gives this view its own drawable state, so the filter does not tint other
            // views that share the same background. SRC_ATOP colors only the drawable's painted
            // pixels.
            background.mutate().setColorFilter(ContextCompat.getColor(context, R.color.color_grey_700), PorterDuff.Mode.SRC_ATOP)
        else
            background.mutate().setColorFilter(ContextCompat.getColor(context, R.color.color_grey_300), PorterDuff.Mode.SRC_ATOP)
    }


}
