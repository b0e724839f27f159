/*
 * Handles the consent bottom sheet's result. By how the sheet was dismissed, it resumes the player
 * or, for a mandatory consent on a webinar that is not upcoming, shows the mandatory review
 * dialog. Either way, it then reports the registration and consent state to the fragment.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData

import kotlin.jvm.internal.Ref

class ConsentBottomSheetResultHandler(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val data: WebinarConsentData,
    private val fragment: WebinarDetailFragment,
    private val ref: Ref.ObjectRef<(() -> Unit)?>
) : (FormResultStatus) -> Unit {
    override fun invoke(formResultStatus: FormResultStatus) {
        // Branches on the dismiss type's ordinal, so reordering that enum changes which branch
        // runs. Other ordinals only update state.
        val ordinal = formResultStatus.dismissType.ordinal
        if (ordinal == 0) {
            fragment.playerController.player?.play()
        } else if (ordinal == 1) {
            if (!click.isMandatory || data.webinarStatus == WebinarStatus.UPCOMING) {
                fragment.playerController.player?.play()
            } else {
                // The review dialog gets the same shared action ref, so its primary button runs
                // whatever action the ref holds at click time.
                val review = fragment.createMandatoryReviewDialog(MandatoryConsentClickHandler(ref, fragment))
                review.arguments?.putString("ARG_ENTITY_CODE", fragment.webinarId)
                review.arguments?.putString("ARG_STATUS", fragment.status?.name)
                review.show(fragment.childFragmentManager, "MandatoryConsentDialog")
            }
        }
        fragment.registerStateUpdate(formResultStatus.isRegistered, formResultStatus.isConsentGiven)
    }
}
