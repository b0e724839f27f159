/*
 * Opens the consent form bottom sheet for a consent click and wires in a ConsentFormResultHandler
 * that shares the same click, data, fragment, result callback and onPrimaryClick holder. The sheet
 * is created first, the player is paused only for mandatory consent, and the sheet is then shown
 * under the tag ConsentBottomSheet.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import kotlin.jvm.internal.Ref

internal class ShowConsentFormFlow(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val data: WebinarConsentData,
    private val fragment: WebinarDetailFragment,
    private val result: ((FormResultStatus) -> Unit)?,
    private val onPrimaryClick: Ref.ObjectRef<(() -> Unit)?>,
) : () -> Unit {

    override fun invoke() {
        // Each invoke builds a new handler, so every opened sheet gets its own result handling.
        val btmSheetAlertFragment = fragment.createConsentBottomSheet(
            data,
            ConsentFormResultHandler(click, data, fragment, result, onPrimaryClick),
        )
        // Pauses only for mandatory consent; the handler resumes playback on SUBMIT, or on CLOSE
        // unless it shows the mandatory review.
        if (click.isMandatory) fragment.playerController.player?.pause()
        // Shown through childFragmentManager, so the sheet is attached to the fragment rather than
        // to the activity.
        btmSheetAlertFragment.show(fragment.childFragmentManager, "ConsentBottomSheet")
    }
}
