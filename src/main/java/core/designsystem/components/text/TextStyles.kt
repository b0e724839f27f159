package core.designsystem.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import core.designsystem.theme.AppTypography

object TextStyles {

    val SuperSmall : TextStyle
        @Composable
        get() = AppTypography.superSmall

    val SuperSmallBold : TextStyle
        @Composable
        get() = AppTypography.superSmallBold

    val Small : TextStyle
        @Composable
        get() = AppTypography.small

    val SmallBold : TextStyle
        @Composable
        get() = AppTypography.smallBold

    val Paragraph : TextStyle
        @Composable
        get() = AppTypography.paragraph

    /**
     * Primary and Secondary map to heading1 and heading2; Heading5 keeps its number.
     */
    val HeadingPrimary : TextStyle
        @Composable
        get() = AppTypography.heading1

    val HeadingSecondary : TextStyle
        @Composable
        get() = AppTypography.heading2

    val Heading5 : TextStyle
        @Composable
        get() = AppTypography.heading5

    val Tiny : TextStyle
        @Composable
        get() = AppTypography.tiny

    val SecondaryParagraphBold : TextStyle
        @Composable
        get() = AppTypography.secondaryParagraphBold

    val SecondaryParagraph : TextStyle
        @Composable
        get() = AppTypography.secondaryParagraph

    val DisplayPrimary : TextStyle
        @Composable
        get() = AppTypography.display1

    val DisplaySecondary : TextStyle
        @Composable
        get() = AppTypography.display2
}
