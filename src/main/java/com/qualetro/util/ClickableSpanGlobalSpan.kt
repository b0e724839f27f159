/*
 * Same toggle as ClickableSpan2Span, but driven by a plain feed id and an OnGenericViewMoreClick
 * callback instead of a view model, with no analytics call. A tap either expands the view to the
 * two-part text in 4 lines or keeps the collapsed text and records the feed id. A fresh span from
 * DCGlobalUtil.clickableSpanGlobal then replaces this one on the text tail.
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
import com.qualetro.listener.OnGenericViewMoreClick
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import src.dcapputils.utilities.DCColorPicker

class ClickableSpanGlobalSpan(
    private val string: SpannableString, private val view: TextView?,
    private val collapsedText: String?, private val feedId: Int,
    private val firstPart: String?, private val secondPart: String?,
    private val context: Context?, private val position: Int,
    private val click: OnGenericViewMoreClick?
) : ClickableSpan() {
    override fun onClick(textView1: View) {

        view?.text = collapsedText
        // This is a character count, not a width. The '!!' makes view non-null for the rest of the
        // method.
        val mViewWidth = view?.text?.length!!
        // The 1182-character threshold decides the branch. Only the long branch calls the click
        // callback.
        if (mViewWidth > 1182) {

            click?.itemClick()
            view.setLines(4)
            view.text = "$firstPart $secondPart"

        } else {
            view.setLines(view.lineCount)
            DCGrandRoundAdapter.viewAllList?.add(feedId)
        }
        // The part arguments are passed in swapped order, and the span covers the last 13
        // characters of whichever text was just set.
        string.setSpan(
            DCGlobalUtil.clickableSpanGlobal(
                string,
                view,
                collapsedText,
                feedId,
                secondPart,
                firstPart,
                context,
                position, click
            ), view.text.length - 13, view.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The span is added to the SpannableString, so that string, not the plain text above, is
        // what the view finally shows.
        view.text = string
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor(DCColorPicker.SECONDARY)
        ds.isUnderlineText = false

    }
}
