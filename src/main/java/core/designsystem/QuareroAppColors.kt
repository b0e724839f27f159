/*
 * Defines the default color set that QuareroComposeRoot passes to LocalAppColors when no other
 * AppColors is given. The values are opaque ARGB hex colors, and several of them recur in more
 * than one slot.
 */
package core.designsystem

import androidx.compose.ui.graphics.Color
import core.designsystem.theme.AppColors

/**
 * The 38 arguments are positional, so their order must match the order of AppColors' constructor
 * parameters.
 */
val quareroAppColors = AppColors(
    Color(0xFFE2504B),
    Color(0xFF00B5D5),
    Color(0xFF1D1919),
    Color(0xFFFFFFFF),
    Color(0xFF1B4A52),
    Color(0xFF1D7885),
    Color(0xFFFA3939),
    Color(0xFFE2B93B),
    Color(0xFF27AE60),
    Color(0xFF2F80ED),
    Color(0xFF0D2B30),
    Color(0xFFE4F0F0),
    Color(0xFFE4F0F0),
    Color(0xFF1B4A52),
    Color(0xFFEFEFEF),
    Color(0xFFD0D0D0),
    Color(0xFFA4A4A4),
    Color(0xFFD0D0D0),
    Color(0xFF929090),
    Color(0xFF737171),
    Color(0xFF444242),
    Color(0xFFFFFFFF),
    Color(0xFFFBFBFB),
    Color(0xFFD0D0D0),
    Color(0xFFEFEFEF),
    Color(0xFFA4A4A4),
    Color(0xFF444242),
    Color(0xFF737171),
    Color(0xFF929090),
    Color(0xFF1D1919),
    Color(0xFFFFFFFF),
    Color(0xFFEEEEEE),
    Color(0xFFA4A4A4),
    Color(0xFFC9C9C9),
    Color(0xFF27AE60),
    Color(0xFFFA3939),
    Color(0xFFE2B93B),
    Color(0xFF00B5D5)
)
