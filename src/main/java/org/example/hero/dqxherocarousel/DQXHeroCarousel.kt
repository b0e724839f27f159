/*
 * Draws one hero card of a carousel plus the pieces inside it: a social button bar, a tag row and
 * a DX tag row. The public entry point only hands the controller and callback to a content object.
 * Each card stacks its layers in one Box: an optional stacked-media backdrop, the image, a
 * gradient body, the body content, and a lock overlay on top. When locked, the body is drawn three
 * times, each with its own blur radius and gradient mask, so text is sharper at the top and more
 * blurred further down. Every user action goes through one onAction callback with an action enum,
 * the item's payload and its index.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import core.designsystem.QuareroComposeRoot
import core.designsystem.components.text.TextStyles
import core.designsystem.theme.LocalAppColors
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.img_comment
import renletec.composeapp.generated.resources.img_dx_globe_icon
import renletec.composeapp.generated.resources.img_dx_hero
import renletec.composeapp.generated.resources.img_lock_icon
import renletec.composeapp.generated.resources.img_placeholder_media
import renletec.composeapp.generated.resources.img_repost
import renletec.composeapp.generated.resources.img_repost_non_thought
import renletec.composeapp.generated.resources.img_send
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Wraps everything in QuareroComposeRoot and calls Content() on a DQXHeroCarouselContent built
 * from the modifier, controller and callback. The content object is not remembered, so a new one
 * is constructed on each recomposition of this function.
 */
@Composable
fun DQXHeroCarousel(
    controller: DQXHeroCarouselController,
    onAction: (action: DQXHeroCarouselActionEnum, payload: DQXHeroCarouselViewPayload, index: Int) -> Unit,
    modifier: Modifier = Modifier,
){
    QuareroComposeRoot {
        DQXHeroCarouselContent(modifier, controller, onAction).Content()
    }
}

/**
 * The Box children are drawn in declaration order, so the lock overlay, added last, covers every
 * other layer. A card click reports cardClick with item.payload and index, but only while no
 * lockInput is present.
 */
