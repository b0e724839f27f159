@file:JvmName("TextViewExtensionsKt")

package com.qualetro.feature.composite.webinar.extensions

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * TextView extension functions for read more functionality
 * These are generic and can be used by any composite component
 */

/**
 * Shows the text cut to maxLines with a clickable "read more" suffix when it is longer.
 */
fun TextView.setReadMoreText(
    text: String?,
    maxLines: Int = 3,
    readMoreText: String = "Read more",
    onReadMoreClick: () -> Unit
) {
    // Null or empty input clears the view and registers no layout listener.
    if (text.isNullOrEmpty()) {
        setText("")
        return
    }

    // The full text is laid out first so lineCount can be measured against maxLines.
    setText(text)

    // lineCount and width are only valid after layout. The listener removes itself first, so the
    // setText calls below do not trigger it again.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (lineCount > maxLines) {
                val width = this@setReadMoreText.width - paddingLeft - paddingRight
                // If the view is not measured yet, the full text stays as set and maxLines is not
                // applied.
                if (width <= 0) return

                val truncatedText = SpannableStringBuilder(text)
                val paint = this@setReadMoreText.paint

                // Binary search for the longest prefix that fits with the suffix
                var start = 0
                // Searches prefix lengths 0..text.length. lastGoodEnd keeps the longest prefix
                // that, followed by "... " and the suffix, fits in maxLines.
                var end = text.length
                var lastGoodEnd = -1

                while (start <= end) {
                    val mid = (start + end) / 2
                    val candidate = text.substring(0, mid) + "... " + readMoreText
                    val layout = StaticLayout.Builder.obtain(candidate, 0, candidate.length, paint, width)
                        .setMaxLines(maxLines + 1)
                        .setLineSpacing(this@setReadMoreText.lineSpacingExtra, this@setReadMoreText.lineSpacingMultiplier)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .build()

                    if (layout.lineCount <= maxLines) {
                        lastGoodEnd = mid
                        start = mid + 1
                    } else {
                        end = mid - 1
                    }
                }

                // If nothing fits, fall back to a third of the text
                if (lastGoodEnd < 0) {
                   // For example, 90 characters fall back to a 30-character cut.
                   lastGoodEnd = text.length / 3
                }

                // Move back to the space to break at word boundary
                var wordBoundary = lastGoodEnd
                // Walks back to the nearest whitespace. With none, it reaches 0 and the clamp
                // below raises it.
                while (wordBoundary > 0 && !text[wordBoundary].isWhitespace()) {
                    wordBoundary--
                }

                // Keep the cut between a tenth and two thirds of the text
                val finalEnd = wordBoundary.coerceIn(text.length / 10, text.length * 2 / 3)
                // For a 300-character text the cut is clamped to 30..200. Trailing whitespace is
                // trimmed before the ellipsis.
                var truncatedLine = text.substring(0, finalEnd).trimEnd()

                // Add ellipsis and read more
                val finalStr = truncatedLine + "... "
                val spannable = SpannableStringBuilder(finalStr)
                // The span covers only the suffix, not the ellipsis.
                val startPos = spannable.length
                spannable.append(readMoreText)
                spannable.setSpan(
                    ReadMoreClickableSpan(onReadMoreClick, this@setReadMoreText),
                    startPos,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(spannable)
                setMaxLines(maxLines)
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                // Text that fits gets no span and no movement method.
                setText(text)
                setMaxLines(maxLines)
            }
        }
    })
}

/**
 * Shows the full text directly.
 */
fun TextView.expandText(fullText: String) {
    setText(fullText)
    // Lifts the line cap left by setReadMoreText.
    setMaxLines(Int.MAX_VALUE)
}
