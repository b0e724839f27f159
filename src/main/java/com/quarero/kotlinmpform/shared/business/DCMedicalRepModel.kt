/*
 * Builds a medical rep record from a loosely typed response map, passing the numeric fields
 * through Utils and filling a nested organization from its own submap.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
public class DCMedicalRepModel {

    var id: Int = 0
    var isBlocked: Int = 0
    var name: String = ""
    var profilePic: String = ""
    var organization: DCOrganizationModel = DCOrganizationModel()

    companion object {

        public fun getModelFromGson(resposneHashMap: Map<String, Any>): DCMedicalRepModel {
            val object1 = DCMedicalRepModel()
            object1.id = Utils.convertToInteger(resposneHashMap.get("id"))
            object1.isBlocked = Utils.convertToInteger(resposneHashMap.get("isBlocked"))
            // A missing or null name or profilePic becomes the text "null".
            object1.name = resposneHashMap.get("name").toString()
            object1.profilePic = resposneHashMap.get("profilePic").toString()
            // A missing or null organization prints as "null", so the default empty
            // DCOrganizationModel is kept; any other value must be a map for the cast to succeed.
            if (resposneHashMap.get("organization").toString() != "null") {
                object1.organization = DCOrganizationModel.getModelFromGson(
                    resposneHashMap.get("organization")
                            as Map<String, Any>
                )
            }

            return object1
        }
    }

}
