/*
 * Copies every settled page index from a flow into the controller's settledIndex state, without
 * filtering.
 */
package org.example.hero.dqxherocarousel

import kotlinx.coroutines.flow.FlowCollector

internal class SettledIndexCollector(private val controller: DQXHeroCarouselController) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        controller.settledIndex.value = value
    }
}
