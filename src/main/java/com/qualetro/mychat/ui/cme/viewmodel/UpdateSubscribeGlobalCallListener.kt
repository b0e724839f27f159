/*
 * Passed by UpdateDataDialogListener to updateSubscribe; its success and error callbacks both do
 * nothing.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnGlobalCallListener

class UpdateSubscribeGlobalCallListener (): OnGlobalCallListener{
    override fun onError(value: Any) {

    }

    override fun onSuccess(value: Any) {

    }
}
