/*
 * Turns changes to the pager's settled page into scroll-card events and suspends until its
 * coroutine is cancelled.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

internal suspend fun observeScrollCards(
    state: PagerState,
    controller: DQXHeroCarouselController,
    onAction: (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload?, Int) -> Unit,
    scrolled: MutableState<Boolean>,
) {
    // snapshotFlow emits only when the value changes, so settling again on the same page reports
    // nothing.
    snapshotFlow { state.settledPage }
        // Skip the page that is settled at start.
        .drop(1)
        .collect(ScrollCardCollector(controller, onAction, scrolled))
}
