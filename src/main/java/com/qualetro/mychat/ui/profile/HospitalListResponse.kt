/*
 * Handles the reply to a hospital lookup by parsing the "hospital_list" array of a JSON reply into
 * DCHospitalBModel objects. It sets repo.mProgressState to state 3 and passes the list to the
 * listener. Failed requests and transport exceptions are both passed to
 * DCGlobalUtil.errorWorkDetailApi along with the repo's progress state. Errors raised while
 * handling a success set state 2 and go to listener.onError.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.Gson
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.onboarding.bModel.DCHospitalBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import java.util.ArrayList
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class HospitalListResponse(val listener: OnGlobalCallListener, val repo: DCProfileRepo,val hospitalName: String?) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        DCGlobalUtil.errorWorkDetailApi(repo.mProgressState!!, listener, DCProfileRepo.TAG)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // As in onException, mProgressState must not be null at this point or the !! throws.
        DCGlobalUtil.errorWorkDetailApi(repo.mProgressState!!, listener, DCProfileRepo.TAG)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            val TAG = DCProfileRepo.TAG
            var list = ArrayList<DCHospitalBModel>()
            if (data != null && data is String && data.isNotBlank()) {
                val jsonObject = JSONObject(data)
                try {
                    // A throw from the lookup or from Gson is caught below, and list stays the
                    // empty ArrayList, so the typed name still becomes the single result.
                    list = Gson().fromJson(
                            jsonObject.optJSONArray("hospital_list").toString(),
                            HospitalListTypeToken().getType())
                } catch (e: Exception) {
                    val TAG = DCProfileRepo.TAG
                }
                // Fall back to the typed hospital name when the server returns no match
                if (list.size == 0) {
                    val hospitalBModel =  DCHospitalBModel()
                    hospitalBModel.hospitalName = hospitalName
                    // Example: {"hospital_list":[]} with hospitalName "City Clinic" yields one
                    // entry with that name and hospitalId 0.
                    hospitalBModel.hospitalId = 0
                    list.add(hospitalBModel)
                }
                // Setting state 3 first means observers of mProgressState have already seen it
                // when the listener receives the list.
                repo.mProgressState?.value = DCEnumAnnotation(3)
                listener.onSuccess(list)
            }else{
                // With null, non-String or blank data nothing is parsed and no fallback is added,
                // so the listener receives an empty list.
                listener.onSuccess(arrayListOf<DCHospitalBModel>())
                if (list.size == 0) {
                    repo.mProgressState?.value = DCEnumAnnotation(10)
                }else repo.mProgressState?.value = DCEnumAnnotation(3)
            }
        } catch (e: Exception) {
            val TAG = DCProfileRepo.TAG
            // Any other error, including invalid JSON in data, sets state 2; a null message
            // falls back to the exception text.
            repo.mProgressState?.let { CallbackHelper.setEnumValue(it, 2) }
            listener.onError(message ?: e.toString())
        }

    }
}
