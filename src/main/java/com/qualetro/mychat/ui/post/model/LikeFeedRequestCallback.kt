/*
 * On retry, calls likeFeed again on the stored DCFeedBModel with the same LiveData and response
 * listener, so the repeated request reports to the original observers.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class LikeFeedRequestCallback(
    private val data: MutableLiveData<DCEnumAnnotation>,
    private val model: DCFeedBModel,
    private val response: DCNetworkRequest.IOnResponse
) : MagistrateRetryCallback {
    override fun onRetry() {
        model.likeFeed(data,response)
    }

}
