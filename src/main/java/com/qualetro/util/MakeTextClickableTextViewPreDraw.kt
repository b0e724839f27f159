/*
 * Runs once before the TextView's next draw. It turns the current text, parsed as HTML, into
 * spannable text with a clickable part built from the given string and click listener.
 */
package com.qualetro.util

import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import com.qualetro.core.GlobalSetting
import com.qualetro.listener.OnViewMoreClick

public class MakeTextClickableTextViewPreDraw(private val textView: TextView , private val text: String,
                                              private val click: OnViewMoreClick): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        try {
            // Removing itself first makes this a one-shot; otherwise setText would trigger another
            // pre-draw and rebuild the spans.
            textView.viewTreeObserver?.removeOnPreDrawListener(this)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(
                DCGlobalUtil.addClickablePart(
                    GlobalSetting.getHtmlFromString(textView.text.toString()),
                    text,
                    click
                ), TextView.BufferType.SPANNABLE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returning true lets the current draw pass go ahead.
        return true
    }
}
