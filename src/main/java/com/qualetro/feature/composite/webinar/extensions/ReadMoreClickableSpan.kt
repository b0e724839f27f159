/*
 * Marks a span that runs the given callback when tapped and draws its text grey without underline,
 * using the TextView's context to resolve the color.
 */
package com.qualetro.feature.composite.webinar.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

/**
 * ClickableSpan for the "read more" suffix, drawn grey and without underline
 */
class ReadMoreClickableSpan(
    private val onReadMoreClick: () -> Unit,
    private val textView: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onReadMoreClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the default link color and underline, so the next two lines must come
        // after it to override both.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(textView.context, R.color.color_grey_700)
        ds.isUnderlineText = false
    }
}
