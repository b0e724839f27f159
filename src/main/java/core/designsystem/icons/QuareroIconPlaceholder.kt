package core.designsystem.icons

import androidx.compose.ui.graphics.Color

/**
 * Fixed grey painted where an icon drawable cannot be resolved.
 */
val QuareroIconPlaceholderGrey: Color = Color(0xFF9E9E9E)
