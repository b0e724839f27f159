/*
 * Builds a meeting streaming info object from a loosely typed map, such as parsed JSON. Plain
 * fields are copied directly, and the nested date-time, invitee, token and agora sections are
 * handed to their own model factories. Any nested section that is absent keeps its empty default.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCMeetingStreamingInfoModel{
    var title: String = ""
    var description: String = ""
    var dateTime: DCMeetingStreamingDateTime = DCMeetingStreamingDateTime()
    var inviteeList: MutableList<DCMeetingStreamingInviteeList> = mutableListOf()
    var tokens: MutableList<DCMeetingStreamingCredentialModel> = mutableListOf()
    var agora: DCMeetingStreamingAgora = DCMeetingStreamingAgora()
    var isModeratorStarted: Boolean = false
    var streamingConferenceStatus: String = ""

    companion object{
        fun getModelFromGson(resHashMap: Map<String, Any>): DCMeetingStreamingInfoModel {
            val callData = DCMeetingStreamingInfoModel()
            // A missing key still gives the text "null" here, because toString on null returns
            // that string.
            callData.title = resHashMap["title"].toString()
            callData.description = resHashMap["description"].toString()
            // This cast throws if the key is missing or holds a non-Boolean value.
            callData.isModeratorStarted = resHashMap["isModeratorStarted"] as Boolean
            callData.streamingConferenceStatus = resHashMap["streamingConferenceStatus"].toString()

            // Both a real null and the literal text "null" leave the default date-time in place.
            if (resHashMap["dateTime"] != null && resHashMap["dateTime"].toString() != "null") {
                callData.dateTime = DCMeetingStreamingDateTime.getModelFromGson(resHashMap["dateTime"] as Map<String, Any>)
            }

            if (resHashMap["inviteeList"] != null) {
                callData.inviteeList = DCMeetingStreamingInviteeList.getStreamingInviteeList(resHashMap["inviteeList"] as MutableList<Map<String, Any>>)
            }

            if (resHashMap["tokens"] != null) {
                callData.tokens = DCMeetingStreamingCredentialModel.getMeetingTokenList(resHashMap["tokens"] as MutableList<Map<String, Any>>)
            }

            // A missing key also stringifies to "null", so this single check covers it.
            if (resHashMap["agora"].toString() != "null") {
                callData.agora = DCMeetingStreamingAgora.getModelFromGson(resHashMap["agora"] as Map<String, Any>)
            }


            return callData
        }
    }
}
