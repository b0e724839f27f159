/*
 * Listener handed to the nudge-list request in setGRDataLoaded, called with a result and offset.
 */
package com.qualetro.interactor

import com.qualetro.listener.OnGlobalCallWithOffsetListener

class GRDataLoadedListener: OnGlobalCallWithOffsetListener {
    override fun onSuccess(value: Any, offset: Int, extraData: String?) {

    }

    override fun onError(value: Any, offset: Int) {

    }

}
