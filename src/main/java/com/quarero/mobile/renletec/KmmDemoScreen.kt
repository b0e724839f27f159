/*
 * Builds one Compose screen: a title, a design-system sample card, a platform info card and four
 * full-width buttons, stacked in a centered column over a vertical gradient of two theme greens.
 * Colors come from LocalAppColors, read while composing. The sample card gets them as a parameter,
 * while InfoRow reads them itself. The only local state is a remembered tap counter. Leaving the
 * screen happens only through the three callbacks passed in, and each defaults to an empty lambda,
 * so the screen can be composed without any navigation wired up.
 */
package com.quarero.mobile.renletec

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import core.designsystem.components.text.AppText
import core.designsystem.components.text.TextStyles
import core.designsystem.foundation.Dimens
import core.designsystem.theme.AppColors
import core.designsystem.theme.LocalAppColors

/**
 * Sample screen demonstrating KMM shared UI.
 *
 * Uses theme colors from [LocalAppColors].
 */

@Composable
private fun DesignSystemSampleCard(colors: AppColors) {
    // The padding modifier comes after border and background, so both of those span the card's
    // full bounds with the same 12dp corner shape, while the text is inset by space16 inside them.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, colors.textOnPrimary.copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                .background(colors.primaryWhite.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                .padding(Dimens.space16),
        verticalArrangement = Arrangement.spacedBy(Dimens.space8),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each line uses a different TextStyles token, and the on-primary color fades as the style
        // gets smaller: full strength for the heading, then 0.9, 0.85, 0.8 and finally 0.7 for
        // tiny. The sample shows the hierarchy through both size and opacity.
        AppText(
            "Design system (Noto + tokens)",
            TextStyles.headingSecondary.copy(color = colors.textOnPrimary),
        )
        AppText(
            "DisplaySecondary · Heading · Paragraph · Small · Tiny",
            TextStyles.displaySecondary.copy(color = colors.textOnPrimary.copy(alpha = 0.9f)),
        )
        AppText(
            "Paragraph — Examplecorp body rhythm for longer copy.",
            TextStyles.paragraph.copy(color = colors.textOnPrimary.copy(alpha = 0.85f)),
        )
        AppText(
            "Small · Tiny",
            TextStyles.small.copy(color = colors.textOnPrimary.copy(alpha = 0.8f)),
        )
        AppText(
            "Tiny / caption line for metadata.",
            TextStyles.tiny.copy(color = colors.textOnPrimary.copy(alpha = 0.7f)),
        )
        // Each of the three swatches has weight(1f), so they split the row equally after the two
        // space8 gaps. If space8 is 8dp and the row is 300dp wide, each bar is (300 - 16) / 3 ≈
        // 94.7dp wide.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(10.dp)
                        .background(colors.primaryRed, RoundedCornerShape(4.dp)),
            )
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(10.dp)
                        .background(colors.secondarySeaweedGreen, RoundedCornerShape(4.dp)),
            )
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(10.dp)
                        .background(colors.secondaryInfoBlue, RoundedCornerShape(4.dp)),
            )
        }
    }
}

/**
 * Shows a label and a value in one full-width row. SpaceBetween pushes the label to the left edge
 * and the value to the right, and Top alignment keeps their tops level if either one wraps.
 */
@Composable
private fun InfoRow(
    label: String,
    value: String,
) {
    // The colors are read from the composition local, so this row follows whatever theme encloses
    // it without any parameter being passed.
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is dimmed to 0.65 alpha and the value stays fully opaque in a bold style, so
        // the value reads as the primary content.
        AppText(
            label,
            TextStyles.small.copy(color = colors.textOnPrimary.copy(alpha = 0.65f)),
        )
        AppText(
            value,
            TextStyles.smallBold.copy(color = colors.textOnPrimary),
        )
    }
}

/**
 * Draws the demo screen and routes its three navigation buttons to the matching callbacks. The
 * screen does no navigating itself.
 */
