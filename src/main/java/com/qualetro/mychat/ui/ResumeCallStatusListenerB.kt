package com.qualetro.mychat.ui

import src.dcapputils.listener.OnCallStatusListener

/**
 * Empty status callback for the resume call.
 */
internal class ResumeCallStatusListenerB : OnCallStatusListener {
    /**
     * callerData is ignored, so any value, including null, is accepted.
     */
    override fun inProgress(callerData: Any?) {}
    override fun canceled() {}
}
