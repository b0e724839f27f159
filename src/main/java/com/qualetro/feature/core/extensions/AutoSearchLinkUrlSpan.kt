/*
 * A clickable span that passes its URL string to urlClickedCallback on tap, and draws the text
 * underlined in the theme's secondary blue. It looks like a standard link but leaves to the caller
 * what a tap does.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class AutoSearchLinkUrlSpan(val urlClickedCallback: (String) -> Unit,
                            val urlSpan: URLSpan,
                            val anchorView: TextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        // Unlike AutoSearchLinkOpenUrlSpan, this span sends no intent, so opening the URL is up to
        // the callback.
        urlClickedCallback.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The underline is set explicitly, so the link look holds regardless of what the super
        // call applied.
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(anchorView.context, R.color.color_secondary_blue)
    }

}
