/*
 * Creates a new DCBackgroundRepo and requests the nudge list with argument 1. Both the success
 * callback and the error callback are empty, so the result is ignored.
 */
package com.qualetro.interactor

import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.DCBackgroundRepo

private fun callLegacyBackgroundApi() {
    var dcBackgroundRepo = DCBackgroundRepo()
    dcBackgroundRepo.getNudgeList(1,object :
        OnGlobalCallWithOffsetListener {
        override fun onSuccess(value: Any, offset: Int, extraData: String?) {
        }

        override fun onError(value: Any, offset: Int) {
        }
    })
}
