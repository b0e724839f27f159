/*
 * Lays out the hero carousel as a column: a fixed-height header with the controller's title, a
 * horizontal pager of fixed-width cards, and a page indicator. The controller's mutable states are
 * shared in both directions. Its settledIndex seeds the pager, and the settled page is written
 * back into it. A nonce in the controller asks for a single scroll back to page 0. Effects keep
 * the action handler bound to the controller while the content is composed, and send a scrollCard
 * action for each settled page while the section is visible.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import core.designsystem.components.text.TextStyles
import core.designsystem.theme.LocalAppColors

/**
 * Hero carousel content: header, pager and page indicator.
 */
class DQXHeroCarouselContent(
    private val modifier: Modifier,
    private val controller: DQXHeroCarouselController,
    private val onAction: (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload, Int) -> Unit,
) {
    @Composable
    fun Content() {
        // Holds the app colour set; grey700 from it colours the header title.
        val onSurface = LocalAppColors.current
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Header slot with a fixed height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = controller.headerTitle.value,
                    style = TextStyles.secondaryParagraphBold.copy(onSurface.grey700),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The start page is clamped into the list. For example, settledIndex 5 with 3 items
            // gives 2, and an empty list gives 0 because lastIndex -1 is raised to 0. Because
            // pageCount is a lambda, the page count follows changes in list size.
            val pagerState = rememberPagerState(
                initialPage = controller.settledIndex
                    .value
                    .coerceIn(0, controller.heroList.lastIndex.coerceAtLeast(0)),
                pageCount = { heroListSize(controller) },
            )
            val heroSectionVisible = controller.heroSectionVisible
            // Binds the action handler; re-binds when `controller` or `onAction`
            // changes and unbinds on dispose.
            DisposableEffect(controller, onAction) {
                controller.bindActionHandler(onAction)
                onDispose { controller.unbindActionHandler() }
            }
            // The settled page is written into the controller, so settledIndex reflects the
            // current page and seeds initialPage when the pager state is created again. This
            // effect restarts whenever visibility flips.
            LaunchedEffect(pagerState, controller, isVisible(heroSectionVisible)) {
                snapshotFlow { pagerState.settledPage }.collect { page ->
                    controller.settledIndex.value = page
                }
            }
            // Visibility is checked inside collect and is not a key, so pages settled while the
            // section is hidden send no scrollCard. Becoming visible does not resend the current
            // page. snapshotFlow emits the current page on each restart, so a new list instance
            // sends scrollCard for that page.
            LaunchedEffect(pagerState, controller.heroList) {
                snapshotFlow { pagerState.settledPage }.collect { page ->
                    val item = controller.heroList.getOrNull(page)
                    if (item != null && isVisible(heroSectionVisible)) {
                        onAction(DQXHeroCarouselActionEnum.scrollCard, item.payload, page)
                    }
                }
            }
            val scrollToFirstPageNonce = controller.scrollToFirstPageNonce
            // Only positive nonce values scroll, and each new value restarts the effect.
            // Visibility is also a key, so a request made while hidden runs on the next return to
            // visible; the controller consumes each nonce value, so it scrolls back to page 0 only
            // once.
            LaunchedEffect(scrollToFirstPageNonce.value, pagerState, isVisible(heroSectionVisible)) {
                // The conditions short-circuit, and consume is called last. As a result, a nonce
                // is not consumed while the section is hidden or the list is empty.
                if (scrollToFirstPageNonce.value > 0 &&
                    isVisible(heroSectionVisible) &&
                    controller.heroList.isNotEmpty() &&
                    controller.consumeScrollToFirstPageRequest(scrollToFirstPageNonce.value)
                ) {
                    // Jumps straight to page 0 without animation.
                    pagerState.scrollToPage(0)
                }
            }
            // Per-item key built from the payload's legacyId, entityCode and page index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSize = PageSize.Fixed(312.dp),
                pageSpacing = 8.dp,
                key = { i -> payloadKey(controller, i) },
            ) { i ->
                PageContent(controller, onAction)(this, i)
            }
            // Gap between the pager and the indicator.
            Spacer(Modifier.height(8.dp))
            // The indicator shares pagerState, so it follows both swipes and the programmatic
            // scroll to page 0.
            DQXPageControl(
                pagerState = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(8.dp))
        }
    }

    private companion object {
        /**
         * Read through the pageCount lambda, so the pager sees the current list size.
         */
        fun heroListSize(controller: DQXHeroCarouselController): Int = controller.heroList.size

        /**
         * The key includes the index, so two items with the same legacyId and entityCode still get
         * distinct keys, such as "7_X_0" and "7_X_1".
         */
        fun payloadKey(controller: DQXHeroCarouselController, i: Int): Any = controller.heroList[i].payload.let { "${it.legacyId}_${it.entityCode}_$i" }

        fun isVisible(state: MutableState<Boolean>): Boolean = state.value
    }
}
