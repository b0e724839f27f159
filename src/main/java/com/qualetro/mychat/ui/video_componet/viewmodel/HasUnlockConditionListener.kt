/*
 * Passes onHasUnlockConditionMeet on to the enableCmeLayoutListener held by DCGlobalDataHolder and
 * does nothing when that is null. The two CME test callbacks are left empty.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.utilities.DCGlobalDataHolder

class HasUnlockConditionListener : OnSocketHasUnlockConditionListener {
    override fun onHasUnlockConditionMeet(model: Any) {
        DCGlobalDataHolder.enableCmeLayoutListener?.onHasUnlockConditionMeet(model)
    }

    override fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {
    }

    override fun updateCmeTestCtaAfterQuestionCtaClick() {
    }
}
