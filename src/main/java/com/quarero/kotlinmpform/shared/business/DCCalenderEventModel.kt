/*
 * Builds calendar event objects from untyped key-value maps, giving each field a typed value and
 * keeping a default when a key is absent. getList walks a nullable list of maps and hands each
 * entry to getModelFromGson. That method reads scalars through the Utils conversion helpers and
 * passes nested objects and lists to the factory methods of the related model classes.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCCalenderEventModel {

    var productId: Int = 0
    var productType: Int = 0

    /**
     * Nested objects start as default instances, so an event whose map lacks them still has
     * non-null values here.
     */
    var eventType = DCEventTypeModel()
    var title: String = ""

    var participants: MutableList<DCParticipantModel> = mutableListOf()
    var tag = DCTagModel()
    var timeSlots: MutableList<DCTimeSlotModel> = mutableListOf()
    var userStatus: Int = 0
    var timeInSeconds: Long = 0L
    var conferenceStatus = DCMConferenceStatus()
    var isFirstActionTaken: Int = 0
    var joinMeeting = DCJoinMeetingModel()
    var rescheduleTimeSlots: MutableList<DCTimeSlotModel> = mutableListOf()
    companion object {
        // A null input yields an empty list. Otherwise there is one model per map, in input order.
        fun getList(dataList: MutableList<Map<String, Any>>?): MutableList<DCCalenderEventModel> {
            val modelList = mutableListOf<DCCalenderEventModel>()
            dataList?.forEach {
                val model = getModelFromGson(it)
                modelList.add(model)
            }
            return modelList
        }
        fun getModelFromGson(mapdata: Map<String, Any>): DCCalenderEventModel {
            val mModel = DCCalenderEventModel()
            mModel.productId = Utils.convertToInteger(mapdata["productId"])
            mModel.productType = Utils.convertToInteger(mapdata["productType"])
            // The parser is called only when the value is present and its text form is not "null".
            // A null placeholder therefore keeps the default instance.
            if (mapdata["eventType"] != null &&  mapdata["eventType"].toString() != "null") {
                mModel.eventType = DCEventTypeModel.getModelFromGson(mapdata["eventType"] as? Map<String, Any>)
            }
            // A missing title becomes the text "null", because toString on a null value returns
            // that.
            mModel.title = mapdata["title"].toString()
            // Here the cast uses as, so a value of another type throws ClassCastException. The as?
            // casts on the next two lines pass null to the factory instead.
            if (mapdata["participants"] != null) mModel.participants = DCParticipantModel.getParticipantList(mapdata["participants"] as MutableList<Map<String, Any>>)
            if (mapdata["tags"] != null &&  mapdata["tags"].toString() != "null") mModel.tag = DCTagModel.getModelFromGson(mapdata["tags"] as? Map<String, Any>)
            if (mapdata["timeSlots"] != null) mModel.timeSlots = DCTimeSlotModel.getTimeSlotList( mapdata["timeSlots"] as? MutableList<Map<String, Any>>)
            if (mapdata["joinMeeting"] != null &&  mapdata["joinMeeting"].toString() != "null") mModel.joinMeeting = DCJoinMeetingModel.getModelFromGson(mapdata["joinMeeting"] as Map<String, Any>)
            mModel.userStatus = Utils.convertToInteger(mapdata["userStatus"])
            // the payload sends the start time as "startInSeconds"
            mModel.timeInSeconds = Utils.convertToLong(mapdata["startInSeconds"])
            if (mapdata["conferenceStatus"] != null &&  mapdata["conferenceStatus"].toString() != "null") mModel.conferenceStatus = DCMConferenceStatus.getModelFromGson(mapdata["conferenceStatus"] as Map<String, Any>)
            mModel.isFirstActionTaken = Utils.convertToInteger(mapdata["isFirstActionTaken"])
            // Reschedule slots use the same list parser as timeSlots.
            if (mapdata["rescheduleTimeSlots"] != null &&  mapdata["rescheduleTimeSlots"]!! != "null") mModel.rescheduleTimeSlots = DCTimeSlotModel.getTimeSlotList( mapdata["rescheduleTimeSlots"] as MutableList<Map<String, Any>>)

            return mModel
        }
    }

}
