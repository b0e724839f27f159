/*
 * Turns a decoded map, or a list of them, into participant objects, where the role string picks
 * which parser fills data.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class DCParticipantModel {
    var role: String = ""
    @Contextual
    var data: Any? = null

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCParticipantModel {
            val data = DCParticipantModel()
            // A missing or null role becomes the text "null", so it takes the non-mr branch.
            data.role = resposneHashMap["role"].toString()
            if (data.role == "mr") {
                // need to parse data differently
                if (resposneHashMap["data"] != null) {
                    data.data = DCMedicalRepModel.getModelFromGson(resposneHashMap["data"] as Map<String, Any>)
                }
            } else {
                // Absent or null data leaves data null; any other value must be a map, or the cast
                // throws.
                if (resposneHashMap["data"].toString() != "null") {
                    data.data = DCUserModel.getModelFromGson(resposneHashMap["data"] as Map<String, Any>)
                }
            }

            return data
        }

        fun getParticipantList(dataList: List<Map<String,Any>>?): MutableList<DCParticipantModel>{
            val list = arrayListOf<DCParticipantModel>()
            // A null input list gives back an empty list.
            dataList?.let {
                for (item in it) {
                    list.add(getModelFromGson(item))
                }
            }
            return list
        }
    }
}
