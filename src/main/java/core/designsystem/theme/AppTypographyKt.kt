/*
 * Converts a TextToken into a Compose TextStyle, reading size and line height as sp.
 */
package core.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import core.designsystem.tokens.TextToken

/**
 * Weights other than 400, 600 and 700, e.g. 500, fall back to Normal.
 */
private fun Int.toComposeFontWeight(): FontWeight = when (this) {
    400 -> FontWeight.Normal
    600 -> FontWeight.SemiBold
    700 -> FontWeight.Bold
    else -> FontWeight.Normal
}

internal fun TextToken.toTextStyle(fontFamily: FontFamily): TextStyle = TextStyle(
    fontFamily = fontFamily,
    fontWeight = weight.toComposeFontWeight(),
    fontSize = size.sp,
    lineHeight = lineHeight.sp,
)
