/*
 * A clickable span that hands its URL string to urlClickedCallback instead of opening it, and
 * draws the text in this module's black without an underline. The text therefore looks like plain
 * text while still reacting to taps.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.feature.core.R

class AutoSearchLinkUrlClickSpan(val urlClickedCallback: (String) -> Unit,
                            val urlSpan: URLSpan,
                            val anchorView: TextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The span starts no activity itself, so whatever the callback does with the URL is the
        // only effect of a tap.
        urlClickedCallback.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // The colour comes from this module's R, while the theme's R is used by the blue link
        // spans.
        ds.color = ContextCompat.getColor(anchorView.context, R.color.black)
    }

}
