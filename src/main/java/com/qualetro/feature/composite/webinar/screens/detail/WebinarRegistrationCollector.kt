/*
 * Listens to global events and reacts only to WebinarRegisterEvent. It passes that event's
 * productId, with true, to the fragment's updateNotifyMeStateInAdapter.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.WebinarRegisterEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WebinarRegistrationCollector(
        private val fragment: WebinarSpeakerFragment
    ) : FlowCollector<GlobalEvent> {

        override suspend fun emit(value: GlobalEvent) {
            // The flag is always true, so this path never turns the notify-me state off.
            when (value) {
                is WebinarRegisterEvent -> fragment.updateNotifyMeStateInAdapter(
                    value.productId,
                    true
                )

                else -> Unit
            }
        }
    }
