/*
 * Re-issues a profile update when a retry is requested, by calling repo.updateEDetailProfileData
 * with the same request string and listener it was built with.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.listener.MagistrateRetryCallback

class UpdateEDetailRetryCallback(private val listener: OnGlobalCallListener,
                                 private val repo: DCProfileRepo,
                                 private val requestData: String) : MagistrateRetryCallback {

    override fun onRetry() {
        repo.updateEDetailProfileData(requestData, listener)
    }
}
