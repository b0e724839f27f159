package com.qualetro.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.qualetro.listener.OnViewMoreClick

/**
 * Cuts a text to [textLength] characters and ends it with a clickable "more" label that hands the
 * click to the caller's OnViewMoreClick. Texts no longer than [textLength] are shown whole.
 */
class ReadMoreOption private constructor(
    private val context: Context,
    private val textLength: Int,
    private val moreLabel: String,
    private val moreLabelColor: Int,
    private val labelUnderLine: Boolean
) {

    fun addReadMoreTo(textView: TextView, text: CharSequence, listener: OnViewMoreClick) {
        if (text.length <= textLength) {
            textView.text = text
            return
        }
        val builder = SpannableStringBuilder(text.subSequence(0, textLength)).append("... ")
        val start = builder.length
        builder.append(moreLabel)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(null, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = moreLabelColor
                ds.isUnderlineText = labelUnderLine
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }

    class Builder(private val context: Context) {
        private var textLength = 100
        private var moreLabel = "more"
        private var moreLabelColor = android.graphics.Color.BLUE
        private var labelUnderLine = false

        fun textLength(length: Int) = apply { textLength = length }
        fun moreLabel(label: String) = apply { moreLabel = label }
        fun moreLabelColor(color: Int) = apply { moreLabelColor = color }
        fun labelUnderLine(underLine: Boolean) = apply { labelUnderLine = underLine }
        fun build() = ReadMoreOption(context, textLength, moreLabel, moreLabelColor, labelUnderLine)
    }
}
