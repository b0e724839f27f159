/*
 * Toolbar view model that loads article suggestions for an id and pType through
 * DCClinicalResourcesRepo and passes the parsed response to a listener. initData must run first:
 * it creates the repository bound to mProgressState and stores the arguments, which
 * firstButtonClick reuses to retry the same request. Failures fill errorState and set
 * mProgressState through CallbackHelper, while exceptions show the no-network error content.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.clinical_resources.repo.DCClinicalResourcesRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCToolBarPVM

class DCArticleSuggestionsVM : DCToolBarPVM() {

    var id: Int? = null

    var pType: Int? = null

    var listener: OnArticleSuggestionResponseListener? = null

    init {
        TAG = "DCArticleSuggestionsVM"
    }

    override fun firstButtonClick() {
        // Retries only after initData has stored both id and pType; the ?: 0 fallbacks only
        // satisfy the compiler for these mutable properties, since the null check already guards
        // them.
        if (id != null && pType != null) {
            callApi(id ?: 0, pType ?: 0, listener)
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    fun initData(id: Int, pType: Int, listener: OnArticleSuggestionResponseListener?) {
        // The repository has to exist before callApi, which casts it to DCClinicalResourcesRepo.
        this.repository = DCClinicalResourcesRepo(mProgressState)
        TAG
        this.id = id
        this.pType = pType
        this.listener = listener
        callApi(id, pType, listener)
    }


    /**
     * Fills errorState with localized no-internet title, message, icon and button text; the ok
     * title is blanked and then set again as the last step.
     */
    fun showNetworkNotAvailable() {
        errorState.setTitle(DCLocale.instance.getK2066())
        errorState.setMsg(DCLocale.instance.getK2067())
        errorState.setOkButtonTitle("")
        errorState.setCancelbuttonTitle("")
        errorState.setImage(R.drawable.default_no_internet_icon)
        errorState.setOkButtonTitle(DCLocale.instance.getK2068())
    }

    /**
     * Requests suggestions with the fixed extra arguments 1 and 0; the callback parameter, not the
     * stored listener property, receives the result.
     */
    fun callApi(id: Int, pType: Int, callback: OnArticleSuggestionResponseListener?) {

        (repository as DCClinicalResourcesRepo).getArticleSuggestions(id, pType, 1, 0,
            object : DCNetworkRequest.IOnResponse {
                override fun onException(t: Throwable?) {
                    showNetworkNotAvailable()
                }

                override fun onFailed(
                    responseCode: Int?,
                    message: String?,
                    value: Any?,
                    rawResponse: String?
                ) {
                    // Code 1005 hides the retry button and any other code shows the global retry
                    // label; code 1 additionally switches errorState to the no-internet content.
                    if (responseCode == 1005) {
                        errorState.setOkButtonTitle("")
                    } else {
                        errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                    }
                    if (responseCode == 1) {
                        showNetworkNotAvailable()
                    }
                    // Codes accepted by onlyCloseProgressbarNoActionPerform trigger the global
                    // back listener and state 3; all others get state 2. For example, code 1005
                    // not accepted by the helper leads to a hidden retry button and state 2.
                    if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(responseCode as Int)) {
                        DCGlobalDataHolder.clinicalResourceBackListener?.onBackPressed()
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    } else
                        CallbackHelper.setEnumValue(mProgressState, 2)
                }

                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,value: Any?, rawResponse: String?
                ) {
                    // A non-null value of any other type is dropped without notifying the
                    // callback.
                    if (value != null && value is DCArticleSuggestionResponse) {
                        callback?.let { it.apiResponseModel(value) }
                    }
                }
            })
    }


}
