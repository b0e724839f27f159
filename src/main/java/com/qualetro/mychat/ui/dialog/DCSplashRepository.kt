/*
 * Fetches the country list. A network base is set up, the Country_List request is sent with an
 * empty header map, and the success body is parsed with Gson into DCCountryDataBModel. Each
 * outcome is passed to the caller's listener, and the shared enumAnnotation LiveData is given the
 * value 3 in every branch.
 */
package com.qualetro.mychat.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import java.util.HashMap

class DCSplashRepository(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {

    var TAG = "DCSplashRepository"
    fun getCountriesList(listener: DCNetworkRequest.IOnResponse) {
        val header: HashMap<String, Any?> = HashMap<String, Any?>()
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(43), ApplicationLifecycleManager.mActivity)
        // The service is set up before the request that uses it is built.
        dcNetworkBase.initializeService()
        DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                dcNetworkBase,
                RetrofitUrlPathUtil.Country_List,
                DCEnumAnnotation(1),
                header).callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                listener.onException(t)
            }

            override fun onFailed(errorCode: Int?, errorMsg: String?, model: Any?, originalResponse: String?) {

                CallbackHelper.setEnumValue(enumAnnotation, 3)
                listener.onFailed(errorCode, errorMsg, model, originalResponse)
            }

            // listener.onSuccess runs inside the try, so an exception it throws sends the caller's
            // onException after its onSuccess.
            override fun onSuccess(code: Int?, message: String?, model: Any?, originalResponse: String?) {
                try {
                    // The response body arrives as raw JSON text
                    val txt = model as String
                    val gson = Gson()
                    val bModel = gson.fromJson(txt, DCCountryDataBModel::class.java)
                    listener.onSuccess(code, message, bModel, originalResponse)
                    // LiveData.setValue is only allowed on the main thread; from another thread it
                    // throws and the catch reports it.
                    enumAnnotation.value= DCEnumAnnotation(3)
                }catch (ex: Exception){
                    ex.printStackTrace()
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    listener.onException(ex)
                }

            }
        })
    }



}
