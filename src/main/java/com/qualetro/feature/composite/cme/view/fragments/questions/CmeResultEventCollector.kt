/*
 * Listens to app-wide events for the result bottom sheet. Only a verification-completed event
 * acts: it hides the upload, failure and pass stubs, then asks the fragment to reload the result.
 * All other events are ignored.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.core.event.GlobalEvent
import com.qualetro.feature.core.event.VerificationCompletedEvent

import kotlinx.coroutines.flow.FlowCollector

 internal class CmeResultEventCollector(private val fragment: CmeResultBottomSheetFragment) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        if (value is VerificationCompletedEvent) {
            // Each stub is reached through safe calls, so a null binding or stub skips only that
            // hide, and the reload still runs.
            fragment.binding?.cmeDocumentUploadViewStub?.let { makeGone(it) }
            fragment.binding?.cmeResultFailureViewStub?.let { makeGone(it) }
            fragment.binding?.cmeResultPassViewStub?.let { makeGone(it) }
            fragment.reloadResult()
        }
    }
}
