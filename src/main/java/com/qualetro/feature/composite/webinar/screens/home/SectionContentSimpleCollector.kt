/*
 * Being an object with no fields, one shared instance can observe any section content flow; each
 * emission is matched by type and returns without touching UI or state.
 */
package com.qualetro.feature.composite.webinar.screens.home

import kotlinx.coroutines.flow.FlowCollector

/** Simple collector that only reads section content state without acting on it. */
internal object SectionContentSimpleCollector : FlowCollector<WebinarSectionContentState> {
    override suspend fun emit(state: WebinarSectionContentState) {
        state::class.simpleName
        when (state) {
            is WebinarSectionContentState.Success -> state.sectionKey
            is WebinarSectionContentState.AllCompleted -> state.allContent.size
            is WebinarSectionContentState.Error -> state.sectionKey
            is WebinarSectionContentState.Loading -> { }
            else -> {}
        }
    }
}
