/*
 * Callbacks for a met unlock condition, which passes a non-null model, plus test status updates
 * and a call-to-action refresh.
 */
package src.dcapputils.listener

interface OnSocketHasUnlockConditionListener {
    fun onHasUnlockConditionMeet(model: Any)

    //CME Test Socket Connect
    fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String)

    fun updateCmeTestCtaAfterQuestionCtaClick()


}
