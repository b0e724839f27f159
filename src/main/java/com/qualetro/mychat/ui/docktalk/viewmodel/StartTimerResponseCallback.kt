/*
 * On success, reports the view model's playback position to the passed listener if it is an
 * OnGlobalDataListener. It also reports it to the play-time listener registered under this item's
 * id in DCGlobalDataHolder. Exceptions and failures are ignored.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel

import src.dcapputils.listener.OnPlayTimeUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class StartTimerResponseCallback(private val vm:DcDoctalkVideoAdapterVM,private val listenerObject:Object?):DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {

    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (listenerObject is OnGlobalDataListener) {
            // The !! throws if getPlaybackPosition returns null, and the registered listener below
            // is then never updated.
            listenerObject.onResponse(vm.getPlaybackPosition()!!)
        }
        val listener: OnPlayTimeUpdateListener? =
            DCGlobalDataHolder.updatePlayTimeListener[(vm.bModel as? DcDocTalkBModel)?.id]
        listener?.onTimeUpdated(vm.getPlaybackPosition())

    }
}
