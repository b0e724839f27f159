/*
 * Fetches two sets of video-stream credentials for a meeting. It builds a POST request that
 * carries the meeting id as channelId, optionally redirects it to a mock endpoint, and sends it.
 * The calling and screenSharing entries of the response map are then parsed into
 * DCVideoStreamCredentials and handed to the caller's callback.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCVideoStreamRepo {

    companion object {

        fun getVideoStreamCredentials(
            meetingId: String,
            block: (KNNetworkResponse, DCVideoStreamCredentials, DCVideoStreamCredentials) -> Unit
        ) {

            val params = HashMap<String, Any>()
            // The meeting id is sent under the channelId key, but the mock branch below clears
            // this map again.
            params["channelId"] = meetingId
            
            val request = KNNetworkRequest()
            request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnectSwagger)
            request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.POST
            request.API_URL = DCApiUrls.videoStreamCredentials

            request.PARAMS = params

            // In mock mode the request becomes a GET to a fixed absolute URL, so the base URL is
            // blanked and no parameters are sent.
            if(DCMRConnectModel.isMockData) {
                request.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
                request.BASE_REQUEST.BASE_URL = ""
                request.API_URL = "https://run.mocky.io/v3/36cf03b4-6dd9-436a-80e7-2dd237e377c6"
                request.PARAMS.clear()
            }


            // These defaults reach the callback whenever the response has no data or lacks either
            // entry.
            var calling = DCVideoStreamCredentials()
            var screenSharing = DCVideoStreamCredentials()

            request.makeRequest { response ->

                if (response.RESPONCE_DATA != null) {
                    val data: Map<String, Any>? = response.RESPONCE_DATA as Map<String, Any>
                    // An entry is skipped when it is absent or its string form is "null", which
                    // leaves the default in place.
                    if (data?.get("calling") != null && data["calling"].toString() != "null") {
                        calling = DCVideoStreamCredentials.getModelFromGson(data["calling"] as Map<String, Any>)
                    }
                    if (data?.get("screenSharing") != null && data["screenSharing"].toString() != "null") {
                        screenSharing = DCVideoStreamCredentials.getModelFromGson(data["screenSharing"] as Map<String, Any>)
                    }
                }

                // Screen-sharing credentials are passed second and calling credentials third.
                block(response, screenSharing, calling)
            }
        }
    }
}
