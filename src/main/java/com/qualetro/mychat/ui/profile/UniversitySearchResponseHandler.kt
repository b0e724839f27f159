/*
 * Handles the network response of a paged university search, turning the "university_list" JSON
 * into DCUniversityBModel entries for an OnGlobalCallWithOffsetListener. The offset read from the
 * response is written into a Ref.IntRef shared with the caller, and that same value is reported on
 * success and on error. Success paths notify the listener first and only then set the repo's
 * progress state. Network exceptions and failures are both handed to
 * DCGlobalUtil.errorWorkListApi.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.Gson
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * universityName is the searched text, reused as a fallback entry; page only affects the state
 * chosen for an empty payload, and requestCode is passed on for error handling.
 */
class UniversitySearchResponseHandler(
    private val offsetRef: Ref.IntRef,
    private val universityName: String?,
    private val listener: OnGlobalCallWithOffsetListener,
    private val repo: DCProfileRepo,
    private val page: Int?,
    private val requestCode: Int
) : DCNetworkRequest.IOnResponse {

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            var universityList: ArrayList<DCUniversityBModel> = ArrayList()
            // Only a non-blank String payload is parsed; any other data, including null, goes to
            // the else branch.
            if (data is String && data.isNotBlank()) {
                // A payload that is not a JSON object throws here and lands in the outer catch,
                // which reports the offset as it stood before this call.
                val responseJsonObject = JSONObject(data)
                // Extract offset for pagination
                offsetRef.element = responseJsonObject.optInt("offset")

                // Any failure reading or deserializing the array, such as a missing key, is
                // swallowed and leaves universityList as the empty list created above, which
                // triggers the fallback entry below.
                try {
                    val universityArray =
                        responseJsonObject.optJSONArray("university_list").toString()
                    val type = UniversityListTypeToken().type
                    universityList = Gson().fromJson(universityArray, type)
                } catch (ex: Exception) {
                }

                // If no university matched, add the searched name as an entry
                if (universityList.size == 0) {
                    // Example: searching "Abc" with an empty result yields one entry named "Abc"
                    // with id 0, so the list handed on in this branch is never empty.
                    universityList.add(
                        DCUniversityBModel().apply {
                            this.universityName = this@UniversitySearchResponseHandler.universityName
                            this.universityId = 0
                        }
                    )
                }

                // The progress state is set only after the listener returns, so an exception
                // thrown by the listener reaches the outer catch instead.
                listener.onSuccess(universityList, offsetRef.element, rawResponse)
                repo.mProgressState?.value = DCEnumAnnotation(3)
            } else {
                listener.onSuccess(ArrayList<Any>(), offsetRef.element, rawResponse)
                // Here universityList is still the list created above, so the state depends on
                // page alone: 10 on the first page, 3 otherwise.
                if (page == 1 && universityList.size == 0) {
                    repo.mProgressState?.value = DCEnumAnnotation(10)
                } else {
                    repo.mProgressState?.value = DCEnumAnnotation(3)
                }
            }
        } catch (ex: Exception) {
            // Because mProgressState is nullable here, a missing state only skips the update while
            // the listener still gets the error.
            repo.mProgressState?.run {
                CallbackHelper.setEnumValue(this, 2)
            }
            listener.onError(message.orEmpty(), offsetRef.element)
        }
    }

    override fun onException(t: Throwable?) {
        // onException and onFailed share this handling, and both require mProgressState to be
        // non-null because of the !!.
        DCGlobalUtil.errorWorkListApi(
            repo.mProgressState!!,
            requestCode,
            listener,
            DCProfileRepo.TAG
        )
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        DCGlobalUtil.errorWorkListApi(
            repo.mProgressState!!,
            requestCode,
            listener,
            DCProfileRepo.TAG
        )
    }
}
