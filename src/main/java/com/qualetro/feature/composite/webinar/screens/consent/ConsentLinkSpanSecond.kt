/*
 * Defines a clickable span whose click and drawing match ConsentLinkSpanFirst: it runs the given
 * action on tap and draws grey 700 text with no underline.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

internal class ConsentLinkSpanSecond(val action: () -> Unit, val view: TextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link color and underline first, so both are overridden after
        // it.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(view.context, R.color.color_grey_700) // link color
        ds.isUnderlineText = false
    }
}
