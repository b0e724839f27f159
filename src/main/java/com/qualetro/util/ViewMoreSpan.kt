/*
 * Makes a comment's view-more text clickable. A tap calls pvm.itemClicked. Drawing keeps the link
 * behaviour but removes the underline and colours the text grey, using the comment text view's
 * context.
 */
package com.qualetro.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM

class ViewMoreSpan(
    private val pvm: DCCommentAdapterPVM,
    private val binding: DcAdapterFeedCommentBinding
) : ClickableSpan() {
    override fun onClick(widget: View) {
        pvm.itemClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass applies link colour and underline first, and the two lines below override
        // both.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(
            binding.textViewComment.context,
            R.color.color_grey_500
        )
    }
}
