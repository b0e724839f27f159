/*
 * Stores the received screen data on the registration model, then has the model call goToScreen
 * with a null first argument and this listener.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener

class CheckPreviousStateListener(val model: DCRegistrationBModel, val listener: OnGlobalCallListener) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        model.mScreenData = value as DCScreenDataBModel
        model.goToScreen(null, listener)
    }

}
