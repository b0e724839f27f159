/*
 * Exposes the app's named text styles as composable getters, each converting one TypographyTokens
 * entry into a TextStyle through toTextStyle with the font family read from
 * LocalQuareroNotoSansFamily. Nothing is cached: every read builds a new style, so these must be
 * read inside composition, and a different provided family takes effect on the next recomposition.
 */
package core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import core.designsystem.tokens.TypographyTokens

/**
 * Text styles built from [TypographyTokens], bound to the bundled [LocalQuareroNotoSansFamily].
 */
object AppTypography {

    val display1: TextStyle @Composable @JvmName("getDisplay1") get() =
        TypographyTokens.Display.display1.toTextStyle(LocalQuareroNotoSansFamily.current)
    val display2: TextStyle @Composable @JvmName("getDisplay2") get() =
        TypographyTokens.Display.display2.toTextStyle(LocalQuareroNotoSansFamily.current)
    val display3: TextStyle @Composable @JvmName("getDisplay3") get() =
        TypographyTokens.Display.display3.toTextStyle(LocalQuareroNotoSansFamily.current)
    val heading1: TextStyle @Composable @JvmName("getHeading1") get() =
        TypographyTokens.Heading.heading1.toTextStyle(LocalQuareroNotoSansFamily.current)
    val heading2: TextStyle @Composable @JvmName("getHeading2") get() =
        TypographyTokens.Heading.heading2.toTextStyle(LocalQuareroNotoSansFamily.current)
    val heading3: TextStyle @Composable @JvmName("getHeading3") get() =
        TypographyTokens.Heading.heading3.toTextStyle(LocalQuareroNotoSansFamily.current)
    val heading4: TextStyle @Composable @JvmName("getHeading4") get() =
        TypographyTokens.Heading.heading4.toTextStyle(LocalQuareroNotoSansFamily.current)
    val heading5: TextStyle @Composable @JvmName("getHeading5") get() =
        TypographyTokens.Heading.heading5.toTextStyle(LocalQuareroNotoSansFamily.current)
    /**
     * Body styles use one family; any weight difference between a style and its Bold partner comes
     * only from the token's weight, mapped by toComposeFontWeight.
     */
    val paragraph: TextStyle @Composable @JvmName("getParagraph") get() =
        TypographyTokens.Body.paragraph.toTextStyle(LocalQuareroNotoSansFamily.current)
    val paragraphBold: TextStyle @Composable @JvmName("getParagraphBold") get() =
        TypographyTokens.Body.paragraphBold.toTextStyle(LocalQuareroNotoSansFamily.current)
    val secondaryParagraph: TextStyle @Composable @JvmName("getSecondaryParagraph") get() =
        TypographyTokens.Body.secondaryParagraph.toTextStyle(LocalQuareroNotoSansFamily.current)
    val secondaryParagraphBold: TextStyle @Composable @JvmName("getSecondaryParagraphBold") get() =
        TypographyTokens.Body.secondaryParagraphBold.toTextStyle(LocalQuareroNotoSansFamily.current)
    val small: TextStyle @Composable @JvmName("getSmall") get() =
        TypographyTokens.Body.small.toTextStyle(LocalQuareroNotoSansFamily.current)
    val smallBold: TextStyle @Composable @JvmName("getSmallBold") get() =
        TypographyTokens.Body.smallBold.toTextStyle(LocalQuareroNotoSansFamily.current)
    val superSmall: TextStyle @Composable @JvmName("getSuperSmall") get() =
        TypographyTokens.Body.superSmall.toTextStyle(LocalQuareroNotoSansFamily.current)
    val superSmallBold: TextStyle @Composable @JvmName("getSuperSmallBold") get() =
        TypographyTokens.Body.superSmallBold.toTextStyle(LocalQuareroNotoSansFamily.current)
    val tiny: TextStyle @Composable @JvmName("getTiny") get() =
        TypographyTokens.Body.tiny.toTextStyle(LocalQuareroNotoSansFamily.current)
}
