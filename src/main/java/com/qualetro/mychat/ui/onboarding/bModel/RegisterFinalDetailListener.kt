/*
 * Receives the push token as a String and builds the final registration request from it, the
 * model's current screen identifier, its auth token, and the code and message read from shared
 * Refs. The built map replaces the Ref's element, and setFinalCall is then run with that map.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.DCNetworkRequestBuilder
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

public class RegisterFinalDetailListener(val ref: Ref.ObjectRef<HashMap<String, Any?>>, val model: DCRegistrationBModel, val code: Ref.ObjectRef<Int?>,val message: Ref.ObjectRef<String?>, val data: MutableLiveData<DCEnumAnnotation>, val response: DCNetworkRequest.IOnResponse) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        ref.element = DCNetworkRequestBuilder.registerRequest(identifier = model.mScreenData?.identifier, code = code.element, message = message.element, FcmToken = value as String, token_id = model.mAuthToken)
        // The final call is posted to the UI thread of ApplicationLifecycleManager.mActivity,
        // whatever thread this callback runs on, so that activity must be set.
        ApplicationLifecycleManager.mActivity.runOnUiThread { model.setFinalCall(data, ref.element, response) }
    }
    override fun onError(value: Any) {
        // Errors are ignored here
    }

}
