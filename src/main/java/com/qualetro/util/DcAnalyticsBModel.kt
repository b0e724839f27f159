/*
 * Holds one analytics event as a mutable record: integer codes for screen, event and product,
 * their string V2 counterparts, timing, location, a filter array and free-form data. Its toString
 * gives a readable dump of every field.
 */
package com.qualetro.util

import org.json.JSONArray

class DcAnalyticsBModel {

    var mainScreenType: Int? = 0
    var screenName: Int? = 0
    var eventName: Int? = 0
    var productType: Int? = 0
    var productTypeId: Int? = 0

    //Version 2
    var screenNameV2: String? = null
    /**
     * The V2 fields start as null, while the integer fields above start at 0, so an unset V2 value
     * reads as null.
     */
    var subProductId: Any? = null
    var eventNameV2: String? = null

    var data: Any? = null
    var startTime: Long? = 0
    var endTime: Long? = 0
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    /**
     * Each instance gets its own empty JSONArray, so filters added to one model never appear in
     * another.
     */
    var filter: JSONArray? = JSONArray()
    var safeUrl: String? = ""
    var productCode: String? = ""
    var appendedSpeciality: String? = ""
    var optionId: Int? = 0

    override fun toString(): String {
        return "DcAnalyticsBModel(mainScreenType=$mainScreenType, screenName=$screenName, screenNameV2=$screenNameV2, eventName=$eventName, eventNameV2=$eventNameV2, productType=$productType, productTypeId=$productTypeId, " +
                "data=$data, startTime=$startTime, endTime=$endTime, latitude=$latitude, longitude=$longitude, filter=$filter, safeUrl=$safeUrl, productCode=$productCode, appendedSpeciality=$appendedSpeciality, subProductId=$subProductId, optionId=$optionId)"
    }
}
