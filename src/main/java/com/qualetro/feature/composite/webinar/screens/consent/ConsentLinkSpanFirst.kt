/*
 * Defines a clickable span that runs the given action when the marked text is tapped, and draws
 * that text in the theme's grey 700 color without an underline.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

// ---- SPANNABLE UTILITIES ----
internal class ConsentLinkSpanFirst(val action: () -> Unit, val view: TextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(view.context, R.color.color_grey_700) // link color
        // The base class turns underlining on in super.updateDrawState, so it must be switched off
        // after that call.
        ds.isUnderlineText = false
    }
}
