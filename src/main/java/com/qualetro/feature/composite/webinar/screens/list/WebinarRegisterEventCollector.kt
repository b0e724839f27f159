/*
 * Reacts to WebinarRegisterEvent among global events; others are ignored.
 */
package com.qualetro.feature.composite.webinar.screens.list

import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.WebinarRegisterEvent
import com.qualetro.feature.core.event.impl.EventDispatcher
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarRegisterEventCollector(
    private val fragment: WebinarListFragment
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if (value is WebinarRegisterEvent) {
            // The matching webinar is marked notify-me in the adapter before the event is
            // dispatched.
            fragment.updateNotifyMeStateInAdapter(value.productId, true)
            // A factory is passed, so the Event is built only when it is invoked.
            EventDispatcher.dispatch(
                WebinarRegistrationEventFactory(value)
            )
        }
    }
}
