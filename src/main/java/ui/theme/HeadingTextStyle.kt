/*
 * Defines six primary black heading styles that step down from 28sp to 14sp. None sets a
 * fontWeight, so the weight comes from the chosen family face alone.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object HeadingTextStyle {
    /**
     * Line height is font size plus 8sp here and in Heading2, and plus 6sp from Heading3 down.
     */
    val Heading1 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 28.sp,
        fontFamily = lexendDecaMedium,
        lineHeight = 36.sp
    )

    val Heading2 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 24.sp,
        fontFamily = lexendDecaMedium,
        lineHeight = 32.sp
    )

    val Heading3 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 18.sp,
        fontFamily = lexendDecaMedium,
        lineHeight = 24.sp
    )

    val Heading4 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 16.sp,
        fontFamily = lexendDecaMedium,
        lineHeight = 22.sp
    )

    val Heading5 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 14.sp,
        fontFamily = lexendDecaMedium,
        lineHeight = 20.sp
    )

    /**
     * Same size and line height as Heading5, 14sp on 20sp; only the family differs, regular
     * instead of medium.
     */
    val Heading6 = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 14.sp,
        fontFamily = lexendDecaRegular,
        lineHeight = 20.sp
    )
}
