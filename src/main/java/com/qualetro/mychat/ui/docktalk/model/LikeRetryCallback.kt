/*
 * Retry hook that re-issues the like request on the same model. It passes along the original
 * LiveData and response callback, so the retried call reports to the same listeners.
 */
package com.qualetro.mychat.ui.docktalk.model

import androidx.lifecycle.MutableLiveData
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class LikeRetryCallback(
        private val liveData: MutableLiveData<in DCEnumAnnotation>?,
        private val model: DcDocTalkBModel,
        private val response: DCNetworkRequest.IOnResponse?
) : MagistrateRetryCallback {

        override fun onRetry() {
                model.like(liveData, response)
        }
}
