/*
 * Builds the body of a hero carousel card as a vertical stack inside the caller's column. The
 * stack holds a profile header, optional rows, a title, and a description clipped to eight lines
 * with a styled read-more suffix, followed by counters, a hairline divider and the social bar.
 * Every tap goes through the single onAction callback with an enum value, list.payload and index.
 * Click lambdas are remembered and keyed on onAction, list and index, so they are only rebuilt
 * when those change. Leftover height goes to the description box when there is a description, and
 * otherwise to a weighted spacer.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import core.designsystem.components.text.TextStyles
import core.designsystem.theme.AppColors

import org.example.hero.dqxprofileview.DQXProfileView

/**
 * Card body inside [DQXHeroCarouselCard].
 *
 * Layout order:
 *   1. Spacer 16dp
 *   2. DQXProfileView  (40dp)
 *   3. DxTagRow        (conditional)
 *   4. Title           (12dp spacer above)
 *   5. Description     (12dp spacer above, weight(1f))
 *   6. Tags            (conditional)
 *   7. Spacer(weight 1f, min 16dp) when there is no description, then Spacer 16dp
 *   8. Like / Comment / Views row
 *   9. Divider
 *  10. DQXSocialBar
 */
@Composable
internal fun ColumnScope.DQXHeroCarouselCardBody(
    list: org.example.hero.dqxherocarousel.DQXHeroCarouselViewInputList,
    onAction: (org.example.hero.dqxherocarousel.DQXHeroCarouselActionEnum, org.example.hero.dqxherocarousel.DQXHeroCarouselViewPayload, Int) -> Unit,
    index: Int,
    colors: AppColors,
    onLike: () -> Unit,
) {
    // ── 1. Spacer ─────────────────────────────────────────────────────────────
    Spacer(modifier = Modifier.height(16.dp))

    // ── 2. DQXProfileView ─────────────────────────────────────────────────────
    DQXProfileView(
        input    = list.userViewInput,
        onProfileTap = remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.profile, list.payload, index) } },
        onFollowTap  = remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.follow,  list.payload, index) } },
        modifier = Modifier.height(40.dp),
    )

    // ── 3. DxTagRow (conditional — only when dxInput != null) ─────────────────
    if (list.dxInput != null) {
        // The 16dp gap is added together with the row, so an absent dx input leaves no empty
        // space.
        Spacer(modifier = Modifier.height(16.dp))
        DQXDxTagRow(input = list.dxInput)
    }

    // ── 4. Title (maxLines=2, Ellipsis, 12dp spacer above) ────────────────────
    if (list.contentTitle.isNotEmpty()) {
        // The title is skipped only for an empty string; a string of blanks still gets the spacer
        // and a Text.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text      = list.contentTitle,
            style     = TextStyles.secondaryParagraphBold
                            .copy(color = colors.primaryWhite),
            maxLines  = 2,
            overflow  = TextOverflow.Ellipsis,
        )
    }

    // ── 5. Description (weight(1f)) ───────────────────────────────────────────
    if (list.description.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        // weight(1f) lets the description take the remaining height, pushing the social bar to the bottom
        val descStyle = TextStyles.secondaryParagraph
            .copy(color = colors.primaryWhite)
        // The suffix style is derived from descStyle, so it shares size and colour and differs
        // only in bold weight and underline.
        val readMoreStyle = descStyle.copy(
            fontWeight     = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        )
        // One remembered measurer serves both the overflow test and every binary-search probe.
        val descMeasurer = rememberTextMeasurer()
        val readMoreText = list.readMoreText
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // The width is in pixels and keys both remembered results, so a width change triggers
            // a new measurement.
            val widthPx = constraints.maxWidth
            // 8-line max measurement: determines whether the text needs more than 8 lines
            val overflows = remember(descMeasurer, list.description, descStyle, widthPx) {
                descMeasurer.measure(
                    text        = list.description,
                    style       = descStyle,
                    constraints = Constraints(maxWidth = widthPx),
                    overflow    = TextOverflow.Ellipsis,
                    softWrap    = true,
                    maxLines    = 8,
                ).hasVisualOverflow
            }

            // Build display string when text overflows (description + "... readMore")
            val displayText: AnnotatedString = remember(
                descMeasurer, list.description, descStyle, readMoreStyle, widthPx, overflows, readMoreText,
            ) {
                // When the text fits, the whole description is one span with no suffix added.
                if (!overflows) {
                    buildAnnotatedString { withStyle(descStyle.toSpanStyle()) { append(list.description) } }
                } else {
                    // Binary-search for the longest prefix that fits on 8 lines alongside the readMore suffix
                    var lo = 0
                    // hi starts at the raw length while candidates trim trailing whitespace first,
                    // and take(mid) past the trimmed length simply returns the whole trimmed text.
                    var hi = list.description.length
                    var bestLen = 0
                    // Each probe is one measurement. For a 100-character description the probe
                    // lengths are 50, then 75 or 24, and so on, which takes about seven or eight
                    // probes before lo passes hi. If even the bare "... readMore" overflows,
                    // bestLen stays 0.
                    while (lo <= hi) {
                        val mid = (lo + hi) / 2
                        // Trailing spaces and then trailing dots are stripped before "... " is
                        // appended, so the prefix's own periods do not stack onto the ellipsis.
                        val candidate = list.description.trimEnd().take(mid).trimEnd().trimEnd('.') + "... $readMoreText"
                        val r = descMeasurer.measure(
                            text        = candidate,
                            style       = descStyle,
                            constraints = Constraints(maxWidth = widthPx),
                            overflow    = TextOverflow.Ellipsis,
                            softWrap    = true,
                            maxLines    = 8,
                        )
                        // A prefix that fits raises the lower bound, and one that overflows lowers
                        // the upper bound. The search assumes a longer prefix never fits where a
                        // shorter one failed.
                        if (!r.hasVisualOverflow) { bestLen = mid; lo = mid + 1 } else hi = mid - 1
                    }
                    buildAnnotatedString {
                        // This rebuilds the same text as the best candidate, but as two spans so
                        // readMoreText gets the bold underlined style.
                        val main = list.description.trimEnd().take(bestLen).trimEnd().trimEnd('.')
                        withStyle(descStyle.toSpanStyle()) { append("$main... ") }
                        withStyle(readMoreStyle.toSpanStyle()) { append(readMoreText) }
                    }
                }
            }

            // The candidates were measured entirely in descStyle, but here the suffix is bold, so
            // it can be wider. The 8-line cap and ellipsis still bound the result.
            BasicText(
                text            = displayText,
                style           = descStyle,
                overflow        = TextOverflow.Ellipsis,
                softWrap        = true,
                maxLines        = 8,
            )
        }
    }

    // ── 6. Tags (conditional — only when tags are provided) ───────────────────
    if (list.tags.isNotEmpty()) {
        // The tags row gets a 16dp gap above it and a fixed 24dp height.
        Spacer(modifier = Modifier.height(16.dp))
        DQXTagsRow(
            messages = list.tags,
            modifier = Modifier.fillMaxWidth().height(24.dp),
        )
    }

    // ── 7. Spacer (weight 1f) when no description, then flat spacer ───────────
    // With a description, its weight(1f) already pushes the bottom rows down
    if (list.description.isEmpty()) {
        // weight(1f) takes the column's leftover height. heightIn keeps at least 16dp even when
        // there is nothing left over.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 16.dp),
        )
    }
    // This fixed 16dp gap above the counters applies whether or not a description is present.
    Spacer(modifier = Modifier.height(16.dp))

    // ── 8. Like / Comment / Views ─────────────────────────────────────────────
    Row(
        modifier             = Modifier.fillMaxWidth().height(32.dp),
        verticalAlignment    = Alignment.CenterVertically,
    ) {
        // The like and comment text is shown as given, with no blank check, unlike the views text.
        Text(
            text  = list.likeAndCommentText,
            style = TextStyles.superSmall.copy(color = colors.grey300v2),
        )
        // The weighted spacer pushes the views text to the right edge of the row.
        Spacer(modifier = Modifier.weight(1f))
        // isNotBlank hides the views text for empty or whitespace-only values.
        if (list.totalViewsText.isNotBlank()) {
            Text(
                text  = list.totalViewsText,
                style = TextStyles.superSmall.copy(color = colors.grey300v2),
            )
        }
    }

    // ── 9. Row Divider (HORIZONTAL) ───────────────────────────────────────────
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5f.dp)
            .background(Color.White.copy(alpha = 0.08f)),
    )

    // ── 10. DQXSocialBar ──────────────────────────────────────────────────────
    val socialInput    = list.socialBtnVisibility
    // The like and bookmark states are read from list on each recomposition. The like lambda below
    // calls onLike before forwarding the like action to onAction.
    val liked          = list.isLike
    val bookmarked     = list.isBookmark
    val withoutThought = list.isWithoutThought
    // Callbacks in order: like, comment, repost, dx, share, bookmark
    DQXSocialBar(
        socialInput,
        liked,
        bookmarked,
        withoutThought,
        remember(onLike, onAction, list, index) {
            { onLike(); onAction(DQXHeroCarouselActionEnum.like, list.payload, index) }
        },
        remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.comment,  list.payload, index) } },
        remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.repost,   list.payload, index) } },
        remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.dx,       list.payload, index) } },
        remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.share,    list.payload, index) } },
        remember(onAction, list, index) { { onAction(DQXHeroCarouselActionEnum.bookmark, list.payload, index) } },
    )
}
