/*
 * Builds DCChatDialogue objects from untyped maps: getChatDialogueList converts each map in order
 * via getModelFromGson, which copies four text fields and hands the participants list to
 * DCChatUser.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCChatDialogue {

    var id: String = String()
    var name: String = String()
    var logo: String = String()
    var qbId: String = String()
    var participants: MutableList<DCChatUser> = ArrayList()

    companion object {

        fun getChatDialogueList(dataList: MutableList<Map<String, Any>>?): MutableList<DCChatDialogue> {

            val list: MutableList<DCChatDialogue> = ArrayList()

            // A null list gives an empty result.
            dataList?.let {
                for (i in dataList.indices) {
                    list.add(getModelFromGson(dataList[i]));
                }
            }
            return list;
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCChatDialogue {

            val dialogue = DCChatDialogue()

            // With no presence check, a missing key becomes the text "null" rather than an empty
            // string.
            dialogue.id = "${resposneHashMap["id"]}";
            dialogue.name = "${resposneHashMap["name"]}";
            dialogue.logo = "${resposneHashMap["logo"]}";
            dialogue.qbId = "${resposneHashMap["qbId"]}";

            // Without this key participants stays empty; a present value must be a list or the
            // cast throws.
            if (resposneHashMap["participants"] != null)
                dialogue.participants = DCChatUser.getParticipantList(resposneHashMap["participants"] as MutableList<Map<String, Any>>);

            return dialogue;

        }
    }
}
