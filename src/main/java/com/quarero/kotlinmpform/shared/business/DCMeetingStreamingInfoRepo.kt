/*
 * Wraps two calls to the meeting streaming endpoint: a GET that fetches streaming info for a
 * meeting and speaker, and a PUT that reports a speaker's streaming activity. Each call builds a
 * KNNetworkRequest on the same base request, then passes the response and a model to the caller's
 * block. When the response data prints as "null", the block gets a fallback model instead of a
 * parsed one.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.KNPlatformUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class DCMeetingStreamingInfoRepo {
    companion object {
        fun getMeetingStreamingInfo(meetingId: String, type: String, speakerId: String, block: (KNNetworkResponse, DCMeetingStreamingInfoModel) -> Unit) {
            val params = HashMap<String, Any>()
            params["speakerId"] = speakerId
            params["type"] = type

            val req = KNNetworkRequest()
            req.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnectSwagger)
            req.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            // meetingId is joined into the path as given, with no encoding, so it must already be
            // a valid path segment.
            req.API_URL = DCApiUrls.meetingStreamingInfo + meetingId + "/streamingInfo"
            req.PARAMS = params
            // Starts as an empty model, so the block gets a non-null model even when the response
            // has no data.
            var meetingInfo = DCMeetingStreamingInfoModel()

            req.makeRequest() { responce ->
                if (responce.RESPONCE_DATA.toString() != "null") {
                    val data = responce.RESPONCE_DATA as Map<String, Any>
                    meetingInfo = DCMeetingStreamingInfoModel.getModelFromGson(data)
                }
                block(responce,meetingInfo)
                return@makeRequest
            }
        }

        fun getUpdateMeetingStatus(meetingId: String, speakerId: String, type: String, activity: String, block: (KNNetworkResponse, DCUpdateStreamingStatus) -> Unit){
            var updateStatusBody = DCUpdateStreamingStatus();
            updateStatusBody.speakerId = speakerId
            updateStatusBody.activity = activity
            updateStatusBody.type = type

            // The status body goes out as one JSON string under the "data" key, not as separate
            // fields.
            val jsonString = Json.encodeToString(updateStatusBody)
            KNPlatformUtil().log(jsonString)

            val params = HashMap<String, Any>()
            params["data"] = jsonString

            val req = KNNetworkRequest()
            req.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnectSwagger)
            req.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.PUT
            req.API_URL = DCApiUrls.meetingStreamingInfo + meetingId + "/updateStreamingStatus"
            req.PARAMS = params

            req.makeRequest { responce ->
                if (responce.RESPONCE_DATA.toString() != "null") {
                    val data = responce.RESPONCE_DATA as Map<String, Any>
                    // With data, the server's status replaces the sent body; without it, the
                    // caller gets back the body it sent.
                    updateStatusBody = DCUpdateStreamingStatus.getModelFromGson(data)
                }
                block(responce,updateStatusBody)
                return@makeRequest
            }
        }

    }

}
