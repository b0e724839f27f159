/*
 * Parses a module-list reply with Gson into a ModuleList and hands it to the wrapped callback.
 * Parse errors are reported as onException, and the optional LiveData gets status 3 on every path.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class ModuleDetailResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val model: DcCmeBModel,private val response: DCNetworkRequest.IOnResponse): DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        // Unlike most handlers here, the wrapped callback runs before the LiveData update in each
        // method.
        response.onException(t)
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onFailed(code, message, data, rawResponse)
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            var obj:ModuleList = Gson().fromJson(data.toString(), ModuleList::class.java)
            // Success is forwarded with code 0 and an empty message and raw response, dropping the
            // server's values.
            response.onSuccess(0,"",obj,"")
        }catch (e:Exception){
            // A parse error arrives as onException, whereas DetailResponse reports one as
            // onFailed.
            response.onException(e)
        }

        // This is reached after either branch, so status 3 follows both success and parse error.
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }

    }

}
