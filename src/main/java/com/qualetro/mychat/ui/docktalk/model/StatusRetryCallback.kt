/*
 * Retry hook that re-runs the status request on the same model. It hands back the original
 * LiveData and response callback, so the new attempt reports to the same listeners.
 */
package com.qualetro.mychat.ui.docktalk.model

import androidx.lifecycle.MutableLiveData
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class StatusRetryCallback(
        private val liveData: MutableLiveData<in DCEnumAnnotation>?,
        private val model: DcDocTalkBModel,
        private val response: DCNetworkRequest.IOnResponse?
) : MagistrateRetryCallback {

        override fun onRetry() {
                model.getStatus(liveData, response)
        }
}
