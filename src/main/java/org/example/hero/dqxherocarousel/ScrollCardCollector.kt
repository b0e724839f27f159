/*
 * Once the scrolled flag is set, each settled page reports a scrollCard action with that hero's
 * payload and then enters the page on the controller.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollCardCollector(
    private val controller: DQXHeroCarouselController,
    private val onAction: (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload?, Int) -> Unit,
    private val scrolled: MutableState<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!scrolled.value) return

        // An index outside heroList, such as 5 for a list of 3, is dropped silently.
        val list = controller.heroList.getOrNull(value) ?: return

        onAction(DQXHeroCarouselActionEnum.scrollCard, list.payload, value)
        controller.enter(value)
    }
}