@Composable
fun KmmDemoScreen(onBackToLegacy: () -> Unit = {}, onDailyNews: () -> Unit = {}, onMiraChat: () -> Unit = {}) {
    val colors = LocalAppColors.current
    // remember keeps the result of getPlatform() across recompositions, so it runs once while this
    // screen stays in the composition rather than on every tap.
    val platform = remember { getPlatform() }
    // This counter is the screen's only mutable state. Each increment recomposes the interactive
    // button's label, and nothing else reads the counter.
    var tapCount by remember { mutableStateOf(0) }

    // Gradient background using theme colors
    val brush =
        Brush.verticalGradient(
            colors = listOf(colors.secondaryDarkGreen, colors.secondaryDeepGreen),
        )

    // The outer Box fills the whole window, so the gradient also reaches behind system bars and
    // cutouts.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(brush),
        contentAlignment = Alignment.TopStart,
    ) {
        // safeContentPadding is applied only here, inside the gradient Box, so the content stays
        // clear of system bars while the background still runs edge to edge. The banner sits above
        // the main column, and that column takes the height left below it.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .safeContentPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Environment indicator
            EnvBanner()

            // Main content
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimens.space24),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title
                AppText(
                    "KMM Demo Screen",
                    TextStyles.headingPrimary.copy(
                        color = colors.textOnPrimary,
                        textAlign = TextAlign.Center,
                    ),
                    Modifier.fillMaxWidth(),
                )

                // This column has no spacedBy arrangement, so these Spacers set every vertical gap
                // by hand: 8 under the title, 32 before the sample card, 24 on each side of the
                // info card and 16 between buttons.
                Spacer(modifier = Modifier.height(Dimens.space8))

                // The string has an explicit newline, so it always breaks into two lines.
                // TextAlign.Center on a full-width modifier centers each line across the screen.
                AppText(
                    "This screen is written in Kotlin (commonMain)\n" +
                        "and renders on both Android & iOS",
                    TextStyles.paragraph.copy(
                        color = colors.textOnPrimary.copy(alpha = 0.78f),
                        textAlign = TextAlign.Center,
                    ),
                    Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(Dimens.space32))

                // The colors already read in this function are passed down, so the card and the
                // rest of the screen use the same palette instance.
                DesignSystemSampleCard(colors)

                Spacer(modifier = Modifier.height(Dimens.space24))

                // Info card
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors =
                        CardDefaults.cardColors(
                            containerColor = colors.primaryWhite.copy(alpha = 0.12f),
                        ),
                ) {
                    // The inner padding of space20 and spacing of space12 are set on this Column,
                    // because the Card adds no padding of its own.
                    Column(
                        modifier = Modifier.padding(Dimens.space20),
                        verticalArrangement = Arrangement.spacedBy(Dimens.space12),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // platform.name is the only value in this card that comes from runtime.
                        // The other rows show fixed strings.
                        InfoRow(
                            label = "Platform",
                            value = platform.name,
                        )
                        InfoRow(
                            label = "Source",
                            value = "composeApp/commonMain/",
                        )
                        InfoRow(
                            label = "UI Framework",
                            value = "Compose Multiplatform",
                        )
                        InfoRow(
                            label = "Shared Code",
                            value = "100% Kotlin",
                        )
                    }
                }

                Spacer(modifier = Modifier.height(Dimens.space24))

                // Interactive button - demonstrating primary theme color
                Button(
                    onClick = { tapCount++ },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colors.primaryRed,
                        ),
                ) {
                    // The label is chosen from tapCount. At 0 it shows the prompt, at 1 it shows
                    // "Tapped 1 time!", and at 3 it shows "Tapped 3 times!". The "s" is added only
                    // when the count is above 1.
                    AppText(
                        if (tapCount == 0) "Tap to test interactivity" else "Tapped $tapCount time${if (tapCount > 1) "s" else ""}!",
                        TextStyles.smallBold.copy(
                            color = colors.textOnPrimary,
                        ),
                    )
                }

                // MIRA
                Spacer(modifier = Modifier.height(Dimens.space16))

                // The click is passed straight to the callback parameter and changes no local
                // state. Only the container color separates this button from the others.
                Button(
                    onClick = onMiraChat,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colors.primaryBlue,
                        ),
                ) {
                    AppText(
                        "MIRA (AI Chat)",
                        TextStyles.smallBold.copy(color = colors.textOnPrimary),
                    )
                }

                // Daily Medical News
                Spacer(modifier = Modifier.height(Dimens.space16))

                // This button uses secondaryInfoBlue, the same token as the third swatch in the
                // sample card, so both show the same color.
                Button(
                    onClick = onDailyNews,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = colors.secondaryInfoBlue,
                        ),
                ) {
                    AppText(
                        "Daily Medical News",
                        TextStyles.smallBold.copy(color = colors.textOnPrimary),
                    )
                }

                // A 16 gap is used here as between the other buttons, while 32 before the footer
                // sets the footer apart from the button group.
                Spacer(modifier = Modifier.height(Dimens.space16))

                // Back to Legacy button - demonstrating outline variant
                OutlinedButton(
                    onClick = onBackToLegacy,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors =
                        ButtonDefaults.outlinedButtonColors(
                            contentColor = colors.textOnPrimary,
                        ),
                    border = BorderStroke(1.dp, colors.textOnPrimary.copy(alpha = 0.55f)),
                ) {
                    // The outlined variant gets its text color from contentColor and its edge from
                    // the 0.55-alpha on-primary BorderStroke. The label still sets its color
                    // explicitly, so it does not rely on the button's content color.
                    AppText(
                        "Back to Legacy App",
                        TextStyles.smallBold.copy(color = colors.textOnPrimary),
                    )
                }

                // Phase info
                Spacer(modifier = Modifier.height(Dimens.space32))

                // The footer uses the smallest style at 0.55 alpha, the faintest text on the
                // screen. Like the subtitle, it has an explicit line break and is centered across
                // the full width.
                AppText(
                    "This proves KMM → Legacy navigation works.\n" +
                        "Phase 2: Replace legacy screens with shared Compose.",
                    TextStyles.tiny.copy(
                        color = colors.textOnPrimary.copy(alpha = 0.55f),
                        textAlign = TextAlign.Center,
                    ),
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
