/*
 * Holds the colors and sizes for the Mira chat screen. Base colors are ARGB hex literals. Role
 * values such as bubble, composer and background colors point to these base values, so changing a
 * base color updates every role that uses it. The header gradient brush is built from its own two
 * literal color stops.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Colors and dimensions used by the Mira chat screen.
 */
internal object MiraChatTokens {
    val teal = Color(0xFF1D7885)
    val tealLight = Color(0xFFE4F0F0)
    val primaryRed = Color(0xFFE2504B)
    val black = Color(0xFF1D1919)
    val grey700 = Color(0xFF444242)
    val grey600 = Color(0xFF595757)
    val grey500 = Color(0xFF737171)
    val grey400 = Color(0xFF929090)
    val grey300 = Color(0xFFD0D0D0)
    val grey200 = Color(0xFFE8E8E8)
    val grey100 = Color(0xFFEFEFEF)
    val lightGrey = Color(0xFFFBFBFB)
    val white = Color(0xFFFFFFFF)
    /**
     * Derived from black at 60% alpha, so it follows any change to black.
     */
    val black60 = black.copy(alpha = 0.6f)
    val primaryTransparent = Color.Transparent

    val headerGradientTop = Color(0xFF021B20)
    val headerGradientBottom = teal

    /**
     * Vertical gradient from the first color stop at the top to the second at the bottom of the
     * area it fills.
     */
    val headerGradient: Brush = Brush.verticalGradient(
        listOf(
            Color(0xFF0A2E36),
            Color(0xFF134E5E),
        ),
    )

    /**
     * Role aliases: each one reuses a base color above instead of declaring its own value.
     */
    val chatBackground = grey100
    val userBubble = teal
    val userBubbleText = white
    val assistantBubble = white
    val assistantBubbleBorder = grey300
    val assistantText = grey700
    val composerSurface = white
    val composerBorder = grey200
    val placeholder = grey600
    val greyHeaderBar = grey100
    val greyInputFill = grey100

    val headerTitleSp = 18.dp
    val bubbleRadius = 16.dp
    val bubbleMaxWidth = 300.dp
    val composerRadius = 24.dp
    val sendSize = 44.dp
}
