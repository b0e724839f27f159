/*
 * Shortens a TextView's text just before it is drawn, according to a line limit. It then passes
 * the result to DCGlobalUtil.addClickablePartTextViewResizable and tells the optional listener
 * whether text was cut. The listener unregisters itself first, so it runs once per registration
 * and only after layout is known. A limit of zero keeps the first line, a positive limit keeps
 * that many lines when it is exceeded, and a negative limit keeps all laid-out text; each of these
 * reports true. In any other case the text is only re-parsed as HTML and false is reported.
 */
package com.qualetro.util

import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import com.qualetro.core.GlobalSetting
import com.qualetro.listener.IOnTextLimitExceeded

class TextLimitPreDrawListener(
    private val textView: TextView,
    private val lineLimit: Int,
    private val listener: IOnTextLimitExceeded?
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        try {
            // The listener is removed before any text changes, because setting text causes new
            // layout and draw passes that would otherwise call this method again.
            textView.viewTreeObserver?.removeOnPreDrawListener(this)
        } catch (e: Exception) {
            DCGlobalUtil.TAG
            e.printStackTrace()
            // Returning true lets the current draw go ahead even though nothing was changed.
            return true
        }
        try {
            if (lineLimit == 0) {
                // The layout is null before measurement, so the !! throws and the catch below
                // leaves the text untouched.
                val lineEndIndex = textView.layout?.getLineEnd(0)!!
                // One character past the first line end is kept, capped at the text length; for
                // example, a line end of 40 in 100 characters keeps 41.
                val text = textView.text?.subSequence(0, (lineEndIndex + 1).coerceAtMost(textView.text.length))
                textView.text = GlobalSetting.getHtmlFromString(text.toString() + " ")
                // LinkMovementMethod makes the clickable spans added next respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addClickablePartTextViewResizable(
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), ""
                    ), TextView.BufferType.SPANNABLE
                )
                listener?.limitExceeded(true)
                return true
            } else if (lineLimit > 0 && textView.lineCount > lineLimit) {
                val lineEndIndex = textView.layout.getLineEnd(lineLimit - 1)
                // err is the length of the last kept line. A line longer than 10 characters keeps
                // one character past its end, while a shorter one drops its last two characters.
                // For example, a last line spanning 120 to 160 keeps 161 characters, and one
                // spanning 120 to 126 keeps 124.
                val err = lineEndIndex - textView.layout.getLineStart(lineLimit - 1)
                val text = if (err > 10) {
                    textView.text.subSequence(0, lineEndIndex + 1).toString() + " "
                } else {
                    textView.text.subSequence(0, lineEndIndex - 2).toString() + " "
                }
                textView.text = GlobalSetting.getHtmlFromString(text)
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addClickablePartTextViewResizable(
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), ""
                    ), TextView.BufferType.SPANNABLE
                )
                listener?.limitExceeded(true)
                return true

            } else if (lineLimit < 0) {
                // A negative limit keeps everything up to the end of the last laid-out line, so
                // only the trailing space and the span handling change the content.
                val lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
                val text = textView.text.subSequence(0, lineEndIndex)
                textView.text = GlobalSetting.getHtmlFromString(text.toString() + " ")
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addClickablePartTextViewResizable(
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), ""
                    ), TextView.BufferType.SPANNABLE
                )
                listener?.limitExceeded(true)
                return true
            } else {
                // Text within a positive limit gets no clickable part; it is only re-parsed as
                // HTML.
                textView.text = GlobalSetting.getHtmlFromString(textView.text.toString())
                listener?.limitExceeded(false)

            }
            return true
        } catch (e: Exception) {
            // Any failure, such as a missing layout or an out-of-range index, is printed, and
            // drawing continues with whatever text was set before the failure.
            DCGlobalUtil.TAG
            e.printStackTrace()
            return true
        }
    }
}
