/*
 * Defines a clickable span that runs the given action on tap and draws its text in grey 700,
 * keeping an underline, unlike the two plain consent spans.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

internal class ConsentUnderlinedLinkSpan(val action: () -> Unit, val view: TextView) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The color is looked up from the TextView's context each time the span is drawn.
        ds.color = ContextCompat.getColor(view.context, R.color.color_grey_700)
        ds.isUnderlineText = true
    }
}