@Composable
internal fun DQXHeroCarouselCard(
    item: DQXHeroCarouselViewInputList,
    index: Int,
    onAction: (action: DQXHeroCarouselActionEnum, payload: DQXHeroCarouselViewPayload, index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current

    val tapHaptic = rememberDqxSocialTapHaptic()

    // Any non-null lockInput locks the card. This disables the card click, blurs the image, draws
    // the body through the blurred layers and adds the overlay.
    val isLocked = item.lockInput != null
    // A null backgroundImageUrl, a null mainImgUrl and a whitespace-only URL all become an empty
    // string, which hasImage treats as no image.
    val bgImage = item.backgroundImageUrl?.mainImgUrl?.trim().orEmpty()
    val hasImage = bgImage.isNotEmpty()
    // takeIf yields 218 only when both contentTitle and description are empty. Otherwise it yields
    // null, and the elvis supplies 128dp.
    val cardHeight = 218.takeIf { item.contentTitle.isEmpty() && item.description.isEmpty() }?.dp ?: 128.dp
    // Every body layer is padded down by this amount so the image shows above it. With an image, a
    // 128dp card starts its body at 104dp, 24dp above the image box's bottom. Without an image the
    // body starts at the top.
    val imageHeight = if (hasImage) (cardHeight - 24.dp) else 0.dp

    // linearGradient resolves infinite offset coordinates to the drawn area's width or height. The
    // gradient therefore runs from the top-right corner to the bottom-left of whatever area the
    // brush fills.
    val brush = Brush.linearGradient(
        colorStops = arrayOf(
            0.0f to Color(0xFF1D7885),
            0.5f to Color(0xFF16616C),
            0.8f to Color(0xFF0D4048),
            1.0f to Color(0xFF021B20)
        ),
        start = Offset(Float.POSITIVE_INFINITY, 0.0f),
        end = Offset(0.0f, Float.POSITIVE_INFINITY)
    )
    // Only a present backgroundImageUrl whose flag is true counts; a null URL object counts as
    // single media.
    val isMultipleMedia = item.backgroundImageUrl?.isMultipleMedia == true
    // clip comes before background and clickable, so both the grey fill and the touch area follow
    // the 24dp rounded corners. indication = null means the card shows no ripple.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .then(
                if (isMultipleMedia) Modifier.background(colors.grey100)
                else Modifier
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !isLocked,
                onClick = { onAction(DQXHeroCarouselActionEnum.cardClick, item.payload, index) },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // This inner layer starts 6dp down with 20dp corners, so a 6dp band of the outer grey100
        // background stays visible above it, behind the image.
        if (isMultipleMedia) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colors.grey300v2)
            )
        }
        // The height is set before the padding, so for multiple media the 12dp top padding falls
        // inside cardHeight. The image is then 12dp shorter, and its top corners are clipped at
        // 16dp.
        if (hasImage) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight)
                    .align(Alignment.TopCenter)
                    .padding(top = if (isMultipleMedia) 12.dp else 0.dp)
                    .then(
                        if (isMultipleMedia) Modifier.clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        else Modifier
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The same placeholder drawable is used while loading and on error. Crop fills the
                // box without distortion, and locked cards blur the image at 24dp.
                AsyncImage(
                    model = bgImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .then(if (isLocked) Modifier.blur(24.dp) else Modifier),
                    placeholder = painterResource(Res.drawable.img_placeholder_media),
                    error = painterResource(Res.drawable.img_placeholder_media),
                    contentScale = ContentScale.Crop,
                )
                // For pdf media, a small label showing mediaName (empty when null) is pinned 16dp
                // from the right and 32dp above the bottom of the image box.
                if (item.backgroundImageUrl?.mainImgType == DQXHeroCarouselMediaType.pdf) {
                    val pdfMediaName = item.backgroundImageUrl?.mediaName ?: ""
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 16.dp, bottom = 32.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.secondaryGreyLight)
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = pdfMediaName,
                            style = TextStyles.tiny.copy(
                                color = colors.secondarySeaweedGreen,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                }
            }
        }

        // Card content + locked content — layered inside card so blur only applies to the card
        val cardContent: @Composable ColumnScope.() -> Unit = {
            DQXHeroCarouselCardBody(
                list = item,
                onAction = onAction,
                index = index,
                colors = colors,
                onLike = tapHaptic,
            )
        }
        // Card background, placed below the image area
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = imageHeight)
                .clip(RoundedCornerShape(24.dp))
                .background(brush),
        )

        // Card content renders directly without blur when unlocked
        if (!isLocked) {
            // Unlocked body: drawn once with no blur. It starts below the image area and is inset
            // 16dp on both sides.
            Column(
                modifier = Modifier.fillMaxSize().padding(top = imageHeight).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) { cardContent() }
        } else {
            // Three blur performance are compbined for non-distorted reading content
            DQXBlurredLayer(imageHeight, 24.dp, Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.55f to Color.Transparent,
                0.7f to Color.Black,
                1.0f to Color.Black,
            ), cardContent)

            // 2. Peak at center
            DQXBlurredLayer(imageHeight, 10.dp, Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.25f to Color.Transparent,
                0.4f to Color.Black,
                0.55f to Color.Black,
                0.7f to Color.Transparent,
            ), cardContent)

            // 3. Slight blur at top
            DQXBlurredLayer(imageHeight, 6.dp, Brush.verticalGradient(
                0.0f to Color.Black,
                0.2f to Color.Black,
                0.4f to Color.Transparent,
            ), cardContent)
        }

        // Lock overlay on top of everything (no blur)
        if (item.lockInput != null) {
            // This is the only path by which a locked card sends an action: the overlay button
            // reports verifyNow with the same payload and index. The non-null assertion holds
            // because of the check just above.
            DQXHeroCarouselLockOverlay(
                input = item.lockInput!!,
                onClick = { onAction(DQXHeroCarouselActionEnum.verifyNow, item.payload, index) },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * A vertical gradient darkens the card toward the bottom, and the content column is anchored
 * bottom-centre. The overlay receives the full card size from its caller, so it covers the image
 * and the blurred body.
 */
@Composable
private fun DQXHeroCarouselLockOverlay(
    input: DQXHeroCarouselLockInput,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current

    val cardBrush = Brush.verticalGradient(
        0.0f to Color(0x00021B20),
        0.317f to Color(0x331D7885),
        1.0f to Color(0xB3021B20)
    )

    // Consumes taps so the card below is not clicked
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(cardBrush)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // 24dp padding on the sides and bottom. The title is held to one ellipsized line, while
        // the info text is centred and may wrap to any number of lines.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(Res.drawable.img_lock_icon),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = input.title,
                style = TextStyles.heading5.copy(color = colors.primaryWhite),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = input.info,
                style = TextStyles.secondaryParagraph.copy(color = colors.primaryWhite),
                textAlign = TextAlign.Center,
            )
            // The spacer and button exist only for non-empty buttonText. With an empty text the
            // overlay shows just the icon and texts, and nothing can send verifyNow.
            if (input.buttonText.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                // This inner clickable receives the tap and runs onClick. Taps elsewhere on the
                // overlay fall to the outer empty handler instead.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.primaryWhite)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = input.buttonText,
                        style = TextStyles.secondaryParagraphBold.copy(color = Color.Black),
                    )
                }
            }
        }
    }
}

