package com.qualetro.mychat.ui.feed.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that keeps the text's own colour and is underlined only when asked; the spans
 * built on it set their colour, font and click.
 */
open class MySpannable(private val isUnderline: Boolean) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
    }

    override fun onClick(widget: View) {}
}
