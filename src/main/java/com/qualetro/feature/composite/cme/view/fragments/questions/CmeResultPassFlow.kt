/*
 * Plays the pass sequence of a CME result: after a pause the score progress group is hidden, then
 * after a shorter pause the fragment inflates one of two CPD views.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.databinding.CmeResultPassViewStubBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

 internal fun CoroutineScope.showCmeResultPassAfterDelay(
    binding: CmeResultPassViewStubBinding,
    fragment: CmeResultBottomSheetFragment,
    model: SubmitQuestionDataModel?
): Job = launch {
    // Waits 2000 ms, hides the progress, then waits 700 ms more; cancelling the returned Job
    // before then stops both the hide and the inflate.
    delay(2000L)
    makeGone(binding.groupProgressScore)
    delay(700L)
    // Outside the normal flow, users without a usable verification status get the unverified CPD view
    if (fragment.isNormalFlow) {
        fragment.inflateCPDView(model)
    } else if (model?.verificationStatusDataModel?.status != VerificationStatus.NA.id && model?.verificationStatusDataModel?.status != VerificationStatus.REJECTED.id && model?.isUserGlobalVerified == true) {
        fragment.inflateCPDView(model)
    } else {
        fragment.inflateCPDViewForVideoUnverified(model)
    }
}
