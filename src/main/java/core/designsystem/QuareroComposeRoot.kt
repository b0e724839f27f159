package core.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import core.designsystem.theme.AppColors
import core.designsystem.theme.LocalAppColors
import core.designsystem.theme.ProvideQuareroFonts

/**
 * Root composable that provides the Quarero fonts and the given app colors to [content].
 */
@Composable
fun QuareroComposeRoot(
    colors: AppColors = quareroAppColors,
    content: @Composable () -> Unit,
) {
    ProvideQuareroFonts {
        // content reads LocalAppColors from this provider. The default palette applies unless
        // callers pass their own colors.
        CompositionLocalProvider(LocalAppColors provides colors) {
            content()
        }
    }
}
