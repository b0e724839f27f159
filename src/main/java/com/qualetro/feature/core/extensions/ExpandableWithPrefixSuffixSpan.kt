/*
 * A clickable suffix span for text that carries a prefix. On tap it tells suffixCallback whether
 * prefixText is longer than maxTextLength, and, if isToExpandTextView is set, then restores
 * oldText into textView. It is drawn in suffixColor, in the semi-bold Manrope font and without an
 * underline. The length check uses the prefixText fixed at construction, not what textView
 * currently shows, while anchorView only supplies the context for the resources.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R

class ExpandableWithPrefixSuffixSpan(val suffixCallback: (Boolean) -> Unit,
                                     val prefixText: String,
                                     val maxTextLength: Int,
                                     val isToExpandTextView: Boolean,
                                     val textView: TextView,
                                     val oldText: CharSequence,
                                     val anchorView: TextView,
                                     val suffixColor: Int) : ClickableSpan() {

    override fun onClick(view: View) {
        // With maxTextLength 80, a 90-character prefixText passes true and an 80-character one
        // passes false, whatever text is on screen.
        if(prefixText.length > maxTextLength) suffixCallback.invoke(true)
        else suffixCallback.invoke(false)
        // The restore runs after the callback, so textView still holds the shortened text while
        // the callback runs.
        if(isToExpandTextView) textView.text = oldText
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // suffixColor must be a colour resource id, since ContextCompat.getColor resolves it
        // against anchorView's context.
        ds.color = ContextCompat.getColor(anchorView.context, suffixColor)
        ds.typeface = ResourcesCompat.getFont(anchorView.context, R.font.manrope_semi_bold)
    }

}
