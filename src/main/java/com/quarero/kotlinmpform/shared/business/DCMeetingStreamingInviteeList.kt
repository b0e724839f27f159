/*
 * Builds invitee models for a streaming meeting from untyped key-value maps.
 * getStreamingInviteeList walks a list of maps and hands each one to getModelFromGson. That method
 * copies only the keys that are present and non-null, so any other field keeps its default. Nested
 * speciality entries are passed on to DCInviteeSpeciality.getSpecialityList.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCMeetingStreamingInviteeList {

    var id: String = ""
    var name: String = ""
    var profilePic: String = ""
    var userType: String = ""
    var isMe: Int = 0
    var speciality: List<DCInviteeSpeciality> = ArrayList()

    companion object {

        fun getModelFromGson(resHashMap: Map<String, Any?>): DCMeetingStreamingInviteeList {
            val obj = DCMeetingStreamingInviteeList()
            if (resHashMap["id"] != null)
                obj.id = resHashMap["id"].toString()
            if (resHashMap["isMe"] != null)
                // isMe is the only field converted to a number; the text fields keep the value's
                // toString form, so a numeric id becomes its string.
                obj.isMe = Utils.convertToInteger(resHashMap["isMe"])
            if (resHashMap["name"] != null)
                obj.name = resHashMap["name"].toString()
            if (resHashMap["profilePic"] != null)
                obj.profilePic = resHashMap["profilePic"].toString()
            if (resHashMap["userType"] != null)
                obj.userType = resHashMap["userType"].toString()
            if (resHashMap["speciality"] != null)
                // The speciality value must be a list of maps, since any other type makes this
                // cast throw.
                obj.speciality = DCInviteeSpeciality.getSpecialityList(resHashMap["speciality"] as MutableList<Map<String, Any>>)
            return obj
        }

        fun getStreamingInviteeList(dataList: List<Map<String, Any?>>?): MutableList<DCMeetingStreamingInviteeList> {
            val arrData: MutableList<DCMeetingStreamingInviteeList> = ArrayList()
            // A null list gives an empty result rather than an error.
            if(dataList!=null){
                for(res in dataList){
                    arrData.add(getModelFromGson(res))
                }
            }
            return arrData
        }

    }
}
