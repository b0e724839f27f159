package com.qualetro.feature.composite.cme.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod wrapper that:
 * - Handles ClickableSpan (URLs) — delegates to super so URL links work.
 * - Invokes [onContentClicked] when any area without a ClickableSpan is tapped.
 */
internal class ReadMoreLinkMovementMethod(
    private val onContentClicked: (() -> Unit)?
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only the release is checked here; down and move events always reach super.
        if (event.action == MotionEvent.ACTION_UP && onContentClicked != null) {
            val x = event.x
            val y = event.y
            val offset = widget.getOffsetForPosition(x, y)
            // A tap past the last character gives an offset equal to the length, so it skips the
            // content callback and goes to super.
            if (offset >= 0 && offset < buffer.length) {
                val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
                if (spans.isEmpty()) {
                    onContentClicked.invoke()
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
