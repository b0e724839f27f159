/*
 * Turns a network response into a decline result holding the raw response, a success flag, a
 * message and, when present, a connect model rebuilt from "meetingDetail". Success follows from
 * IS_SUCCESS equal to 1 alone.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCMDeclineModel {
    var response: KNNetworkResponse = KNNetworkResponse()
    var status: Boolean = false
    var msg: String = ""
    var voilationDialog: Int = 1
    var updatedModel: DCMRConnectModel = DCMRConnectModel()

    companion object {
        fun getModelFromGson(it: KNNetworkResponse): DCMDeclineModel {
            val declineModel = DCMDeclineModel()
            declineModel.voilationDialog = 1
            declineModel.response = it
            if (it.IS_SUCCESS == 1) {
                // A real null, or data whose text is "null", skips parsing and leaves updatedModel
                // at its default.
                if (it.RESPONCE_DATA != null && !it.RESPONCE_DATA.toString().equals("null")) {
                    val responeseData = it.RESPONCE_DATA as Map<String, Any>
                    // A missing key also prints as "null", so the cast below only runs on a
                    // present value.
                    if (!responeseData["meetingDetail"].toString().equals("null")) {
                        val meetingDetail = responeseData["meetingDetail"] as Map<String, Any>
                        declineModel.updatedModel =
                            DCMRConnectModel.getModelFromGson(resposneHashMap = meetingDetail)
                    }
                }
                declineModel.status = true
                // On success, a null RESPONCE_SUCCESS_MSG leaves msg
                // empty.
                declineModel.msg = it.RESPONCE_SUCCESS_MSG ?: ""
            } else {
                // On failure, a blank success message falls back to ERROR's message; with no
                // ERROR, msg stays empty.
                if (it.RESPONCE_SUCCESS_MSG.isNullOrBlank()) {
                    if (it.ERROR != null)
                        declineModel.msg = it.ERROR!!.ERROR_MESSAGE.toString()
                } else
                    declineModel.msg = it.RESPONCE_SUCCESS_MSG!!

                declineModel.status = false
            }
            return declineModel
        }
    }
}
