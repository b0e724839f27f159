/*
 * A clickable text span that opens its URL through an ACTION_VIEW intent when tapped, so the
 * system picks the activity that handles it. It draws the linked text underlined in the theme's
 * secondary blue. The activity is started from anchorView's context rather than from the clicked
 * view, and the same context resolves the colour.
 */
package com.qualetro.feature.core.extensions

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class AutoSearchLinkOpenUrlSpan(val anchorView: TextView,
                                val urlSpan: URLSpan) : ClickableSpan() {

    override fun onClick(view: View) {
        // urlSpan.url is parsed as stored, with no check of scheme or format before the intent is
        // sent.
        anchorView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.url)))
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first, so the two assignments below must
        // come after it to override that styling.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(anchorView.context, R.color.color_secondary_blue)
    }

}
