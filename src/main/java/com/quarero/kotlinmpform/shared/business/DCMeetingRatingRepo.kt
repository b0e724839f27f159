/*
 * Posts a rating and comment for a meeting, then reports the outcome through a callback. The
 * function fills a parameter map and configures a KNNetworkRequest for a POST to the rating
 * endpoint. When mock mode is on, that setup is overwritten with a GET to a fixed URL and no
 * parameters. The callback receives the raw response, a success flag taken from IS_SUCCESS, and a
 * message string.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCMeetingRatingRepo {
    companion object {
        /**
         * The result reaches the caller only through block, which is called from inside
         * makeRequest's callback; this function itself returns nothing.
         */
        fun postMeetingRating(meetingId:Int, rating : Int, comment : String, block: (response: KNNetworkResponse, isSuccess : Boolean, message : String) -> Unit) {
            var params = HashMap<String, Any>()
            params["meetingId"] = meetingId
            params["rating"] = rating
            params["comment"] = comment

            var postMeetingRating = KNNetworkRequest()
            postMeetingRating.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(
                AFKNBaseRequest.RequestType.NEW,
                DCApiUrls.Product.MRConnect
            )
            postMeetingRating.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            postMeetingRating.API_URL = DCApiUrls.postMeetingRating
            postMeetingRating.PARAMS = params

            // Sample mock API response for testing
            if (DCMRConnectModel.isMockData) {
                // The mock branch has to come after the real setup, because it overwrites the
                // request type, base URL and API URL and clears the same params map that was just
                // filled.
                postMeetingRating.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
                postMeetingRating.BASE_REQUEST.BASE_URL = ""
                postMeetingRating.API_URL =
                    "https://run.mocky.io/v3/940869b2-d53c-4354-8cf1-3aa2701d32d3"
                postMeetingRating.PARAMS.clear()
            }

            // These locals are captured by the makeRequest lambda and set in each branch before
            // block is called.
            var isSuccess = false
            var message = ""
            postMeetingRating.makeRequest { response ->
                if (response.IS_SUCCESS == 1) {
                    isSuccess = true
                    message = response.RESPONCE_SUCCESS_MSG
                } else {
                    isSuccess = false
                    // Both branches read RESPONCE_SUCCESS_MSG, so the message comes from the same
                    // field whatever the outcome.
                    message = response.RESPONCE_SUCCESS_MSG
                }
                block(response, isSuccess ,message)
                return@makeRequest
            }

        }
    }
}
