/*
 * Passes socket unlock-condition events to the globally held CME layout listener, if one is set,
 * and accepts test status and post-click CTA updates without acting on them.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import src.dcapputils.listener.OnSocketHasUnlockConditionListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVMRegisterHasUnlockCondition1() : OnSocketHasUnlockConditionListener {

    override fun onHasUnlockConditionMeet(model: Any) {
        DCGlobalDataHolder.enableCmeLayoutListener?.onHasUnlockConditionMeet(model)
    }

    override fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {

    }

    override fun updateCmeTestCtaAfterQuestionCtaClick() {

    }

}
