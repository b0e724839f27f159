/*
 * Receives the consent form's FormResultStatus and turns its dismiss type into a playback or
 * dialog action on WebinarDetailFragment. It then forwards the status to the optional result
 * callback and to the fragment's registration state. The onPrimaryClick holder is a shared
 * Ref.ObjectRef passed unchanged to the review dialog's click handler, so a value written into it
 * later is seen through the same reference.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.screens.consent.FormDismissType
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import kotlin.jvm.internal.Ref

/**
 * Resumes playback on SUBMIT, or on CLOSE unless it prompts a mandatory review, then reports the result and
 * updates registration state.
 */
internal class ConsentFormResultHandler(
    private val click: ConsentAdapterViewState.OnConsentClick,
    private val data: WebinarConsentData,
    private val fragment: WebinarDetailFragment,
    private val result: ((FormResultStatus) -> Unit)?,
    private val onPrimaryClick: Ref.ObjectRef<(() -> Unit)?>,
) : (FormResultStatus) -> Unit {

    /**
     * Dismiss types other than CLOSE or SUBMIT skip the player step but still reach the result and
     * state updates below.
     */
    override fun invoke(formResultStatus: FormResultStatus) {
        when (formResultStatus.dismissType) {
            FormDismissType.CLOSE -> {
                if (click.isMandatory &&
                    data.webinarStatus != WebinarStatus.UPCOMING
                ) {
                    // Closing a mandatory consent on any webinar status except UPCOMING shows the
                    // review dialog instead of resuming, so playback stays as it was.
                    val dialog = fragment.createMandatoryReviewDialog(MandatoryConsentClickHandler(onPrimaryClick))
                    // If the dialog has no arguments bundle, these writes are skipped; a null
                    // fragment status stores null under ARG_STATUS.
                    dialog.arguments?.putString("ARG_ENTITY_CODE", fragment.webinarId)
                    dialog.arguments?.putString("ARG_STATUS", fragment.status?.name)
                    dialog.show(fragment.childFragmentManager, "MandatoryConsentDialog")
                } else {
                    fragment.playerController.player?.play()
                }
            }
            FormDismissType.SUBMIT -> fragment.playerController.player?.play()
            else -> Unit
        }
        // Runs for every dismiss type, after the player or dialog step and before the registration
        // update.
        result?.invoke(formResultStatus)
        fragment.registerStateUpdate(formResultStatus.isRegistered, formResultStatus.isConsentGiven)
    }
}
