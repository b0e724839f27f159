/*
 * Cuts a TextView's text before drawing so that a "view more" label fits after it. It then passes
 * the result to DCGlobalUtil.addViewMoreSpan along with the limit, tag and click listener. The
 * line count comes from a shared Ref.IntRef that is read at draw time, so a caller can change it
 * after creating the listener. Zero keeps the first line, a positive count keeps that many lines
 * when the text is longer, and a negative count keeps all laid-out text with the label added; text
 * that fits is only re-parsed as HTML, with no label. The listener removes itself first, so it
 * acts once per registration.
 */
package com.qualetro.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import com.qualetro.core.GlobalSetting
import com.qualetro.listener.OnViewMoreClick
import kotlin.jvm.internal.Ref

/**
 * limit, context, tag and clickListener are only forwarded to addViewMoreSpan, while viewMoreText
 * both sizes the cut and is the label that gets appended.
 */
class ViewMorePreDrawListener(
    private val textView: TextView,
    private val lineRef: Ref.IntRef,
    private val viewMoreText: String,
    private val limit: Int?,
    private val context: Context,
    private val tag: Any?,
    private val clickListener: OnViewMoreClick
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {

        try {
            // Unregistering before setText stops the layout passes caused by these text changes
            // from re-entering this method.
            textView.viewTreeObserver?.removeOnPreDrawListener(this)
        } catch (e: Exception) {
            DCGlobalUtil.TAG
            e.printStackTrace()
            return true
        }
        try {
            if (lineRef.element == 0) {
                // With no layout yet, the !! throws and the catch leaves the text as it was.
                val lineEndIndex = textView.layout?.getLineEnd(0)!!
                // The label length and a space are dropped from the first line so that the text, a
                // space and the label fit on it. For example, a line end of 40 with a 9-character
                // label keeps 30 characters.
                val text = textView.text?.subSequence(0, lineEndIndex - viewMoreText.length - 1)
                val text2 = text.toString()

                val ssb =
                    SpannableStringBuilder("${GlobalSetting.getHtmlFromString(text2)} $viewMoreText")
                if (limit == 3) {
                    GlobalSetting.getHtmlFromString(text2).toString()
                }
                textView.text = ssb
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        limit,
                        context,
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), viewMoreText, tag, clickListener
                    ), TextView.BufferType.SPANNABLE
                )
                return true
            } else if (lineRef.element > 0 && textView.lineCount > lineRef.element) {
                val lineEndIndex = textView.layout.getLineEnd(lineRef.element - 1)

                // err is the length of the last kept line. A line over 10 characters drops the
                // label length plus 9 characters from its end to make room for the space and the
                // label; a shorter line drops its last two characters. For example, a line end of
                // 200 with a 9-character label keeps 200 - 19 + 1 = 182 characters.
                val err = lineEndIndex - textView.layout.getLineStart(lineRef.element - 1)
                val text2 = if (err > 10) {
                    textView.text.subSequence(
                        0,
                        lineEndIndex - (viewMoreText.length + 10) + 1
                    ).toString()
                } else {
                    textView.text.subSequence(0, lineEndIndex - 2).toString()
                }
                val ssb =
                    SpannableStringBuilder("${GlobalSetting.getHtmlFromString(text2)} $viewMoreText")
                if (limit == 3) {
                    GlobalSetting.getHtmlFromString(text2).toString()
                }
                textView.text = ssb
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        limit,
                        context,
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), viewMoreText, tag, clickListener
                    ), TextView.BufferType.SPANNABLE
                )
                return true

            } else if (lineRef.element < 0) {
                // A negative count keeps the text up to the end of the last laid-out line, so the
                // label is always appended even when nothing is cut.
                val lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
                val text = textView.text.subSequence(0, lineEndIndex).toString()
                textView.text =
                    SpannableStringBuilder("${GlobalSetting.getHtmlFromString(text)} $viewMoreText")
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        limit,
                        context,
                        GlobalSetting.getHtmlFromString(
                            textView.text.toString()
                        ), viewMoreText, tag, clickListener
                    ), TextView.BufferType.SPANNABLE
                )

                return true
            } else {
                // When the text already fits within the count, no label or span is added and the
                // text is only re-parsed as HTML.
                textView.text = GlobalSetting.getHtmlFromString(textView.text.toString())

            }
            return true
        } catch (e: Exception) {
            // Any exception, for instance from a cut index below zero when the first line is
            // shorter than the label, is printed, and the draw still proceeds.
            DCGlobalUtil.TAG
            e.printStackTrace()
            return true
        }
    }
}
