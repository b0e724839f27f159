/*
 * Wraps a URLSpan so a tap passes that span's URL to the callback, with the text drawn underlined
 * in the secondary blue color resource.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class UrlCallbackSpan(
    private val urlClickedCallback: (url: String) -> Unit,
    private val urlSpan: URLSpan,
    private val textView: TextView,
) : ClickableSpan() {
    override fun onClick(view: View) {
        // The URL is read from the wrapped span at tap time, not copied at construction.
        urlClickedCallback.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(textView.context, R.color.color_secondary_blue)
    }
}
