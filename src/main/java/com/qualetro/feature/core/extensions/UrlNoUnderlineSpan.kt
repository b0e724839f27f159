/*
 * Wraps a URLSpan so a tap passes its URL to the callback, drawing the text in the black color
 * resource with no underline.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.feature.core.R

class UrlNoUnderlineSpan(
    private val urlClickedCallback: (url: String) -> Unit,
    private val urlSpan: URLSpan,
    private val textView: TextView
    ) : ClickableSpan() {
    override fun onClick(view: View) {
        urlClickedCallback.invoke(urlSpan.url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Called first so its default underline and link color are replaced by the next two lines.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(textView.context, R.color.black)
    }
}
