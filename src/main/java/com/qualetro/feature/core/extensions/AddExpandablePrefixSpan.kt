/*
 * Forwards taps to the stored callback and paints the span in the black color resource with no
 * underline.
 */
package com.qualetro.feature.core.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.feature.core.R

class AddExpandablePrefixSpan(private val prefixCallback : ()->Unit , private val textView: TextView) : ClickableSpan(){
    override fun onClick(view: View) {
        prefixCallback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the base link styling is then overridden below.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(textView.context, R.color.black)
    }

}
