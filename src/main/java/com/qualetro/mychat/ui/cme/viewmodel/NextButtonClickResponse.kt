/*
 * Handles the result of the next-button network request: on success it clears the shared pending
 * flag, then opens the certificate detail screen from the current activity with the view model's
 * bModel.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest

class NextButtonClickResponse(val isPending: Ref.BooleanRef, val vm: DCCmeDetailVM): DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        isPending.element=false
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity ,
            "intent_cme_certificate_detail", vm.bModel)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

    }
}
