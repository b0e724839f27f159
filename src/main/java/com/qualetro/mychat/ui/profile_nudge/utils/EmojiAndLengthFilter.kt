package com.qualetro.mychat.ui.profile_nudge.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class EmojiAndLengthFilter(private val maxLength: Int) : InputFilter {
    private val emojiPattern = Pattern.compile(
        "[\\p{InEmoticons}\\p{InMiscellaneousSymbolsAndPictographs}\\p{InTransportAndMapSymbols}\\p{So}\\p{InEnclosedAlphanumericSupplement}]",
        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
    )

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Check if input contains emojis
        if (emojiPattern.matcher(source).find()) {
            return "" // Reject emoji input
        }

        // Check if the length of the input exceeds maxLength
        if (end - start + dest!!.length - (dend - dstart) > maxLength) {
            return "" // Reject input if it exceeds maxLength
        }

        return null // Accept input
    }
}
