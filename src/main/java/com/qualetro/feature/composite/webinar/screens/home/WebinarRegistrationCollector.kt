/*
 * On a webinar registration event, marks that product's notify-me state as true in the fragment's
 * adapter; other global events pass through, and this collector never sets the flag to false.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.WebinarRegisterEvent
import kotlinx.coroutines.flow.FlowCollector

/** Collector for webinar registration events. */
internal class WebinarRegistrationCollector(
    private val fragment: WebinarHomeFragment,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        if (event is WebinarRegisterEvent) {
            fragment.updateNotifyMeStateInAdapter(event.productId, true)
        }
    }
}
