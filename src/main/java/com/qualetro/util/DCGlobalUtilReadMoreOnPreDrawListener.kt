/*
 * Trims a TextView once its layout exists and appends a clickable read-more label. It runs as a
 * one-shot pre-draw listener. The shared int reference holds a line limit that chooses the cut
 * point. In each trimming branch the cut text and label are rendered from HTML, then wrapped by
 * addViewMoreSpan and paired with the link movement method so the span can be clicked.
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

internal class DCGlobalUtilReadMoreOnPreDrawListener(
    private val view: TextView,
    private val refIntRef: Ref.IntRef,
    private val readMoreText: String,
    private val spanColor: Int?,
    private val context: Context,
    private val data: Any?,
    private val viewMoreClick: OnViewMoreClick
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        try {
            val obs: ViewTreeObserver? = view.viewTreeObserver
            // Setting the text below requests a new layout. Removing the listener first keeps the
            // trimming from running again on every pass.
            obs?.removeOnPreDrawListener(this)
        } catch (e: Exception) {
            DCGlobalUtil.TAG
            e.printStackTrace()
            // Returning true lets the frame draw even though no trimming was done.
            return true
        }
        try {
            // A limit of zero cuts at the end of the first line, minus the label length and one
            // more character for the space. Example: the first line ends at 40 and the label has 9
            // characters, so characters 0 to 29 are kept.
            if (refIntRef.element == 0) {
                val lineEndIndex = view.layout?.getLineEnd(0)!!
                val text: String =
                    view.text?.subSequence(0, lineEndIndex - readMoreText.length - 1).toString()
                view.text = SpannableStringBuilder("${GlobalSetting.getHtmlFromString(text)} $readMoreText")
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        spanColor,
                        context,
                        GlobalSetting.getHtmlFromString(view.text.toString()),
                        readMoreText,
                        data,
                        viewMoreClick
                    ), TextView.BufferType.SPANNABLE
                )
                return true
            } else if (refIntRef.element > 0 && view.lineCount > refIntRef.element) {
                val lineEndIndex: Int = view.layout.getLineEnd(refIntRef.element - 1)
                val text: String =
                    if (lineEndIndex - view.layout.getLineStart(refIntRef.element - 1) > 13) {
                        view.text.subSequence(0, (lineEndIndex - (readMoreText.length + 10)) + 1).toString()
                    } else {
                        view.text.subSequence(0, lineEndIndex - 2).toString()
                    }
                view.text = SpannableStringBuilder(
                    "${GlobalSetting.getHtmlFromString(text)} $readMoreText"
                )
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        spanColor, context,
                        GlobalSetting.getHtmlFromString(view.text.toString()), readMoreText,
                        data, viewMoreClick
                    ),
                    TextView.BufferType.SPANNABLE
                )
                return true
            } else if (refIntRef.element < 0) {
                val lineEndIndex = view.layout.getLineEnd(view.layout.lineCount - 1)
                val text = view.text.subSequence(0, lineEndIndex).toString()
                view.text =
                    SpannableStringBuilder("${GlobalSetting.getHtmlFromString(text)} $readMoreText")
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setText(
                    DCGlobalUtil.addViewMoreSpan(
                        spanColor, context, GlobalSetting.getHtmlFromString(view.text.toString()),
                        readMoreText, data, viewMoreClick
                    ), TextView.BufferType.SPANNABLE
                )
                return true
            } else {
                // This is reached only when a positive limit is not exceeded. No label is added
                // and the text is just rendered from HTML.
                view.text = GlobalSetting.getHtmlFromString(view.text.toString())
                return true
            }
        } catch (e: Exception) {
            DCGlobalUtil.TAG
            e.printStackTrace()
        }
        // Returns true on every path, so a failed trim still lets the view draw.
        return true
    }
}
