/*
 * Retry path of the final registration step. The received value serves as verification_code, the
 * message Ref supplies device_unique_id, and the model supplies identifier and token_id. The
 * resulting request map replaces the Ref's element, and setFinalCall is then posted to the current
 * activity's UI thread.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.utilres.DCNetworkRequestBuilder
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

public class RegisterFinalDetailRetryListener(val ref: Ref.ObjectRef<HashMap<String, Any?>>, val model: DCRegistrationBModel, val message: Ref.ObjectRef<String?>, val data: MutableLiveData<DCEnumAnnotation>, val response: DCNetworkRequest.IOnResponse) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        // value must be a String, or the cast throws before any request is built.
        ref.element = DCNetworkRequestBuilder.registerRequest(identifier = model.mScreenData?.identifier,device_unique_id = message.element, verification_code = value as String,token_id = model.mAuthToken)
        ApplicationLifecycleManager.mActivity.runOnUiThread { model.setFinalCall(data, ref.element, response) }
    }
    override fun onError(value: Any) {
        // Errors are ignored here
    }

}
