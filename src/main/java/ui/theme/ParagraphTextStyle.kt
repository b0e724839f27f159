/*
 * Holds one body text style, matching Heading6's font and size but with looser line spacing.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object ParagraphTextStyle {
    val TextSmall = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 14.sp,
        fontFamily = lexendDecaRegular,
        lineHeight = 24.sp,
    )
}
