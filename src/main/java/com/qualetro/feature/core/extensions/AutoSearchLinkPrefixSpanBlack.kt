/*
 * A clickable span that forwards each tap to prefixCallback and draws its text in this module's
 * black without an underline. anchorView only supplies the context used to resolve that colour.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.feature.core.R

class AutoSearchLinkPrefixSpanBlack(val prefixCallback: () -> Unit,
                                    val anchorView: TextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The clicked view is ignored, and the callback receives no argument about where the tap
        // came from.
        prefixCallback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This clears the underline that the default link styling may apply in the super call
        // above.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(anchorView.context, R.color.black)
    }

}
