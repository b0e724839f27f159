package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCInviteeSpeciality {
    var speciality_id: Int = 0
    var logo: String = ""
    var banner: String = ""
    var speciality_name: String = ""

    companion object {
        // Convert from Map<String, Any> to DCInviteeSpeciality
        fun getModelFromGson(mapdata: Map<String, Any>): DCInviteeSpeciality {
            val speciality = DCInviteeSpeciality()
            speciality.speciality_id = Utils.convertToInteger(mapdata["speciality_id"])
            // A missing key or null value (which prints as "null") is stored as an empty string,
            // matching the empty default.
            speciality.logo = mapdata["logo"]?.toString()?.takeIf { it != "null" } ?: ""
            speciality.banner = mapdata["banner"]?.toString()?.takeIf { it != "null" } ?: ""
            speciality.speciality_name = mapdata["speciality_name"]?.toString()?.takeIf { it != "null" } ?: ""
            return speciality
        }

        // Convert from List<Map<String, Any>> to List<DCInviteeSpeciality>
        fun getSpecialityList(dataList: List<Map<String, Any>>?): MutableList<DCInviteeSpeciality> {
            val list = mutableListOf<DCInviteeSpeciality>()
            // A null dataList yields an empty list, and input order is kept.
            dataList?.forEach { map ->
                list.add(getModelFromGson(map))
            }
            return list
        }
    }
}
