/*
 * Builds organization settings from parsed response maps: each map yields its therapeutic list
 * plus an organizer, and a list of maps yields one setting per map.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCSettingOrganization {

    var therapeutic: MutableList<DCTheropatics> = ArrayList()
    var organizer: DCOrganizationModel = DCOrganizationModel()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any?>): DCSettingOrganization {
            val settingOrganization = DCSettingOrganization()

            settingOrganization.therapeutic = DCTheropatics.getTheropaticsList(resposneHashMap["therapeutic"] as? MutableList<Map<String, Any>>)

            // Both a real null and a value that prints as "null" are skipped, leaving the empty
            // default organizer; any other non-map value makes the cast throw.
            if (resposneHashMap["organizer"] != null && "${resposneHashMap["organizer"]}" != "null")
                settingOrganization.organizer = DCOrganizationModel.getModelFromGson(resposneHashMap["organizer"] as Map<String, Any>)

            return settingOrganization
        }

        // A null input gives an empty list; otherwise entries keep the input order.
        fun getSettingOrganizationList(dataList: List<Map<String, Any?>>?): MutableList<DCSettingOrganization> {
            var settingOrganizationList: MutableList<DCSettingOrganization> = ArrayList()
            if (dataList != null) {
                dataList.forEach { hashMap ->
                    settingOrganizationList.add(getModelFromGson(hashMap))
                }
            }
            return settingOrganizationList
        }

    }
}
