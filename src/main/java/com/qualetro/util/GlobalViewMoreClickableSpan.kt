/*
 * A ClickableSpan that, when tapped, replaces a TextView's collapsed text with its full text and
 * then rebuilds the spans. If the full text is over 1182 characters, it calls the listener and
 * collapses back to four lines of the stored prefix plus the viewMore label. Otherwise it stays
 * expanded and records feedId in the shared DCGrandRoundAdapter.viewAllList. Either way, the new
 * text gets an optional bold range, a span from DCGlobalUtil.clickableSpanGlobal on the last 13
 * characters when the label is present, and viewAllSpan over the rest.
 */
package com.qualetro.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qualetro.atomdesign.theme.R
import com.qualetro.listener.OnGenericViewMoreClick
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import kotlin.jvm.internal.Ref

class GlobalViewMoreClickableSpan(
    val view: TextView,
    val viewAll: String?,
    val click: OnGenericViewMoreClick?,
    val viewText: Ref.ObjectRef<String>,
    val viewMore: String,
    val feedId:Int,
    val bold:Boolean?,
    val textStart:Int?,
    val textEnd:Int?,
    val context: Context?,
    val position: Int,
    val viewAllSpan: GlobalViewMoreClickableSpanAll
) : ClickableSpan() {
    override fun onClick(widget: View) {

        // The full text must be set first, because the length check below measures it rather than
        // the collapsed text.
        view.text = viewAll
        val textLength = view.text.length
        // For example, a 1200-character viewAll collapses again to four lines, while a
        // 500-character one stays expanded.
        if (textLength > 1182) {
            click?.itemClick()

            view.setLines(4)
            view.text = viewText.element + " " + viewMore

        } else {
            //three lines for view-less and view-more text due to else condition represent that text-length less than 1182
            view.setLines(view.lineCount)
            // ViewMoreInEndOfTextViewListener checks this list for the feed id and then shows the
            // full content on later layout passes.
            val viewAllList = DCGrandRoundAdapter.viewAllList
            if (viewAllList != null) {
                viewAllList.add(feedId!!)
            }
        }
        //For viewLess
        val str = SpannableString(view.text)
        if((bold==true)){
            val boldSpan=  StyleSpan(android.graphics.Typeface.BOLD);
            // Both bounds are force-unwrapped and refer to the text now in the view, so with bold
            // set they must be non-null and within its length, or setSpan throws.
            str.setSpan(boldSpan, textStart!!, textEnd!!,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // The collapsed branch appends viewMore, so this holds after a collapse.
        if (view.text.contains(viewMore)) {
            // The last 13 characters get the span built from the same viewAll, prefix and
            // listener, so the text must be at least 13 characters long.
            str.setSpan( DCGlobalUtil.clickableSpanGlobal(str,view,viewAll,feedId!!,viewMore,viewText.element,context,position,click), view.text.length - 13, view.text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) //view less
            str.setSpan(viewAllSpan, 0, (view.text.length - 13), Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        } else {
            // Without the label, a tap anywhere on the text goes to viewAllSpan.
            str.setSpan(viewAllSpan, 0, (view.text.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        view.text = str
    }

    /**
     * The colour and font apply only with a non-null context; otherwise the default link styling
     * from super stays, minus the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        context?.let {
            ds.color = ContextCompat.getColor(it, R.color.color_secondary_blue)
            ds.typeface = ResourcesCompat.getFont(it, com.qualetro.atomdesign.theme.R.font.manrope_semi_bold)
        }
    }
}
