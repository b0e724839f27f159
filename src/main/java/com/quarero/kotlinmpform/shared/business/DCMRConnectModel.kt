package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.AFKNBaseRequest
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkRequest
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

/**
 * An MR meeting as the meeting-detail endpoint gives it, with the calls that load it and act on it
 * (accept with a slot, decline, reschedule).
 */
@Serializable
class DCMRConnectModel {
    var id: String = ""
    var name: String = ""
    var descriptionInfo: String = ""
    var location: String = ""
    var bannerUrl: String = ""
    var userStatus: Int = 0
    var organization = DCOrganizationModel()
    var meetingType = DCMeetingTypeModel()
    var tag = DCTagModel()
    var conferenceStatus = DCMConferenceStatus()
    var joinMeeting = DCJoinMeetingModel()
    var theropatics: MutableList<DCTheropatics> = mutableListOf()
    var attachments: MutableList<DCMediaModel> = mutableListOf()
    var participants: MutableList<DCParticipantModel> = mutableListOf()
    var timeSlots: MutableList<DCTimeSlotModel> = mutableListOf()
    var rescheduleTimeSlots: MutableList<DCRescheduleTimeSlots> = mutableListOf()

    /**
     * Loads the meeting's detail. A non-empty mockUrl is asked instead of the backend.
     */
    fun getMeetingDetails(meetingId: String, mockUrl: String, block: (KNNetworkResponse, DCMRConnectModel) -> Unit) {
        val params = HashMap<String, Any>()
        params["meetingId"] = meetingId
        val request = newRequest(KNNetworkRequest.AFKNNetworkRequestType.GET, DCApiUrls.meetingDetail, params)
        if (mockUrl.isNotEmpty()) {
            request.BASE_REQUEST.BASE_URL = ""
            request.API_URL = mockUrl
            request.PARAMS.clear()
        }
        request.makeRequest { response ->
            var model = DCMRConnectModel()
            val data = response.RESPONCE_DATA as? Map<String, Any>
            if (data?.get("meetingDetail") is Map<*, *>) {
                model = getModelFromGson(data["meetingDetail"] as Map<String, Any>)
            }
            block(response, model)
        }
    }

    /**
     * Accepts (action "accepted", with the chosen slot) or declines (action "declined") a meeting.
     * The block gets the outcome and the meeting as it stands after the action.
     */
    fun meetingAction(meetingId: String, action: String, slotId: Int, block: (DCMDeclineModel) -> Unit) {
        val params = HashMap<String, Any>()
        params["meetingId"] = meetingId
        params["action"] = action
        if (slotId >= 0) params["slotId"] = slotId
        newRequest(KNNetworkRequest.AFKNNetworkRequestType.POST, DCApiUrls.meetingAction, params).makeRequest {
            block(DCMDeclineModel.getModelFromGson(it))
        }
    }

    /**
     * Proposes a new time for a meeting, with the reason and comment the user gave; startTime is in
     * seconds.
     */
    fun rescheduleMeeting(meetingId: String, reasonId: Int, comment: String, startTime: Long, block: (DCMDeclineModel) -> Unit) {
        val params = HashMap<String, Any>()
        params["meetingId"] = meetingId
        params["reasonId"] = reasonId
        params["comment"] = comment
        params["startTime"] = startTime
        newRequest(KNNetworkRequest.AFKNNetworkRequestType.POST, DCApiUrls.rescheduleMeeting, params).makeRequest {
            block(DCMDeclineModel.getModelFromGson(it))
        }
    }

    private fun newRequest(type: KNNetworkRequest.AFKNNetworkRequestType, url: String, params: HashMap<String, Any>): KNNetworkRequest {
        val request = KNNetworkRequest()
        request.BASE_REQUEST = AFKNBaseRequest.getBaseRequest(AFKNBaseRequest.RequestType.NEW, DCApiUrls.Product.MRConnect)
        request.REQUEST_TYPE = type
        request.API_URL = url
        request.PARAMS = params
        return request
    }

    companion object {
        /**
         * When set, the repos ask their fixed mock endpoints instead of the backend (testing and
         * preview only).
         */
        var isMockData: Boolean = false

        enum class DCEnumUserStatus(val value: Int) {
            Deleted(0), Accepted(1), Pending(2), Declined(3), Rescheduled(4)
        }

        enum class DCEnumConferenceStatus(val value: Int) {
            NotStated(0), InProgress(1), Ended(2), Expire(3)
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMRConnectModel {
            val model = DCMRConnectModel()
            model.id = resposneHashMap["id"].toString()
            model.name = resposneHashMap["name"].toString()
            model.descriptionInfo = resposneHashMap["description"]?.toString()?.takeIf { it != "null" } ?: ""
            model.location = resposneHashMap["location"]?.toString()?.takeIf { it != "null" } ?: ""
            model.bannerUrl = resposneHashMap["bannerUrl"].toString()
            model.userStatus = Utils.convertToInteger(resposneHashMap["userStatus"])
            (resposneHashMap["organization"] as? Map<String, Any>)?.let { model.organization = DCOrganizationModel.getModelFromGson(it) }
            (resposneHashMap["meetingType"] as? Map<String, Any>)?.let { model.meetingType = DCMeetingTypeModel.getModelFromGson(it) }
            (resposneHashMap["tags"] as? Map<String, Any>)?.let { model.tag = DCTagModel.getModelFromGson(it) }
            (resposneHashMap["conferenceStatus"] as? Map<String, Any>)?.let { model.conferenceStatus = DCMConferenceStatus.getModelFromGson(it) }
            (resposneHashMap["joinMeeting"] as? Map<String, Any>)?.let { model.joinMeeting = DCJoinMeetingModel.getModelFromGson(it) }
            model.theropatics = DCTheropatics.getTheropaticsList(resposneHashMap["therapeutics"] as? List<Map<String, Any>>).toMutableList()
            model.attachments = DCMediaModel.getMediaList(resposneHashMap["attachments"] as? List<Map<String, Any>>).toMutableList()
            model.participants = DCParticipantModel.getParticipantList(resposneHashMap["participants"] as? List<Map<String, Any>>).toMutableList()
            model.timeSlots = DCTimeSlotModel.getTimeSlotList(resposneHashMap["timeSlots"] as? List<Map<String, Any>>).toMutableList()
            model.rescheduleTimeSlots = DCRescheduleTimeSlots.getRescheduleTimeSlotList(resposneHashMap["rescheduleTimeSlots"] as? MutableList<Map<String, Any>>)
            return model
        }
    }
}
