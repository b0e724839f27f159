/*
 * A successful global call opens the CME detail through the view model; an error only reads
 * vm.TAG.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnGlobalCallListener

class OpenDetailGlobalCallListener( val vm: DCCmeDetailVM):OnGlobalCallListener{
    override fun onError(value: Any) {
        vm.TAG
    }

    override fun onSuccess(value: Any) {
        vm.TAG
        vm.goToCMEDetail()
    }
}
