package core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour roles. The parameters run in the order of core.designsystem.tokens.ColorTokens:
 * primary, secondary, grey and background, then the semantic text, border and status roles.
 */
@Immutable
data class AppColors(
    val primaryRed: Color,
    val primaryBlue: Color,
    val primaryBlack: Color,
    val primaryWhite: Color,
    val secondaryDeepGreen: Color,
    val secondarySeaweedGreen: Color,
    val secondaryErrorRed: Color,
    val secondaryWarningYellow: Color,
    val secondarySuccessGreen: Color,
    val secondaryInfoBlue: Color,
    val secondaryDarkGreen: Color,
    val secondaryGreyLight: Color,
    val brightGray: Color,
    val primaryTeal: Color,
    val grey100: Color,
    val grey200: Color,
    val grey300: Color,
    val grey300v2: Color,
    val grey400: Color,
    val grey500: Color,
    val grey700: Color,
    val background: Color,
    val backgroundLight: Color,
    val divider: Color,
    val surfaceVariant: Color,
    val disabled: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textHint: Color,
    val textPrimary: Color,
    val textOnPrimary: Color,
    val borderLight: Color,
    val borderMedium: Color,
    val borderDark: Color,
    val success: Color,
    val error: Color,
    val warning: Color,
    val info: Color,
)
