/*
 * Builds DCChatUser objects from untyped string-keyed maps, either singly or as a list.
 * getParticipantList passes each map through getModelFromGson, which copies six text fields by
 * key.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCChatUser {
    var customId: String = ""

    var name: String = ""

    var profilePic: String = ""

    var chatId: String = ""

    var discriptionInfo: String = ""

    var specialityLogo: String = ""

    companion object {
        /**
         * Each field takes the map value's toString(), so a missing key or null value becomes the
         * text "null", and a number becomes its decimal text (5 gives "5").
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCChatUser {
            val dcChatUser: DCChatUser = DCChatUser()

            dcChatUser.customId = resposneHashMap["customId"].toString()
            dcChatUser.name = resposneHashMap["name"].toString()
            dcChatUser.profilePic = resposneHashMap["profilePic"].toString()
            dcChatUser.chatId = resposneHashMap["chatId"].toString()
            // The source key here is "description", which differs from the property name.
            dcChatUser.discriptionInfo = resposneHashMap["description"].toString()
            dcChatUser.specialityLogo = resposneHashMap["specialityLogo"].toString()

            return dcChatUser
        }

        fun getParticipantList(dataList: List<Map<String, Any>>?): MutableList<DCChatUser> {
            val dcChatUserList: ArrayList<DCChatUser> = ArrayList()
            // A null list gives an empty list rather than null, and the maps keep their order.
            dataList?.let {
                for (map in it) {
                    dcChatUserList.add(getModelFromGson(map))
                }
            }
            return dcChatUserList
        }
    }
}
