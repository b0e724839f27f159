/*
 * Turns loosely typed key-value maps into DCBlockedProfile objects. The list method walks the
 * input and hands each map to getModelFromGson. That method starts from the no-argument
 * constructor's defaults, then overwrites each field from the map. The nested organization map is
 * passed on to DCOrganizationModel.getModelFromGson.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCBlockedProfile {
    var id: Int
    var isBlocked: Int
    var name: String
    var profilePic: String
    var organization: DCOrganizationModel

    constructor(){
        this.id = 0
        this.isBlocked = 0
        this.name = ""
        this.profilePic = ""
        this.organization = DCOrganizationModel()
    }

    companion object {
        /**
         * A null dataList gives back an empty list. Otherwise there is one profile per map, kept
         * in input order.
         */
        fun getDCBlockedMrList(dataList: List<Map<String,Any?>>?): MutableList<DCBlockedProfile> {
            val responseHashMapDeleteMrList: MutableList<DCBlockedProfile> = mutableListOf()
            dataList?.let {
                for (resposneHashMapDeleteMr in it) {
                    val dcBlockedProfile: DCBlockedProfile =
                        getModelFromGson(resposneHashMapDeleteMr)
                    responseHashMapDeleteMrList.add(dcBlockedProfile)
                }
            }
            return responseHashMapDeleteMrList
        }


        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCBlockedProfile {
            val dcBlockedProfile = DCBlockedProfile()
            dcBlockedProfile.id = Utils.convertToInteger(resposneHashMap["id"])
            dcBlockedProfile.isBlocked = Utils.convertToInteger(resposneHashMap["isBlocked"])
            // A missing key or null value becomes the text "null" here, because toString is called
            // on a nullable value.
            dcBlockedProfile.name = resposneHashMap["name"].toString()
            dcBlockedProfile.profilePic = resposneHashMap["profilePic"].toString()
            // The organization is replaced only when its string form isn't "null", so a missing or
            // null entry keeps the empty default. A value that is not a map fails the cast.
            if (resposneHashMap["organization"].toString() != "null")
                dcBlockedProfile.organization =
                    DCOrganizationModel.getModelFromGson(resposneHashMap["organization"] as Map<String, Any>)
            return dcBlockedProfile
        }
    }


}
