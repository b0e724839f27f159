/*
 * A clickable toggle span for expandable text. On tap it tells callback whether textView's current
 * text is longer than maxTextLength, then, if isToExpandTextView is set, puts oldText back into
 * textView. It is drawn in suffixColor, in the semi-bold Manrope font and without an underline.
 * anchorView, which may differ from textView, only supplies the context used to resolve the colour
 * and the font.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R

class ExpandableTextToggleSpan(val callback: (Boolean) -> Unit,
                        val textView: TextView,
                        val maxTextLength: Int,
                        val isToExpandTextView: Boolean,
                        val oldText: CharSequence,
                        val anchorView: TextView,
                        val suffixColor: Int) : ClickableSpan() {

    override fun onClick(view: View) {
        // The length is read at click time from whatever textView shows. With maxTextLength 100,
        // shown text of 120 characters gives true, while exactly 100 characters gives false.
        if(textView.text.length > maxTextLength) callback.invoke(true)
        else callback.invoke(false)
        // The text is swapped only after the callback has run, so the callback still finds the
        // shortened text in textView.
        if(isToExpandTextView) textView.text = oldText
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(anchorView.context, suffixColor)
        ds.typeface = ResourcesCompat.getFont(anchorView.context, R.font.manrope_semi_bold)
    }

}
