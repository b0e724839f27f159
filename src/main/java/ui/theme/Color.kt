package ui.theme

import androidx.compose.ui.graphics.Color

val colorPrimaryBlack = Color(0xFF1D1919)

val colorPrimaryWhite = Color(0xFFFFFFFF)

val colorGrey500 = Color(0xFF737171)

/**
 * The gradient runs from the opaque end colour to a fully transparent start.
 */
val colorGradientBlackStart = Color(0x001D1919)

val colorGradientBlackEnd = Color(0xFF1D1919)
