package com.qualetro.feature.composite.webinar.adapters

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.theme.R

/**
 * ClickableSpan that draws part of the description text in the info blue colour, underlined.
 * Clicks on it do nothing.
 */
class DescriptionClickableSpan (
    private val view: TextView
) : ClickableSpan() {

    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        // Super sets the link colour and underline; the colour assigned after it replaces that
        // link colour.
        super.updateDrawState(ds)
        ds.apply {
            // Resolved through the view's context on each redraw.
            color = ContextCompat.getColor( view.context,R.color.color_secondary_info_blue)
            isUnderlineText = true
        }
    }

}
