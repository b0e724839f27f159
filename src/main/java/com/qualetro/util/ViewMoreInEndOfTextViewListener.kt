/*
 * Runs once, just before a TextView draws, when its layout is known, to cut the description short
 * and add a clickable viewMore label. First it removes itself. Then it either restores the full
 * feed content, if the feed id is in DCGrandRoundAdapter.viewAllList, or turns the text from HTML.
 * Line.element picks the cut: 0 cuts at the end of the first line through
 * DCGlobalUtil.buildViewMoreText, a positive value cuts at that line and adds span1 and span2, and
 * a negative value adds the label after the last line. Items in viewAllList then get the full
 * viewAll text, and every path returns true so drawing goes on.
 */
package com.qualetro.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quarero.resourcelib.R
import com.qualetro.core.GlobalSetting
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import kotlin.jvm.internal.Ref

class ViewMoreInEndOfTextViewListener(val textViewDescription: TextView, val viewModel: DCFeedAdapterPVM?,
                                      val Line: Ref.IntRef, val viewMore: String, val mode: Int?,
                                      val context: Context?, val item: Any, val viewMoreClick: OnViewMoreClick?,
                                      val viewAll: String, val position: Int
                                 ): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        try {
            // If the listener stayed registered, it would run again before every draw, and the
            // text it sets here would be cut again on each pass.
            textViewDescription.viewTreeObserver?.removeOnPreDrawListener(this)
        }catch (ex: Exception){
            ex.printStackTrace()
            return true
        }
        try {  // here we measure the textView description
            val viewAllList = DCGrandRoundAdapter.viewAllList
            // If viewModel or its feedId is null, the force-unwrap throws, the outer catch runs,
            // and all truncation is skipped.
            if (viewAllList != null && viewAllList.contains(viewModel?.feedId!!)) {
                textViewDescription.setOnClickListener { viewModel?.itemClick() }

                textViewDescription.text = viewModel?.feedContent
                textViewDescription.setLines(textViewDescription.lineCount)
            }else
            {
                textViewDescription.text = GlobalSetting.getHtmlFromString(textViewDescription.text.toString())
                // Descriptions of four lines or fewer make the whole view open the item.
                if (textViewDescription.lineCount <= 4) {
                    textViewDescription.setOnClickListener { viewModel?.itemClick() }
                }
            }

            if(Line.element==0){
                val Start = 0
                // Example: the first line ends at index 40 and viewMore is 9 characters long, so
                // the first 32 characters are kept (40 - 9 + 1).
                val candidate = textViewDescription.layout?.getLineEnd(Start)!!
                var text = textViewDescription.text?.subSequence(0, candidate - viewMore.length + 1).toString()
                val formattedDescription = SpannableStringBuilder(GlobalSetting.getHtmlFromString(text) + viewMore)
                if (mode == 3) {
                    text = GlobalSetting.getHtmlFromString(text).toString()
                }
                textViewDescription.text = formattedDescription

                textViewDescription.movementMethod = LinkMovementMethod.getInstance()
                // The spannable from buildViewMoreText replaces the text set just above. The
                // LinkMovementMethod set before it is what lets ClickableSpan taps register.
                textViewDescription.setText(DCGlobalUtil.buildViewMoreText(mode, context, (GlobalSetting.getHtmlFromString(textViewDescription.text.toString())), viewMore, item, viewMoreClick), TextView.BufferType.SPANNABLE)


            }else {
                // text view visible text point
                //textViewDescription.layout null pointer exception handled via try-catch block so no need for null check
                if(Line.element>0 && textViewDescription.lineCount >= Line.element){
                    // Line.element counts lines from 1, so index Line.element - 1 is the last
                    // visible line, which is why lineCount must reach it.
                    var candidate = textViewDescription.layout.getLineEnd(Line.element - 1)

                    val lastStart = textViewDescription.layout.getLineStart(Line.element - 1)

                    var text: String

                    // A last line longer than 10 characters drops viewMore.length + 9 characters
                    // from its end. With a 9-character label, that is 18. A shorter last line
                    // drops only its final 2 characters.
                    if((candidate-lastStart) > 10){
                        text = textViewDescription.text.subSequence(0, (candidate - (viewMore.length + 10)) + 1).toString()

                    }else{
                        text = textViewDescription.text.subSequence(0, candidate -2).toString()
                    }
                    textViewDescription.text = SpannableStringBuilder(GlobalSetting.getHtmlFromString(text) + " " + viewMore)
                    //For viewMore
                    val str = SpannableString(textViewDescription.text)
                    // A tap on the body of the text opens the item.
                    val span1: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            viewModel?.itemClick()
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            context?.let {
                                ds.color = ContextCompat.getColor(it, R.color.color_primary_black)
                            }
                        }
                    }

                    val span2: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {

                            // This swaps in viewAll, then either collapses or expands and rebuilds
                            // the spans, with an analytics call for position in both branches.
                            textViewDescription.text = viewAll
                            val textLength = textViewDescription.text.length
                            // Long texts open the item and collapse back to four lines, using the
                            // prefix captured in text.
                            if (textLength > 1182) {
                                viewModel?.getAnalyticsForViewMoreClick(position)
                                viewModel?.itemClick()

                                textViewDescription.setLines(4)
                                textViewDescription.text = text + " " + viewMore

                            } else {
                                viewModel?.getAnalyticsForViewMoreClick(position)
                                //three lines for view-less and view-more text due to else condition represent that text-length less than 1182
                                textViewDescription.setLines(textViewDescription.lineCount)
                                val viewAllList = DCGrandRoundAdapter.viewAllList
                                if (viewAllList != null) {
                                    // Recording the feed id makes later pre-draw passes restore
                                    // the full content for this feed.
                                    viewAllList.add(viewModel?.feedId!!)
                                }
                            }
                            //For viewLess
                            val str = SpannableString(textViewDescription.text)
                            if (textViewDescription.text.contains(viewMore)) {
                                // DCGlobalUtil.clickableSpan2 builds the collapse span over the
                                // last 13 characters, and span1 covers the text before it.
                                str.setSpan(DCGlobalUtil.clickableSpan2(str,textViewDescription,viewAll,viewModel,viewMore,text,context,position), textViewDescription.text.length - 13, textViewDescription.text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //view less
                                str.setSpan(span1, 0, (textViewDescription.text.length - 13), Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                            } else {
                                str.setSpan(span1, 0, (textViewDescription.text.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            }
                            textViewDescription.text = str
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            ds.isUnderlineText = false
                            context?.let {
                                ds.color = ContextCompat.getColor(it, R.color.color_primary_black)
                                // The label is drawn bold, unlike span1.
                                ds.typeface = ResourcesCompat.getFont(it, com.qualetro.atomdesign.theme.R.font.manrope_bold)
                            }
                        }
                    }
                    // span1 ends at length - 13 and span2 starts at length - 12, so the character
                    // at index length - 13 belongs to neither span.
                    str.setSpan(span1, 0, (textViewDescription.text.length - 13), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    str.setSpan(span2, textViewDescription.text.length - 12, textViewDescription.text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) // view more
                    textViewDescription.text = str

                }else if(Line.element<0){
                    //textViewDescription.layout null pointer exception handled via try-catch block so no need for null check
                    val candidate = textViewDescription.layout?.getLineEnd(textViewDescription.layout.lineCount-1)
                    // A negative Line keeps everything up to the end of the last laid-out line and
                    // adds the label with no space and no spans.
                    val text = textViewDescription.text.subSequence(0, candidate!!).toString()
                    textViewDescription.text = SpannableStringBuilder(GlobalSetting.getHtmlFromString(text) + viewMore)

                }else{
                    // A requested line count greater than the text's line count leaves only the
                    // HTML-converted text, with no label.
                    textViewDescription.text = GlobalSetting.getHtmlFromString(textViewDescription.text.toString())
                }
            }

            //KEEP TOGETHER START

            val currentViewAllList = DCGrandRoundAdapter.viewAllList

            // This override applies only when item itself is in the list; the check at the top
            // uses the feed id instead.
            if (currentViewAllList != null && currentViewAllList.contains(item)) {
                textViewDescription.text = viewAll
            }// SHOW text as full

            // lineCount is read after the final text is set. The movement method is applied again
            // so that any spans stay clickable.
            textViewDescription.setLines(textViewDescription.lineCount)
            textViewDescription.movementMethod = LinkMovementMethod.getInstance()

            //KEEP TOGETHER END
        }catch (ex: Exception){
            // Any exception, including a layout that is still null, leaves whatever text was last
            // set, and drawing still goes on.
            ex.printStackTrace()
            return true
        }
        return true
    }

}
