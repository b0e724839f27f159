/*
 * Collects global events and reacts only to a user verification event that arrives while the home
 * screen's isWebinarObserveFromBottom flag is set, by asking that screen to process the
 * submission.
 */
package com.qualetro.mychat.ui

import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.UserVerificationEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalEventCollector(private val homeScreen: DCLandingHomeScreen) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if((value is UserVerificationEvent) && (homeScreen.isWebinarObserveFromBottom)){
            homeScreen.processSubmission()
        }
    }
}
