/*
 * Builds user records from loosely typed key-value maps, such as a decoded response body, one
 * field at a time. getUserList walks a list of maps and passes each one to getModelFromGson. That
 * method copies string keys with toString, sends numeric keys through Utils.convertToInteger and
 * hands nested speciality and association lists to their own model parsers.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

/**
 * Every property has a default value, so the no-argument constructor that getModelFromGson calls
 * gives a complete object before any field is overwritten.
 */
@Serializable
class DCUserModel {
    var customID = ""
    var chat_id = 0
    var permission = ""
    var name = ""
    var profilePic = ""
    var connection_status = 0
    var chat_allow = 0
    var isCallAllow = 0
    /**
     * This stays an empty list when the map has no non-null "specialities" entry; associations
     * behaves the same way.
     */
    var specialities: List<DCFeedSpeciality> = ArrayList()
    var associations: List<DCUserAssociationModel> = ArrayList()
    var specialityName = ""
    var specialityId = 0
    var isConnectEnable = 0
    var firstName = ""
    var middleName = ""
    var lastName = ""
    var fullName = ""
    var registeredName = ""
    var isEmail = 0
    var upvoteCount = ""
    var rank = ""

    companion object {
        /**
         * A map lookup returns null for an absent key, and Kotlin's toString on null yields the
         * text "null", so a map without "rank" leaves rank equal to "null" rather than "". Both
         * name and fullName are read from the same "full_name" key.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCUserModel {
            val model = DCUserModel()
            model.customID = resposneHashMap["custom_id"].toString()
            model.chat_id = Utils.convertToInteger(resposneHashMap["chat_id"])
            model.permission = resposneHashMap["permission"].toString()
            model.name = resposneHashMap["full_name"].toString()
            model.profilePic = resposneHashMap["profile_pic"].toString()
            model.connection_status = Utils.convertToInteger(resposneHashMap["connection_status"])
            model.chat_allow = Utils.convertToInteger(resposneHashMap["chat_allow"])
            model.isCallAllow = Utils.convertToInteger(resposneHashMap["is_call_allow"])
            if (resposneHashMap["specialities"] != null) {
                // This cast checks only that the value is a MutableList, not the types of its
                // elements, so a non-list value throws ClassCastException here.
                val mArrayList = resposneHashMap["specialities"] as MutableList<Map<String, Any>>
                model.specialities = DCFeedSpeciality.getSpecialityList(mArrayList)
            }
            if (resposneHashMap["associations"] != null) {
                val mArrayList = resposneHashMap["associations"] as MutableList<Map<String, Any>>
                model.associations = DCUserAssociationModel.getAssociationsList(mArrayList)
            }
            model.specialityName = resposneHashMap["specialityName"].toString()
            model.specialityId = Utils.convertToInteger(resposneHashMap["specialityId"])
            model.isConnectEnable = Utils.convertToInteger(resposneHashMap["is_connect_enable"])
            model.isEmail = Utils.convertToInteger(resposneHashMap["is_email"])
            model.firstName = resposneHashMap["first_name"].toString()
            model.middleName = resposneHashMap["middle_name"].toString()
            model.lastName = resposneHashMap["last_name"].toString()
            model.fullName = resposneHashMap["full_name"].toString()
            model.registeredName = resposneHashMap["registered_name"].toString()
            model.upvoteCount = resposneHashMap["upvoteCount"].toString()
            model.rank = resposneHashMap["rank"].toString()
            return model
        }

        /**
         * A null dataList gives an empty list; otherwise the output keeps the input's order and
         * size.
         */
        fun getUserList(dataList: List<Map<String, Any>>?): MutableList<DCUserModel> {
            val list: MutableList<DCUserModel> = ArrayList()
            if (dataList != null) {
                for (map in dataList) {
                    // Each element must be a HashMap at runtime; any other Map implementation
                    // throws ClassCastException at this cast.
                    list.add(getModelFromGson(map as HashMap<String, Any>))
                }

            }
            return list
        }

    }
}
