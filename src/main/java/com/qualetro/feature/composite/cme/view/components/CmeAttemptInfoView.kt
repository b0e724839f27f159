/*
 * Combines two strings into one styled label and shows it in the inflated layout's text view. It
 * can also swap the container background and the leading icon. Each call replaces the whole text.
 * The background and icon change only when their arguments are non-null.
 */
package com.qualetro.feature.composite.cme.view.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qualetro.feature.composite.databinding.CmeAttemptInfoLayoutBinding

class CmeAttemptInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding = CmeAttemptInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The style, size and colour arguments are resource ids resolved against this view's context.
     * A null argument means that part gets no span of that kind.
     */
    fun setAttemptInfo(
        firstText: String,
        secondText: String,
        @StyleRes firstStyle: Int? = null,
        @StyleRes secondStyle: Int? = null,
        @DimenRes firstTextSize: Int? = null,
        @DimenRes secondTextSize: Int? = null,
        @ColorRes firstTextColor: Int? = null,
        @ColorRes secondTextColor: Int? = null,
        background: Int? = null,
        leftIcon: Int? = null
    ) {
        val fullText = firstText + secondText
        val spannable = SpannableString(fullText)
        // The first part covers [0, firstEnd) and the second covers [firstEnd, fullText.length).
        // For "2 of " and "3 attempts", firstEnd is 5, so the spans cover 0–5 and 5–15. An empty
        // firstText makes the first range zero-length.
        val firstEnd = firstText.length

        if (firstStyle != null) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either
            // edge.
            spannable.setSpan(TextAppearanceSpan(context, firstStyle), 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The text size only sets an empty span; no size is applied
        if(firstTextSize != null){
            spannable.setSpan(null, 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (firstTextColor != null) {
            // ContextCompat.getColor turns the colour resource id into the colour int that
            // ForegroundColorSpan needs.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, firstTextColor)), 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (secondStyle != null) {
            spannable.setSpan(TextAppearanceSpan(context, secondStyle), firstEnd, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if(secondTextSize != null){
            spannable.setSpan(null, firstEnd, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (secondTextColor != null) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, secondTextColor)),
                firstEnd,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A null argument keeps whatever background an earlier call set.
        background?.let {
            binding.root.setBackgroundResource(it)
        }

        leftIcon?.let {
            binding.ivAttemptInfo.setImageResource(it)
        }

        // Assigned last, once every span is attached.
        binding.tvAttemptInfo.text = spannable
    }
}
