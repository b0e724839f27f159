/*
 * Resets the pager to page 0 for a nonzero pending page, but only when the controller accepts the
 * request and the carousel has pages.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToFirstPageIfNeeded(
    controller: DQXHeroCarouselController,
    state: PagerState,
    pendingPage: MutableState<Int>,
    scrolled: MutableState<Boolean>
) {
    if (pendingPage.value == 0) return
    if (controller.heroList.isEmpty()) return
    if (state.pageCount <= 0) return

    if (!controller.consumeScrollToFirstPageRequest(
            pendingPage.value
        )
    ) return
    state.scrollToPage(0)
    controller.settledIndex.value = 0

    // Enter page 0 only after the scrolled flag is set, matching the gate in ScrollCardCollector.
    if (scrolled.value) controller.enter(0)
}
