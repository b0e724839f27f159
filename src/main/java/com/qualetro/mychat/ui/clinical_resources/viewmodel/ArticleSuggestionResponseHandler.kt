/*
 * Network callback for article suggestions: hands a successful DCArticleSuggestionResponse to the
 * optional listener and, on failure, sets the adapter view model's progress state to 3 through
 * CallbackHelper. Exceptions, and success values of any other type, are ignored.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class ArticleSuggestionResponseHandler(
    private val listener: OnArticleSuggestionResponseListener?,
    private val vm: DCClinicalResourcesDetailAdpVM
) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) = Unit

    override fun onFailed(
        responseCode: Int?,
        message: String?,
        value: Any?,
        rawResponse: String?
    ) {
        // When DCGlobalUtil.onlyCloseProgressbarNoActionPerform accepts the code, the global
        // clinical-resource back listener is also invoked; either way the progress state ends at
        // 3.
        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(responseCode as Int)) {
            DCGlobalDataHolder.clinicalResourceBackListener?.onBackPressed()
            CallbackHelper.setEnumValue(vm.mProgressState, 3)
        } else CallbackHelper.setEnumValue(vm.mProgressState, 3)

    }

    override fun onSuccess(responseCode: Int?, message: String?, value: Any?, rawResponse: String?) {
        if (value != null && value is DCArticleSuggestionResponse) {
            listener?.let { it.apiResponseModel(value) }
        }
    }
}
