/*
 * Renders one pager page as a 312dp-wide, full-height card for the hero at the given index, and
 * passes card actions to the supplied callback.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PageContent(
    private val controller: DQXHeroCarouselController,
    private val onAction: (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload, Int) -> Unit
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        // The index must lie within heroList because this lookup has no bounds check, unlike the
        // getOrNull in ScrollCardCollector.
        DQXHeroCarouselCard(
            item = controller.heroList[index],
            index = index,
            onAction = onAction,
            modifier = Modifier
                .width(312.dp)
                .fillMaxHeight(),
        )
    }
}
