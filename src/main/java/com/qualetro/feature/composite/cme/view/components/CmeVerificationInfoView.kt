/*
 * Shows a two-part verification label: one string followed by another, each optionally given its
 * own text appearance and colour. The call can also set the container background and the left
 * icon. Text is rebuilt on every call. Background and icon are only touched when supplied.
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
import com.qualetro.feature.composite.databinding.CmeVerificationInfoLayoutBinding

class CmeVerificationInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this ConstraintLayout at construction, so the views
     * exist before any call.
     */
    private val binding = CmeVerificationInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resource ids for style, size and colour apply to one part each. Passing null skips that span
     * for that part.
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
        // Splits the combined text at the end of firstText. For "Verified " (9 chars) and "today"
        // (5 chars), the first spans use 0–9 and the second use 9–14. An empty secondText leaves
        // the second range empty.
        val firstEnd = firstText.length

        if (firstStyle != null) {
            // Exclusive-exclusive spans do not stretch over characters later inserted at their
            // boundaries.
            spannable.setSpan(TextAppearanceSpan(context, firstStyle), 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The text size only sets an empty span; no size is applied
        if(firstTextSize != null){
            spannable.setSpan(null, 0, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (firstTextColor != null) {
            // The colour resource is resolved to a colour int, using the theme-aware ContextCompat
            // lookup.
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

        // Left unchanged when null, so a previous call's background stays.
        background?.let {
            binding.root.setBackgroundResource(it)
        }

        leftIcon?.let {
            binding.ivAttemptInfo.setImageResource(it)
        }

        // Set only after all spans are in place.
        binding.tvAttemptInfo.text = spannable
    }
}
