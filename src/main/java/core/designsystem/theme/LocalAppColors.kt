package core.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import core.designsystem.quareroAppColors

/**
 * CompositionLocal for app-wide semantic colors.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> =
    staticCompositionLocalOf { quareroAppColors }
