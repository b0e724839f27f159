/*
 * A clickable suffix span with a caller-chosen color: a tap runs the callback, and drawing applies
 * the flag-driven underline, that color and a semibold font.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R

class SuffixV2ClickableSpan(
    private val isSuffixUnderlined: Boolean,
    private val textView: TextView,
    private val suffixColor: Int,
    private val suffixClick : () -> Unit,
) : ClickableSpan() {
    override fun onClick(v: View) {
        suffixClick()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)

        textPaint.apply {
            isUnderlineText = isSuffixUnderlined
            // suffixColor is treated as a color resource id, not a color value, and is resolved
            // through the view's context on each draw.
            color = ContextCompat.getColor(textView.context,suffixColor)
            typeface = ResourcesCompat.getFont(textView.context,R.font.manrope_semi_bold)
        }
    }
}
