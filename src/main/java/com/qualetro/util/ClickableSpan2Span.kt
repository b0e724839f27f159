/*
 * Clickable "view more" span for feed text. A tap either switches the view to a two-part text
 * limited to 4 lines, or keeps the collapsed text and marks the feed as fully shown. It then
 * attaches a new span built by DCGlobalUtil.clickableSpan2 to the tail of the text. The span draws
 * in the secondary color without an underline.
 */
package com.qualetro.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import src.dcapputils.utilities.DCColorPicker

class ClickableSpan2Span(
    private val string: SpannableString, private val view: TextView?,
    private val collapsedText: String?, private val pvm: DCFeedAdapterPVM?,
    private val firstPart: String?, private val secondPart: String?,
    private val context: Context?, private val position: Int
) : ClickableSpan() {
    override fun onClick(textView1: View) {

        view?.text = collapsedText
        // Despite its name, this is the character count of the collapsed text, not a pixel width.
        // The '!!' requires view to be non-null from here on.
        val mViewWidth = view?.text?.length!!
        // Past 1182 characters, the item click and the analytics are reported, and the text
        // becomes firstPart and secondPart joined by a space. Otherwise the current line count is
        // kept and the feed id is added to DCGrandRoundAdapter.viewAllList.
        if (mViewWidth > 1182) {

            pvm?.itemClick()
            pvm?.getAnalyticsForViewMoreClick(position)
            view?.setLines(4)
            view?.text = "$firstPart $secondPart"

        } else {
            view?.setLines(view.lineCount)
            DCGrandRoundAdapter.viewAllList?.add(pvm?.feedId!!)
        }
        // The new span gets firstPart and secondPart in swapped order and covers the last 13
        // characters of the current text, for example characters 87 to 100 of a 100-character
        // text.
        string.setSpan(
            DCGlobalUtil.clickableSpan2(
                string,
                view,
                collapsedText,
                pvm,
                secondPart,
                firstPart,
                context,
                position
            ), view.text.length - 13, view.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The view ends up showing the SpannableString with its new span, not the plain text set
        // above.
        view.text = string
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor(DCColorPicker.SECONDARY)
        ds.isUnderlineText = false

    }
}
