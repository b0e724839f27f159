/*
 * Fetches reschedule details for one meeting and passes them to a caller-supplied callback. It
 * builds a GET request for the reschedule-detail URL with the meeting id as its parameter,
 * optionally points it at a mock endpoint, and then parses the response map's "slot" and "reasons"
 * entries into a DCRescheduleMeetingDetail. The callback receives the raw response together with
 * the detail, so callers must check the response themselves.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.KNPlatformUtil
import kotlinx.serialization.Serializable

@Serializable
class DCRescheduleMeetingRepo {
    companion object {
        fun getMeetingRescheduleDetail(
            meetingId: String,
            block: (KNNetworkResponse, detail: DCRescheduleMeetingDetail) -> Unit
        ) {
            val params = HashMap<String, Any>()
            params["meetingId"] = meetingId

            val networkRequest = KNNetworkRequest()
            networkRequest.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect
            )
            networkRequest.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            networkRequest.API_URL = DCApiUrls.rescheduleMeetingDetail
            networkRequest.PARAMS = params


            // The base URL is blanked and the parameters are cleared, so the meetingId set above
            // is not sent in mock mode.
            if (DCMRConnectModel.isMockData) {
                //to be used only for testing and preview
                networkRequest.BASE_REQUEST.BASE_URL = ""
                networkRequest.API_URL =
                    "https://run.mocky.io/v3/bea917cb-9d51-4801-a8b1-7e7464db8505"
                networkRequest.PARAMS.clear()
            }

            // The detail is created before the request, so the callback still receives an object
            // with default values when the response carries no data.
            val meetingRescheduleDetail = DCRescheduleMeetingDetail()

            networkRequest.makeRequest {
                if (it.RESPONCE_DATA != null) {
                    val responceHashMap = it.RESPONCE_DATA as Map<String, Any>
                    // Comparing the string form catches both a missing key and an explicit null
                    // value, because either one becomes "null".
                    if (responceHashMap["slot"].toString() != "null") {
                        val model = DCApiMeetingRescheduleSlot.getModelFromGson(
                            responceHashMap["slot"] as Map<String, Any>
                        )
                        // The time slots are computed from the parsed slot's is_slot flag and
                        // slotDifference rather than copied from the response.
                        meetingRescheduleDetail.timeSlots =
                            DCApiMeetingRescheduleSlot.getDCTimeSlotList(
                                model.is_slot,
                                model.slotDifference
                            )
                    }
                    if (responceHashMap["reasons"] != null) {
                        meetingRescheduleDetail.reasons =
                            DCMeetingRescheduleReason.getMeetingRecheduleReasonList(
                                responceHashMap["reasons"] as MutableList<Map<String, Any>>
                            )
                    }
                    // This is set only when response data exists, and it records the current time
                    // in seconds at parse time.
                    meetingRescheduleDetail.startDate = KNPlatformUtil().getCurrentDateInSeconds()
                }
                block(it, meetingRescheduleDetail)
                1
            }

        }
    }
}
