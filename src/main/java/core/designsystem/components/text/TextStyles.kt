/*
 * Maps the component-facing text style names onto fields of AppTypography, reading the field again
 * on each access instead of caching it. Every getter is marked @Composable, so these styles can
 * only be read from composable functions. Most names match their AppTypography field, but heading
 * and display entries are renamed.
 */
package core.designsystem.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import core.designsystem.theme.AppTypography

object TextStyles {

    val superSmall : TextStyle
        @Composable
        get() = AppTypography.superSmall

    val superSmallBold : TextStyle
        @Composable
        get() = AppTypography.superSmallBold

    val small : TextStyle
        @Composable
        get() = AppTypography.small

    val smallBold : TextStyle
        @Composable
        get() = AppTypography.smallBold

    val paragraph : TextStyle
        @Composable
        get() = AppTypography.paragraph

    /**
     * headingPrimary and headingSecondary read heading1 and heading2, so changing the order of
     * these levels changes which field each name uses.
     */
    val headingPrimary : TextStyle
        @Composable
        get() = AppTypography.heading1

    val headingSecondary : TextStyle
        @Composable
        get() = AppTypography.heading2

    /**
     * Unlike the other headings, heading5 keeps its numbered name.
     */
    val heading5 : TextStyle
        @Composable
        get() = AppTypography.heading5

    val tiny : TextStyle
        @Composable
        get() = AppTypography.tiny

    val secondaryParagraphBold : TextStyle
        @Composable
        get() = AppTypography.secondaryParagraphBold

    val secondaryParagraph : TextStyle
        @Composable
        get() = AppTypography.secondaryParagraph

    /**
     * displayPrimary and displaySecondary read display1 and display2 in the same way.
     */
    val displayPrimary : TextStyle
        @Composable
        get() = AppTypography.display1

    val displaySecondary : TextStyle
        @Composable
        get() = AppTypography.display2
}
