/*
 * Prefix span whose tap runs the stored callback and whose drawing removes the underline and uses
 * the black color resource.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.feature.core.R

class ExpandablePrefixSpan(
    private val prefixCallback: () -> Unit,
    private val textView: TextView,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        prefixCallback()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Must come before the overrides, because the base sets underline and link color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(textView.context, R.color.black)
    }
}