/**
 * Six flags decide which icons appear, and every shown icon gets weight 1f, so the visible icons
 * split the row width equally; with two hidden, each of the other four gets a quarter. Like and
 * bookmark images come from the constant helpers based on state, and repost swaps drawables when
 * reposted is true.
 */
@Composable
internal fun DQXSocialBar(
    buttons: DQXHeroCarouselSocialButtonVisibility,
    liked: Boolean,
    bookmarked: Boolean,
    reposted: Boolean,
    onLike: () -> Unit,
    onComment: () -> Unit,
    onRepost: () -> Unit,
    onDx: () -> Unit,
    onShare: () -> Unit,
    onBookmark: () -> Unit,
)
{
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (!buttons.hideBtnLike)
            DQXSocialIcon(DQXHeroCarouselViewConstant.getLikeImage(liked), onLike, modifier = Modifier.weight(1f))
        if (!buttons.hideBtnComment)
            DQXSocialIcon(Res.drawable.img_comment, onComment, modifier = Modifier.weight(1f))
        if (!buttons.hideBtnRepost)
            DQXSocialIcon(
                if (reposted) Res.drawable.img_repost_non_thought else Res.drawable.img_repost,
                onRepost, modifier = Modifier.weight(1f),
            )
        if (!buttons.hideBtnDx)
            DQXSocialIcon(Res.drawable.img_dx_hero, onDx, modifier = Modifier.weight(1f))
        if (!buttons.hideBtnShare)
            DQXSocialIcon(Res.drawable.img_send, onShare, modifier = Modifier.weight(1f))
        if (!buttons.hideBtnBookmark)
            DQXSocialIcon(DQXHeroCarouselViewConstant.getBookmarkImage(bookmarked), onBookmark, modifier = Modifier.weight(1f))
    }
}

/**
 * The box fills the row's full height and its weighted width, so the whole cell is tappable, not
 * just the 20dp icon. There is no ripple.
 */
