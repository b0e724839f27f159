/*
 * A clickable suffix span that, on tap, tells suffixCallback whether prefixText is longer than
 * maxTextLength. It draws its text in suffixColor, in the semi-bold Manrope font and without an
 * underline, using anchorView's context for both resources. Both the length check and its inputs
 * are fixed when the span is built, not read from any view.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R

class AutoSearchLinkSuffixSpan(val suffixCallback: (Boolean) -> Unit,
                               val prefixText: String,
                               val maxTextLength: Int,
                               val anchorView: TextView,
                               val suffixColor: Int) : ClickableSpan() {

    override fun onClick(view: View) {
        // The comparison is strict. With maxTextLength 100, a 150-character prefix passes true,
        // while a prefix of exactly 100 characters passes false.
        if(prefixText.length > maxTextLength) suffixCallback.invoke(true)
        else suffixCallback.invoke(false)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // suffixColor is treated as a colour resource id, not as an ARGB value, because it goes
        // through ContextCompat.getColor.
        ds.color = ContextCompat.getColor(anchorView.context, suffixColor)
        ds.typeface = ResourcesCompat.getFont(anchorView.context, R.font.manrope_semi_bold)
    }

}
