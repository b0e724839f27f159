package com.qualetro.util

import android.text.InputFilter
import android.text.Spanned

/** Lets a number field hold at most digitsBeforeDot whole digits and digitsAfterDot decimals. */
class DCDecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {
    private val pattern = Regex("\\d{0,$digitsBeforeDot}(\\.\\d{0,$digitsAfterDot})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (pattern.matches(result)) null else ""
    }
}
