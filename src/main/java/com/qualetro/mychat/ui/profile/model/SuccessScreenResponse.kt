/*
 * Decorates another IOnResponse. Exceptions and failures set status 3 on the LiveData and pass
 * straight through, while successes set shared-preference flags according to the code before
 * forwarding.
 */
package com.qualetro.mychat.ui.profile.model

import androidx.lifecycle.MutableLiveData
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class SuccessScreenResponse constructor(private val liveData: MutableLiveData<DCEnumAnnotation>, private val response: DCNetworkRequest.IOnResponse) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        // Assigning value rather than calling postValue requires these callbacks to arrive on the
        // main thread.
        liveData.value = DCEnumAnnotation(3)
        response.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData.value = DCEnumAnnotation(3)
        response.onFailed(code,message,data,rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // The cast acts as a guard: null or non-String data throws, lands in the catch and is
            // reported through onException.
            data as String

            // Codes 2000 and 2001 both set isloggedinUser and differ only in the screen flag they
            // set; any other code is forwarded to onFailed.
            if (code == 2000) {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("isloggedinUser", true)   //logged in user status flag.
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowcongratulationsscreen", true) //flag for the congratulations screen.

                response.onSuccess(code,message,rawResponse)
            } else if (code == 2001) {
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("isloggedinUser", true)   //logged in user status flag.
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowtutorialsscreen", true) //flag for the tutorials screen.
                response.onSuccess(code,message,rawResponse)
            } else {
                response.onFailed(code,message,rawResponse)
            }


        } catch (e: Exception) {
            response.onException(e)
            liveData.value = DCEnumAnnotation(3)
        }
    }

}