@Composable
private fun DQXSocialIcon(
    icon: DrawableResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
        ,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * An empty list returns before any layout is emitted, so the row takes up no space.
 */
@Composable
internal fun DQXTagsRow(
    messages: List<String>,
    modifier: Modifier = Modifier,
) {
    if (messages.isEmpty()) return

    // The row always reports the incoming max width and height, so it needs bounded constraints.
    // Each pill is forced to the full height.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val totalWidth = constraints.maxWidth
        val totalHeight = constraints.maxHeight
        val gapPx = 8.dp.roundToPx()
        val minTruncWidthPx = 40.dp.roundToPx()

        val pillConstraints = Constraints(minHeight = totalHeight, maxHeight = totalHeight)

        // Each subcompose call needs a key unique within the measure pass. That is why the
        // intrinsic, reserve, final, truncated and bumped pills use different key prefixes.
        fun measurePill(key: Any, pillText: String, constraints: Constraints): Placeable {
            return subcompose(key) { DQXTagPill(pillText) }.first().measure(constraints)
        }

        // Intrinsic widths and check if all tags fit naturally
        val intrinsicPlaceables = messages.mapIndexed { i, msg ->
            measurePill("intr-$i", msg, pillConstraints)
        }
        // Example: pills 60, 50 and 70 px with an 8px gap give 180 + 2 × 8 = 196px.
        val intrinsicTotal = intrinsicPlaceables.sumOf { it.width } + gapPx * (messages.size - 1).coerceAtLeast(0)

        // Fast path: everything fits at its natural width, so tags are placed left to right with
        // no counter.
        if (intrinsicTotal <= totalWidth) {
            return@SubcomposeLayout layout(totalWidth, totalHeight) {
                var x = 0
                intrinsicPlaceables.forEachIndexed { i, p ->
                    if (i > 0) x += gapPx
                    p.placeRelative(x, 0)
                    x += p.width
                }
            }
        }

        // Find max pills that fit
        var usedPx = 0
        var visibleCount = 0

        // Greedy pass: tag i is kept only if a "+ k" pill for the k tags after it still fits.
        // Example with width 150, pills 60/50/70 and 30px counters: i=0 needs 60 + 38 = 98 and is
        // kept; i=1 needs 60 + 8 + 50 + 38 = 156 and stops the loop. Because the fast path failed,
        // the loop always stops before the last tag, so visibleCount < messages.size.
        for (i in messages.indices) {
            val hiddenAfter = messages.size - i - 1
            val plusReserve = if (hiddenAfter > 0) {
                gapPx + measurePill("plusRes-$i", "+ $hiddenAfter", pillConstraints).width
            } else 0
            val gapBefore = if (visibleCount > 0) gapPx else 0
            val needed = usedPx + gapBefore + intrinsicPlaceables[i].width + plusReserve
            if (needed > totalWidth) break
            usedPx += gapBefore + intrinsicPlaceables[i].width
            visibleCount++
        }

        // Subtracts one for the tag that may be shown truncated; with 3 tags and none visible,
        // this gives "+ 2". This counter is used only when truncation happens, because the bumped
        // counter replaces it otherwise.
        val overflowCount = (messages.size - visibleCount - 1).coerceAtLeast(0)
        val plusStr = if (overflowCount > 0) "+ $overflowCount" else null
        val plusPlaceable = plusStr?.let { measurePill("plusFinal", it, pillConstraints) }
        val plusWidth = plusPlaceable?.width ?: 0
        val usedGapBeforePlus = if (plusPlaceable != null) gapPx else 0

        // Build pill list with positions; truncate the first tag when none fits fully
        val visiblePillPairs = mutableListOf<Pair<Int, Placeable>>()
        var currentX = 0
        // Fully shown pills sit at their cumulative x positions, separated by one gap each.
        for (i in 0 until visibleCount) {
            if (i > 0) currentX += gapPx
            visiblePillPairs.add(currentX to intrinsicPlaceables[i])
            currentX += intrinsicPlaceables[i].width
        }

        val gapBeforeLastPx = if (visibleCount > 0) gapPx else 0
        // Room left for a truncated pill after the gaps and counter. Example: width 100, no tag
        // fits, "+ 2" is 30px, so 100 − 8 − 30 = 62px.
        val availableForLast = totalWidth - currentX - gapBeforeLastPx - usedGapBeforePlus - plusWidth

        // Truncation happens only when not even the first tag fitted whole and some room remains.
        // In that case the first tag is squeezed into availableForLast.
        val shouldTruncate = visibleCount < messages.size && visibleCount == 0 && availableForLast > 0
        if (shouldTruncate) {
            // The max width caps the pill, and its single-line text ellipsizes within the 62px of
            // the example above.
            val truncPlaceable = measurePill(
                "trunc",
                messages[visibleCount],
                Constraints(maxWidth = availableForLast, minHeight = totalHeight, maxHeight = totalHeight),
            )
            visiblePillPairs.add(currentX + gapBeforeLastPx to truncPlaceable)
        }
        // Without truncation, the counter covers every hidden tag
        val finalPlusPlaceable = if (!shouldTruncate && visibleCount < messages.size) {
            // The text "+ (size − visibleCount)" equals the counter the loop reserved for the last
            // kept tag, so it fits in that reserve. Example: 1 of 3 kept gives "+ 2".
            measurePill("plusFinalBumped", "+ ${messages.size - visibleCount}", pillConstraints)
        } else plusPlaceable

        // Build positioned list
        val placeables = visiblePillPairs.toMutableList()

        // The counter goes one gap after the last placed pill, or at x = 0 when no pill was
        // placed.
        if (finalPlusPlaceable != null) {
            val lastEnd = placeables.lastOrNull()?.let { it.first + it.second.width } ?: 0
            val x = if (placeables.isEmpty()) 0 else lastEnd + gapPx
            placeables.add(x to finalPlusPlaceable)
        }

        // Trailing space stays empty because the layout still spans the full width.
        layout(totalWidth, totalHeight) {
            placeables.forEach { (x, p) ->
                p.placeRelative(x, 0)
            }
        }
    }
}

/**
 * A full-height pill with 12dp corners, a faint white fill and 8dp side padding. Its single-line
 * ellipsis only shows when a max width caps it, as in the truncated measure.
 */
@Composable
private fun DQXTagPill(text: String) {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = TextStyles.superSmall.copy(color = colors.primaryWhite),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * A 16dp-high row with tags at the start and sources at the end.
 */
@Composable
internal fun DQXDxTagRow(input: DQXHeroCarouselDXInput) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // At most two tags are shown
        if (input.dxTags.isNotEmpty()) {
            // The tag image is looked up by the tag's key. DQXDxTag accepts a null icon.
            DQXDxTag(
                DQXHeroCarouselViewConstant.getDXTagImage(input.dxTags[0].key),
                input.dxTags[0].name,
            )
            if (input.dxTags.size > 1) {
                DQXDxTag(
                    DQXHeroCarouselViewConstant.getDXTagImage(input.dxTags[1].key),
                    input.dxTags[1].name,
                )
            }
        }
        // This weighted spacer takes all leftover width, so the sources stay at the end even when
        // there are no tags.
        Spacer(Modifier.weight(1f))
        if (input.dxSources.isNotEmpty()) {
            DQXDxSources(input.dxSources, input.sourceText)
        }
    }
}

