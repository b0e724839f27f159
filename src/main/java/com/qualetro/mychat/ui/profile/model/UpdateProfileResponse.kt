/*
 * Handles a profile update reply according to its type. Success may show a localized toast, then
 * notifies the listener and posts status 3, while an exception on that path posts status 7.
 * Failures extract a readable message from the error payload for onError and leave the LiveData
 * untouched.
 */
package com.qualetro.mychat.ui.profile.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.service.DCLocale
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class UpdateProfileResponse constructor(private val type: Int, private val liveData: MutableLiveData<DCEnumAnnotation>, private val listener: OnGlobalCallListener) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        liveData.postValue(DCEnumAnnotation(7))
        listener.onError(Any())
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

        var msg = message
        if (data is DCErrorBModel) {
            try {
                // Expects a JSON array whose first object holds a "msg" array. For example,
                // [{"msg":["Name required"]}] yields "Name required", and any other shape throws
                // into the catch.
                val jObj: String =
                    JSONArray(data.data.toString()).getJSONObject(0).getJSONArray("msg").getString(0)
                msg = jObj

            } catch (e:Exception){
                // fall back to the server message, or an empty one
                if (msg.isNullOrBlank()) {
                    msg = ""
                }
            }
        }
        listener.onError(msg ?: "")
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // Type 1 shows the K700 string, type 2 shows the K698 string, and any other type shows
            // no toast.
            when (type) {
                1 -> {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.Companion.getInstance().getK700())
                }

                2 -> {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCLocale.Companion.getInstance().getK698())
                }
            }
            listener.onSuccess(Any())
            liveData.postValue(DCEnumAnnotation(3))

        } catch (e: Exception) {
            // If the toast or the listener throws, onError receives the exception itself rather
            // than a placeholder.
            listener.onError(e)
            liveData.postValue(DCEnumAnnotation(7))
        }

    }


}
