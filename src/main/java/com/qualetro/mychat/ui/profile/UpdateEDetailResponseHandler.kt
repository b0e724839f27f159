/*
 * Relays the outcome of a profile update request to an OnGlobalCallListener, either as the server
 * message or as an error text. Every error path marks the repo's progress state through
 * CallbackHelper.setEnumValue with 3. On failure, it takes the first validation message out of a
 * DCErrorBModel payload when one is present.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONArray
import src.dcapputils.model.DCErrorBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class UpdateEDetailResponseHandler(private val listener: OnGlobalCallListener,
                                   private val repo: DCProfileRepo) : DCNetworkRequest.IOnResponse {

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // A null message makes !! throw, so the catch reports the generic something-went-wrong
            // text instead.
            listener.onSuccess(message!!)
            repo.mProgressState?.value = DCEnumAnnotation(3)
        } catch (ex: Exception) {
            listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
            repo.mProgressState?.run {
                CallbackHelper.setEnumValue(this, 3)
            }
        }
    }

    override fun onException(t: Throwable?) {
        repo.mProgressState?.run {
            CallbackHelper.setEnumValue(this, 3)
        }
        listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        var errorMessage = ""
        var validationExceptionTextMessage: String? = message
        if (data is DCErrorBModel) {
            // Prefer the first validation message from the error payload
            validationExceptionTextMessage = try {
                // Example: if data.data serializes as [{"msg":["Email taken"]}], the result is
                // "Email taken"; any other shape falls to the catch.
                val errorArray = JSONArray(data.data.toString())
                errorArray.getJSONObject(0).getJSONArray("msg").getString(0)
            } catch (ex: Exception) {
                // On parse failure the original message is kept unless it is null or blank, in
                // which case errorMessage is used.
                if (validationExceptionTextMessage.isNullOrBlank()) {
                    errorMessage
                } else {
                    validationExceptionTextMessage
                }
            }
        } else {
            // Without a DCErrorBModel the message is passed through as it is and must not be null.
            validationExceptionTextMessage = message!!
        }
        repo.mProgressState?.run {
            CallbackHelper.setEnumValue(this, 3)
        }
        listener.onError(validationExceptionTextMessage)
    }
}
