/*
 * A ClickableSpan that passes a tap to the optional listener's itemClick and draws its text
 * without an underline, in the primary black colour when a context is available.
 */
package com.qualetro.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quarero.resourcelib.R
import com.qualetro.listener.OnGenericViewMoreClick

class GlobalViewMoreClickableSpanAll(
    val click: OnGenericViewMoreClick?,
    val context: Context?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click?.itemClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // With a null context, the colour from super is left unchanged.
        context?.let {
            ds.color = ContextCompat.getColor(it, R.color.color_primary_black)
        }
    }
}
