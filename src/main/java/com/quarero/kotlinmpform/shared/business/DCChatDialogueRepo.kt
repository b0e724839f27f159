/*
 * Fetches a meeting's chat dialogue data over the network and passes parsed models to a caller's
 * callback. Both fetch functions send a GET request to the same chat dialogue endpoint with the
 * meeting id as a parameter. When the shared mock flag is set, they switch to a fixed mock address
 * instead. Response maps are turned into models by the parsing helpers. The callback runs inside
 * the request's completion block and always gets a model, which is empty when nothing could be
 * parsed.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
class DCChatDialogueRepo {

    /**
     * Holds the parsed dialogues; it stays empty until getModelFromGson fills it from the
     * "chatDialogueList" entry.
     */
    var chatDialougeList = mutableListOf<DCChatDialogue>()

    companion object {
        fun getChatDialogueList(
            meetingId: String,
            block: (KNNetworkResponse, DCChatDialogueRepo) -> Unit
        ) {
            val body = HashMap<String, Any>()
            body["meetingId"] = meetingId

            val repoReq =
                KNNetworkRequest()
            repoReq.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(
                    AFKNBaseRequest.RequestType.NEW,
                    DCApiUrls.Product.MRConnect
                )
            repoReq.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            repoReq.API_URL = DCApiUrls.chatDialogue
            repoReq.PARAMS = body
            // In mock mode the base URL is blanked so API_URL alone is the full address, and the
            // meetingId parameter is removed.
            if (DCMRConnectModel.isMockData) {
                repoReq.BASE_REQUEST.BASE_URL = ""
                repoReq.API_URL = "https://run.mocky.io/v3/1ef07e46-ce78-4f1b-89ae-275242ba3d49"
                repoReq.PARAMS.clear()
            }

            // Starts as an empty repo so the callback still gets a non-null value when
            // RESPONCE_DATA is null.
            var chatDialogueRepo = DCChatDialogueRepo()
            repoReq.makeRequest { result ->
                if (result.RESPONCE_DATA != null) {
                    chatDialogueRepo =
                        DCChatDialogueRepo.getModelFromGson(result.RESPONCE_DATA as Map<String, Any>)
                }
                block(result, chatDialogueRepo)
                1
            }
        }

        fun getMeetingChatDialogueInfo(
            meetingId: String,
            mockUrl: String,
            block: (KNNetworkResponse, DCMeetingChatInfo) -> Unit
        ) {
            var body = HashMap<String, Any>()
            body?.put("meetingId", meetingId)

            val repoReq =
                KNNetworkRequest()
            repoReq.BASE_REQUEST =
                AFKNBaseRequest.getBaseRequest(
                    AFKNBaseRequest.RequestType.NEW,
                    DCApiUrls.Product.MRConnect
                )
            repoReq.REQUEST_TYPE = KNNetworkRequest.AFKNNetworkRequestType.GET
            repoReq.API_URL = DCApiUrls.chatDialogue
            repoReq.PARAMS = body

            if (DCMRConnectModel.isMockData) {
                repoReq.BASE_REQUEST.BASE_URL = ""
                // An empty mockUrl falls back to the built-in mock address; any other value is
                // used as the complete URL.
                if (mockUrl.equals("")) {
                    repoReq.API_URL = "https://run.mocky.io/v3/c38aae63-8e21-4cbd-8269-ef4d477e9fb0"
                } else {
                    repoReq.API_URL = mockUrl
                }
                repoReq.PARAMS.clear()
            }

            var conversationRepo = DCMeetingChatInfo()
            repoReq.makeRequest { result ->

                if (result.RESPONCE_DATA != null) {
                    val responseData = result.RESPONCE_DATA as Map<String, Any>
                    // Parsing is skipped when the key is missing, null or has the string form
                    // "null", so conversationRepo stays the empty default.
                    if (responseData?.get("meetingChatInfo") != null && !(responseData?.get("meetingChatInfo")).toString()
                            .equals("null")
                    ) {
                        conversationRepo = DCMeetingChatInfo.getModelFromGson(
                            responseData?.get("meetingChatInfo") as Map<String, Any>
                        )
                    }

                }
                block(result, conversationRepo)
                1
            }
        }

        // The cast expects the entry to be a list of maps; with no "chatDialogueList" entry the
        // returned repo has an empty list.
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCChatDialogueRepo {
            val chatDialogueRepo = DCChatDialogueRepo()
            if (resposneHashMap["chatDialogueList"] != null)
                chatDialogueRepo.chatDialougeList =
                    DCChatDialogue.getChatDialogueList(resposneHashMap["chatDialogueList"] as MutableList<Map<String, Any>>)
            return chatDialogueRepo
        }
    }
}
