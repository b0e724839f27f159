/*
 * Opens the consent bottom sheet for a consent click and passes its result to a
 * ConsentBottomSheetResultHandler built from the same click, data and shared ref.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData

import kotlin.jvm.internal.Ref

class DynamicConsentAction(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val data: WebinarConsentData,
    private val fragment: WebinarDetailFragment,
    private val ref: Ref.ObjectRef<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        val fragment1 = fragment.createConsentBottomSheet(data, ConsentBottomSheetResultHandler(click, data, fragment, ref))
        // Mandatory consents pause playback before the sheet shows; the result handler may resume
        // it on dismissal.
        if (click.isMandatory) {
            fragment.playerController.player?.pause()
        }
        fragment1.show(fragment.childFragmentManager, "ConsentBottomSheet")
    }
}
