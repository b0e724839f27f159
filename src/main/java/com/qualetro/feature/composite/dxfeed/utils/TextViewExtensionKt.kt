/*
 * Replaces the TextView's text with the given string, which defaults to its current text,
 * underlined from the first character to the last.
 */
package com.qualetro.feature.composite.dxfeed.utils

import android.widget.TextView

fun TextView.underlineText(text: String = this.text.toString()){
    val spannable = android.text.SpannableString(text)
    spannable.setSpan(
        android.text.style.UnderlineSpan(),
        0,
        text.count(),
        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannable)
}
