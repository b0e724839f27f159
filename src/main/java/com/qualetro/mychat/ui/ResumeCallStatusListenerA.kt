/*
 * Call status listener whose progress and cancel callbacks both do nothing.
 */
package com.qualetro.mychat.ui

import src.dcapputils.listener.OnCallStatusListener

internal class ResumeCallStatusListenerA: OnCallStatusListener {
    override fun inProgress(callerData: Any?) {
    }

    override fun canceled() {
    }

}
