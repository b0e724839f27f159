/*
 * Maps app-wide events to detail-fragment actions. Reload events reload the screen when they
 * target this code or carry an empty one. Verification-completed events always reload, and
 * max-respondent events show the limit message. Other events are ignored.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.core.event.CmeDetailReloadEvent
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.MaxRespondentLimitReached
import com.qualetro.feature.core.event.VerificationCompletedEvent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class CmeGlobalEventCollector(
    private val fragment: CmeDetailFragment
) : FlowCollector<GlobalEvent> {

    override suspend fun emit(value: GlobalEvent) {
        when (value) {
            is CmeDetailReloadEvent -> {
                // An empty code reloads every detail screen
                if (value.cmeCode.isEmpty() || value.cmeCode == fragment.cmeCode) {
                    fragment.handleReload()
                }
            }
            is VerificationCompletedEvent -> {
                fragment.handleReload()
            }
            is MaxRespondentLimitReached -> {
                fragment.showMaxLimitReached()
            }
        }
    }
}
