/*
 * Builds participants from raw key-value maps. getParticipantList passes each map to
 * getModelFromGson, which copies the role and then picks a Gson target by role: MedicalRepModel
 * for "mr", UserModel for any other role. The data entry is re-parsed from its text form, so only
 * the typed model, not the map, is stored in data.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.Gson
import java.io.Serializable

data class ParticipantModel(
    var role : String = "",
    var data : Any? = null
    ) : Serializable {

    companion object{

        @Suppress("UNCHECKED_CAST")
        private fun getModelFromGson(responseHashMap: Map<String, Any?>): ParticipantModel {
            val participantModel = ParticipantModel()
            // A missing role turns into the text "null" here, so that participant goes down the
            // UserModel branch.
            participantModel.role = responseHashMap["role"].toString()
            if(participantModel.role == "mr"){
                responseHashMap["data"]?.let {
                    val modelLocal = Gson().fromJson(responseHashMap["data"].toString(),
                        MedicalRepModel::class.java) as MedicalRepModel
                    participantModel.data = modelLocal
                }

            } else {
                // Skips both a null entry and one whose text is "null", so data stays null for
                // either.
                if( responseHashMap["data"] != null && responseHashMap["data"].toString() != "null") {
                    responseHashMap["data"]?.let {
                        val modelLocal = Gson().fromJson(
                            responseHashMap["data"].toString(),
                            UserModel::class.java
                        ) as UserModel
                        participantModel.data = modelLocal
                    }
                }
            }
            return participantModel
        }

        fun getParticipantList(dataList: List<Map<String, Any?>>?): List<ParticipantModel> {
            val participantList: MutableList<ParticipantModel> = mutableListOf()
            // A null list gives an empty list, and the input order is kept.
            dataList?.forEach {
                participantList.add(getModelFromGson(it))
            }
            return participantList
        }
    }

}
