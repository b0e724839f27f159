/*
 * A clickable prefix span that forwards each tap to prefixCallback and draws its text in the
 * theme's primary black without an underline. anchorView only supplies the context used to resolve
 * that colour.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R

class ExpandableWithPrefixPrefixSpan(val prefixCallback: () -> Unit,
                                     val anchorView: TextView
) : ClickableSpan() {

    override fun onClick(view: View) {
        // The callback receives nothing about the tap; the clicked view is ignored.
        prefixCallback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Setting the underline and colour after the super call overrides the default link styling
        // that the call applies.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(anchorView.context, R.color.color_primary_black)
    }

}
