/*
 * Loads four Noto Sans weights from Compose Multiplatform resources, joins them into one
 * FontFamily and hands it to a composable subtree through a static CompositionLocal.
 * ProvideQuareroFonts builds the family with rememberQuareroNotoSansFamily and wraps content in a
 * provider, so code reading LocalQuareroNotoSansFamily outside that provider gets
 * FontFamily.Default instead.
 */
package core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.noto_sans_bold
import renletec.composeapp.generated.resources.noto_sans_medium
import renletec.composeapp.generated.resources.noto_sans_regular
import renletec.composeapp.generated.resources.noto_sans_semi_bold
import org.jetbrains.compose.resources.Font

/**
 * Global font family provider for the UI.
 *
 * This centralizes platform resource loading and exposes a FontFamily
 * through [LocalQuareroNotoSansFamily].
 */
val LocalQuareroNotoSansFamily: ProvidableCompositionLocal<FontFamily> =
    staticCompositionLocalOf { FontFamily.Default }

/**
 * Provides the Noto Sans family to [content] through [LocalQuareroNotoSansFamily].
 */
@Composable
fun ProvideQuareroFonts(
    content: @Composable () -> Unit
) {
    val notoSansFamily = rememberQuareroNotoSansFamily()

    // Because the local is static, providing a different family recomposes all of content, not
    // only the places that read it.
    CompositionLocalProvider(
        LocalQuareroNotoSansFamily provides notoSansFamily
    ) {
        content()
    }
}

/**
 * Builds the Noto Sans family from Compose Multiplatform resources.
 */
@Composable
fun rememberQuareroNotoSansFamily(): FontFamily {
    // Each Font call is itself composable and ties one resource to a weight, all in normal style.
    val regular = Font(Res.font.noto_sans_regular, FontWeight.Normal, FontStyle.Normal)
    val medium = Font(Res.font.noto_sans_medium, FontWeight.Medium, FontStyle.Normal)
    val semiBold = Font(Res.font.noto_sans_semi_bold, FontWeight.SemiBold, FontStyle.Normal)
    val bold = Font(Res.font.noto_sans_bold, FontWeight.Bold, FontStyle.Normal)

    // Keyed on the four Font values, so the family is rebuilt only when one of them changes, not
    // on every recomposition.
    return remember(regular, medium, semiBold, bold) {
        FontFamily(regular, medium, semiBold, bold)
    }
}
