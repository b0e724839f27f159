/*
 * A clickable suffix span that runs its callback on tap and draws black text in a semibold font,
 * underlined only when the flag is set.
 */
package com.qualetro.feature.core.extensions

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R

class SuffixClickableSpan(
    private val isSuffixUnderlined: Boolean,
    private val textView: TextView,
    private val suffixClick : () -> Unit,
) : ClickableSpan() {
    override fun onClick(v: View) {
        suffixClick()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)

        textPaint.apply {
            isUnderlineText = isSuffixUnderlined
            color = Color.BLACK
            // The font is read from resources on each draw, through the view's context.
            typeface = ResourcesCompat.getFont(textView.context,R.font.noto_sans_semi_bold)
        }
    }
}
