/*
 * Renders a card description that fits the height of the surrounding box, and shortens it when it
 * does not fit. The full text is measured at the box's width, and the lines whose bottoms lie
 * within the box's height are counted. If the whole text fits, it is drawn as it is. Otherwise a
 * binary search finds the longest description prefix that still fits the counted lines and the
 * height when followed by an ellipsis and the styled suffix label. Content reads the constraints
 * of BoxWithConstraintsScope, so it must be called inside that scope.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.text.trimEnd

class DQXHeroCarouselCardTruncation(
    private val measurer: TextMeasurer,
    private val list: DQXHeroCarouselViewInputList,
    private val bodyStyle: TextStyle,
    private val truncatedStyle: TextStyle,
    private val suffix: String,
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Only the width is bounded, so the layout reports its full height and every line's bottom
        // can be compared with maxContentHeightPx.
        val measureConstraints = Constraints(maxWidth = constraints.maxWidth)
        val maxContentHeightPx = constraints.maxHeight
        val full = list.description
        val full0 = measurer.measure(
            text = full,
            style = bodyStyle,
            constraints = measureConstraints,
        )
        var visibleLines = 0
        // Count leading lines whose bottom fits into the available height.
        var line = 0
        // Stops at the first line that extends past the box. For example, line bottoms of 20, 40
        // and 60 with a height of 50 give visibleLines = 2.
        while (line < full0.lineCount && full0.getLineBottom(line) <= maxContentHeightPx) {
            line++
            visibleLines = line
        }
        // Keeps at least one line when even the first line is taller than the box, so
        // getLineEnd(allowedLines - 1) and maxLines below have a line to use.
        val allowedLines = visibleLines.coerceAtLeast(1)
        if (full0.lineCount <= allowedLines &&
            !full0.hasVisualOverflow &&
            full0.size.height <= maxContentHeightPx
        ) {
            Text(text = list.description, style = bodyStyle)
        } else {
            // This is the upper bound of the search. If the last allowed line ends at offset 57,
            // only prefixes of 0 to 57 characters are tried. The cap also keeps substring in
            // buildTruncated within range.
            val maxCharBudget = full0.getLineEnd(allowedLines - 1, visibleEnd = true).coerceAtMost(list.description.length)
            var lo = 0
            var hi = maxCharBudget
            var best = 0
            // Binary search for the longest prefix that still fits together with the ellipsis and label.
            while (lo <= hi) {
                // The unsigned shift halves the sum even if the addition overflows into the sign
                // bit.
                val mid = (lo + hi) ushr 1
                if (candidateFits(measurer, bodyStyle, allowedLines, measureConstraints, maxContentHeightPx, "\u2026 ", truncatedStyle, list, suffix, mid)) {
                    // If this prefix fits, the search tries longer ones. If none fits, best stays
                    // 0 and only the ellipsis and label are shown.
                    best = mid
                    lo = mid + 1
                } else { hi = mid - 1 }
            }
            // maxLines matches the measurement in candidateFits, so the drawn text has the same
            // lines that were checked.
            Text(
                text = buildTruncated(bodyStyle, "\u2026 ", truncatedStyle, list, suffix, best),
                style = bodyStyle,
                maxLines = allowedLines,
                overflow = TextOverflow.Clip,
            )
        }
    }

    private companion object {
        /**
         * Measures a candidate at the same width and line limit as the text that will be drawn.
         * The candidate fits only if there is no visual overflow and its height is within the
         * maximum.
         */
        fun candidateFits(
            measurer: TextMeasurer,
            bodyStyle: TextStyle,
            allowedLines: Int,
            measureConstraints: Constraints,
            maxContentHeightPx: Int,
            suffix: String,
            truncatedStyle: TextStyle,
            list: DQXHeroCarouselViewInputList,
            label: String,
            take: Int,
        ): Boolean {
            val layout = measurer.measure(
                text = buildTruncated(bodyStyle, suffix, truncatedStyle, list, label, take),
                style = bodyStyle,
                maxLines = allowedLines,
                constraints = measureConstraints,
            )
            return !layout.hasVisualOverflow && layout.size.height <= maxContentHeightPx
        }

        /**
         * Trailing whitespace is trimmed from the prefix before the suffix is added. For example,
         * take = 10 on "Hello big world" gives "Hello big " and then "Hello big", followed by the
         * suffix and then the label in truncatedStyle.
         */
        fun buildTruncated(
            bodyStyle: TextStyle,
            suffix: String,
            truncatedStyle: TextStyle,
            list: DQXHeroCarouselViewInputList,
            label: String,
            take: Int,
        ): AnnotatedString {
            return buildAnnotatedString {
                withStyle(bodyStyle.toSpanStyle()) {
                    val takeText = list.description.substring(0, take).trimEnd()
                    append(takeText)
                }
                append(suffix)
                withStyle(truncatedStyle.toSpanStyle()) { append(label) }
            }
        }
    }
}
