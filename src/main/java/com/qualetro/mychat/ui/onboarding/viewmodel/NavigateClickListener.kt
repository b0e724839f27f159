/*
 * Implements OnGlobalCallListener with empty success and error handlers, leaving coded errors to
 * the interface's default.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import com.qualetro.listener.OnGlobalCallListener

class NavigateClickListener : OnGlobalCallListener {
    override fun onSuccess(value: Any) {

    }

    override fun onError(value: Any) {
    }

    override fun onErrorWithCode(dp: Any, msg: String) {
        super.onErrorWithCode(dp, msg)
    }
}