@Composable
private fun DQXDxTag(icon: DrawableResource?, label: String) {
    val colors = LocalAppColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon is replaced by a 16dp spacer, so labels keep the same x position as tags
        // that have icons.
        if (icon != null)
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        else Spacer(Modifier.size(16.dp))
        Text(
            text = label,
            style = TextStyles.superSmallBold.copy(color = colors.brightGray),
        )
    }
}

@Composable
private fun DQXDxSources(sources: List<String>, sourceText: String) {
    val colors = LocalAppColors.current
    // At most three sources are drawn, and extra entries are ignored.
    val maxAvatars = sources.size.coerceAtMost(3)
    if (maxAvatars <= 0) return
    // Width example: three avatars give 10 × 2 + 16 = 36dp, and one avatar gives 16dp.
    val avatarSize = 16.dp
    val offset = 10.dp
    // Overlapping avatars, each shifted by the offset
    val width = offset * (maxAvatars - 1) + avatarSize

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(width).height(avatarSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // Avatars are drawn third, second, then first, so the first source ends up on top at
            // the left edge, partly covering the others.
            if (maxAvatars >= 3) {
                DQXDxSourceAvatar(
                    url = sources[2].trim(),
                    modifier = Modifier
                        .size(avatarSize)
                        .offset(x = offset * 2)
                        .clip(CircleShape),
                )
            }
            if (maxAvatars >= 2) {
                DQXDxSourceAvatar(
                    url = sources[1].trim(),
                    modifier = Modifier
                        .size(avatarSize)
                        .offset(x = offset)
                        .clip(CircleShape),
                )
            }
            DQXDxSourceAvatar(
                url = sources[0].trim(),
                modifier = Modifier
                    .size(avatarSize)
                    .clip(CircleShape),
            )
        }
        // isNotBlank means text made only of spaces adds neither the spacer nor the label.
        if (sourceText.isNotBlank()) {
            Spacer(Modifier.width(6.dp))
            Text(
                text = sourceText,
                style = TextStyles.superSmallBold.copy(color = colors.brightGray),
            )
        }
    }
}

@Composable
private fun DQXDxSourceAvatar(url: String, modifier: Modifier = Modifier) {
    // Only http and https URLs are loaded, using the globe drawable as placeholder and error
    // image. Any other string, including an empty one, shows the globe directly.
    if (url.isNotEmpty() && (url.startsWith("http://") || url.startsWith("https://"))) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(Res.drawable.img_dx_globe_icon),
            error = painterResource(Res.drawable.img_dx_globe_icon),
            contentScale = ContentScale.Crop
        )
    } else {
        Image(
            painter = painterResource(Res.drawable.img_dx_globe_icon),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}

// Shared layer: blur + mask, then clipped composable content
@Composable
private fun DQXBlurredLayer(
    imageHeight: Dp,
    blurRadius: Dp,
    maskBrush: Brush,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The locked body is drawn three times through this layer, one per blur radius. The 24dp
    // layer's mask is opaque from 70% of the height downward. The 10dp layer is opaque between 40%
    // and 55%. The 6dp layer is opaque in the top 20%. The ramps overlap and cross-fade, for
    // example 0.55–0.7 between the first two and 0.2–0.4 between the last two. clip comes before
    // blur, so the blur stays inside the rounded area. Offscreen compositing makes DstIn act on
    // this layer alone instead of cutting through the card background drawn earlier. The
    // horizontal padding comes after the mask, so the mask spans the full width while the content
    // is inset by 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = imageHeight)
            .clip(RoundedCornerShape(24.dp))
            .then(if (blurRadius > 0.dp) Modifier.blur(blurRadius) else Modifier)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            // The mask brush keeps the layer only where the brush is opaque
            .drawWithContent {
                // Content must be drawn first so the mask rectangle blends against it.
                drawContent()
                // DstIn keeps the already-drawn pixels scaled by the brush's alpha, so transparent
                // stops remove that band of this layer.
                drawRect(brush = maskBrush, blendMode = BlendMode.DstIn)
            }
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}
