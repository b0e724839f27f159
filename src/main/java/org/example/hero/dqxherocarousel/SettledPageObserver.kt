/*
 * Keeps controller.settledIndex in step with the pager, including the initial settled page, until
 * the collecting coroutine is cancelled.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeSettledPage(
    state: PagerState,
    controller: DQXHeroCarouselController,
) {
    snapshotFlow { state.settledPage }
        .collect(SettledIndexCollector(controller))
}
