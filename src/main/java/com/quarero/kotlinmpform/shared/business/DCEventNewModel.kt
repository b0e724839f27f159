/*
 * Turns loosely typed key-value maps, such as a parsed JSON response, into DCEventNewModel
 * objects. getEventDetailList maps each entry through getModelFromGson. getModelFromGson starts
 * from a model with default values and overwrites a field only when its key is present. Nested
 * objects and lists are handed to each type's own getModelFromGson or list factory. When the map
 * has no about_section, the method builds that tab list from event_metadata and from the is_survey
 * and is_certificate flags, so those flags must be parsed before that step runs.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.KNPlatformUtil
import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as written for its keys by default, so the
 * snake_case names match the keys that getModelFromGson reads from the map.
 */
@Serializable
class DCEventNewModel {

    /**
     * An int field that starts at -1 keeps -1 when its key is missing from the map, so callers can
     * tell "not sent" apart from a real 0. The same holds for days_count, product_type,
     * product_type_id, speakers_count, media_count, is_certificate and is_survey.
     */
    var event_id: Int = -1
    var event_name: String = ""
    var event_type: DCEventType = DCEventType()
    var tab_name: String = ""
    var user_type: String = ""
    var time_schedule: DCTimeSchedule = DCTimeSchedule()
    var event_description: String = ""
    var location: DCLocation = DCLocation()
    var days_count: Int = -1
    var total_points: DCTotalPoints = DCTotalPoints()
    /**
     * Kept as text, not as an int, because the parser copies whatever the map holds through
     * toString().
     */
    var is_paid: String = "0"
    var comment_flag: Int = 0
    var user_status: DCUserStatus = DCUserStatus()
    var event_state: DCEventState = DCEventState()
    var product_type: Int = -1
    var product_type_id: Int = -1
    var min_time_spent_msg: String = ""
    /**
     * Every list field starts empty and non-null. When its key is present, the parser replaces the
     * whole list instead of adding to it.
     */
    var banner_list: MutableList<DCBanner> = mutableListOf()
    var registered_user_count: Int = 0
    var event_days_list: MutableList<DCEventDays> = mutableListOf()
    var attendance: DCAttendance = DCAttendance()
    var is_bookmarked: Int = 0
    var event_metadata: DCEventMetaData = DCEventMetaData()
    var speakers_count: Int = -1
    var sponsor_list: MutableList<DCSponsor> = mutableListOf()
    var virtual_booth_list: MutableList<DCVirtualBooth> = mutableListOf()
    var hosted_by: DCHostedBy = DCHostedBy()
    var merchant_id: Int = 0
    var payments_status: String = ""
    var redirect_url: String = ""
    var media_count: Int = -1
    var sessions_count: Int = 0
    var event_speciality: MutableList<DCEventSpeciality> = mutableListOf()
    /**
     * Either taken straight from the response or built entry by entry in getModelFromGson, which
     * adds to this default list.
     */
    var about_section: MutableList<DCAboutSection> = mutableListOf()
    var is_certificate: Int = -1
    var is_survey: Int = -1
    var is_expired: Boolean = false

    companion object {
        /**
         * Never returns null: a null dataList, or an empty one, gives an empty list. Output order
         * follows input order, one model per map.
         */
        fun getEventDetailList(dataList: List<Map<String, Any>>?): MutableList<DCEventNewModel> {
            val localList = mutableListOf<DCEventNewModel>()
            dataList?.forEach {
                val dEvenListModel: DCEventNewModel = getModelFromGson(it)
                localList.add(dEvenListModel)
            }
            // Logs the whole list through the platform logger after parsing, including when the
            // list is empty.
            KNPlatformUtil().log("dcEventsRepolist$localList")

            return localList
        }

        /**
         * Each key is read on its own, so a missing key leaves the field's default. A key that is
         * present but holds a value of the wrong kind fails at its cast: a map for object fields,
         * a list for list fields, a Boolean for is_expired.
         */
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCEventNewModel {
            val dEvenListModel = DCEventNewModel()
            // Object-valued keys are skipped both when absent and when the value prints as "null".
            // That covers a null marker object that is not Kotlin null, and the literal string
            // "null". In either case the field keeps its default empty instance.
            if (resposneHashMap["attendance"] != null && resposneHashMap["attendance"].toString() != "null") {
                dEvenListModel.attendance = DCAttendance.getModelFromGson(
                    resposneHashMap["attendance"] as Map<String, Any>)
            }
            // Here only a missing key or Kotlin null is skipped. Because of erasure, the cast
            // checks only that the value is a list; the element maps are not checked until the
            // list factory reads them.
            resposneHashMap["banner_list"]?.let {
                val bannerList = resposneHashMap["banner_list"] as MutableList<Map<String, Any>>
                dEvenListModel.banner_list = (DCBanner.getBannerList(bannerList))
            }
            resposneHashMap["event_days_list"]?.let {
                dEvenListModel.event_days_list = DCEventDays.getEventDaysList(resposneHashMap["event_days_list"] as MutableList<Map<String, Any>>)
            }
            resposneHashMap["sponsor_list"]?.let {
                dEvenListModel.sponsor_list = DCSponsor.getSponsorList(resposneHashMap["sponsor_list"] as MutableList<Map<String, Any>>)
            }
            resposneHashMap["virtual_booth_list"]?.let {
                dEvenListModel.virtual_booth_list = DCVirtualBooth.getVirtualBoothList(resposneHashMap["virtual_booth_list"] as MutableList<Map<String, Any>>)
            }

            // String fields take toString() of whatever value is stored, so a number arrives as
            // its printed form.
            resposneHashMap["event_description"]?.let {
                dEvenListModel.event_description = resposneHashMap["event_description"].toString()
            }

            resposneHashMap["payments_status"]?.let {
                dEvenListModel.payments_status = resposneHashMap["payments_status"].toString()
            }

            resposneHashMap["redirect_url"]?.let {
                dEvenListModel.redirect_url = resposneHashMap["redirect_url"].toString()
            }

            // Number-like fields go through Utils.convertToInteger, so the map may hold them in
            // whatever form that helper accepts.
            resposneHashMap["event_id"]?.let {
                dEvenListModel.event_id = Utils.convertToInteger(resposneHashMap["event_id"])
            }

            resposneHashMap["event_name"]?.let { dEvenListModel.event_name = resposneHashMap["event_name"].toString() }

            if (resposneHashMap["event_state"] != null && resposneHashMap["event_state"].toString() != "null") {
                dEvenListModel.event_state = DCEventState.getModelFromGson(resposneHashMap["event_state"] as Map<String, Any>)
            }

            if (resposneHashMap["event_metadata"] != null && resposneHashMap["event_metadata"].toString() != "null") {
                dEvenListModel.event_metadata = DCEventMetaData.getModelFromGson(
                    resposneHashMap["event_metadata"] as Map<String, Any>)
            }

            if (resposneHashMap["event_type"] != null && resposneHashMap["event_type"].toString() != "null") {
                dEvenListModel.event_type = DCEventType.getModelFromGson(resposneHashMap["event_type"] as Map<String, Any>)
            }

            if (resposneHashMap["hosted_by"] != null && resposneHashMap["hosted_by"].toString() != "null") {
                dEvenListModel.hosted_by = DCHostedBy.getModelFromGson(resposneHashMap["hosted_by"] as Map<String, Any>)
            }

            resposneHashMap["is_bookmarked"]?.let {
                dEvenListModel.is_bookmarked = Utils.convertToInteger(resposneHashMap["is_bookmarked"])
            }

            resposneHashMap["speakers_count"]?.let {
                dEvenListModel.speakers_count = Utils.convertToInteger(resposneHashMap["speakers_count"])
            }
            resposneHashMap["merchant_id"]?.let {
                dEvenListModel.merchant_id = Utils.convertToInteger(resposneHashMap["merchant_id"])
            }
            // The raw value is printed, so a Double 1.0 would be stored as "1.0" and an Int 1 as
            // "1".
            resposneHashMap["is_paid"]?.let {
                dEvenListModel.is_paid = resposneHashMap["is_paid"].toString()
            }

            resposneHashMap["days_count"]?.let {
                dEvenListModel.days_count = Utils.convertToInteger(resposneHashMap["days_count"])
            }

            resposneHashMap["product_type"]?.let {
                dEvenListModel.product_type = Utils.convertToInteger(resposneHashMap["product_type"])
            }

            resposneHashMap["product_type_id"]?.let {
                dEvenListModel.product_type_id = Utils.convertToInteger(resposneHashMap["product_type_id"])
            }

            resposneHashMap["registered_user_count"]?.let {
                dEvenListModel.registered_user_count = Utils.convertToInteger(resposneHashMap["registered_user_count"])
            }

            if (resposneHashMap["location"] != null && resposneHashMap["location"].toString() != "null") {
                dEvenListModel.location = DCLocation.getModelFromGson(resposneHashMap["location"] as Map<String, Any>)
            }
            if (resposneHashMap["time_schedule"] != null && resposneHashMap["time_schedule"].toString() != "null") {
                dEvenListModel.time_schedule = DCTimeSchedule.getModelFromGson(resposneHashMap["time_schedule"] as Map<String, Any>)
            }
            if (resposneHashMap["total_points"] != null && resposneHashMap["total_points"].toString() != "null") {
                dEvenListModel.total_points = DCTotalPoints.getModelFromGson(resposneHashMap["total_points"] as Map<String, Any>)
            }
            if (resposneHashMap["user_status"] != null && resposneHashMap["user_status"].toString() != "null") {
                dEvenListModel.user_status = DCUserStatus.getModelFromGson(resposneHashMap["user_status"] as Map<String, Any>)
            }
            resposneHashMap["min_time_spent_msg"]?.let {
                dEvenListModel.min_time_spent_msg = resposneHashMap["min_time_spent_msg"].toString()
            }

            resposneHashMap["media_count"]?.let {
                dEvenListModel.media_count = Utils.convertToInteger(resposneHashMap["media_count"])
            }

            resposneHashMap["sessions_count"]?.let {
                dEvenListModel.sessions_count = Utils.convertToInteger(resposneHashMap["sessions_count"])
            }

            resposneHashMap["event_speciality"]?.let {
                dEvenListModel.event_speciality = DCEventSpeciality.getEventSpecialityList(resposneHashMap["event_speciality"] as MutableList<Map<String, Any>>)
            }
            // These two flags must be set before the about_section fallback below, because that
            // step checks is_survey == 1 and is_certificate == 1 on the model.
            resposneHashMap["is_survey"]?.let {
                dEvenListModel.is_survey = Utils.convertToInteger(resposneHashMap["is_survey"])
            }
            resposneHashMap["is_certificate"]?.let {
                dEvenListModel.is_certificate = Utils.convertToInteger(resposneHashMap["is_certificate"])
            }

            // The server-sent about_section wins. Only when it is missing, or prints as "null",
            // are the tabs built from metadata. If event_metadata is also missing, about_section
            // stays the empty default list.
            if (resposneHashMap["about_section"] != null && resposneHashMap["about_section"].toString() != "null") {
                dEvenListModel.about_section = DCAboutSection.getAboutSectionList(
                    resposneHashMap["about_section"] as MutableList<MutableMap<String, Any>>)
            } else {
                // No about_section in the response: build it from the event metadata tabs
                if (resposneHashMap["event_metadata"] != null && resposneHashMap["event_metadata"].toString() != "null") {
                    dEvenListModel.event_metadata = DCEventMetaData.getModelFromGson(
                        resposneHashMap["event_metadata"] as Map<String, Any>)
                    // about is a mutable property, so Kotlin cannot smart-cast it after the null
                    // check; hence the !! on each read.
                    if (dEvenListModel.event_metadata.about != null) {
                        val aboutSection = DCAboutSection()
                        aboutSection.title = dEvenListModel.event_metadata.about!!.tab_name
                        aboutSection.identifier = dEvenListModel.event_metadata.about!!.data_identifier
                        // The about tab gets an empty target type, while the faq and policy tabs
                        // below get "link".
                        aboutSection.target.url = dEvenListModel.event_metadata.about!!.tab_data
                        aboutSection.target.type = ""
                        dEvenListModel.about_section.add(aboutSection)
                    }

                    // The Speaker tab is added whenever metadata exists, with no flag or metadata
                    // field checked.
                    val aboutSection1 = DCAboutSection()
                    aboutSection1.title = "Speaker"
                    aboutSection1.identifier = "speaker"
                    dEvenListModel.about_section.add(aboutSection1)

                    // The order of the fallback tabs is fixed by the order of these blocks. For
                    // example, metadata with about and faq only, is_survey 1 and is_certificate 0
                    // gives: about, Speaker, faq, Survey.
                    if (dEvenListModel.event_metadata.faq != null) {
                        val aboutSection = DCAboutSection()
                        aboutSection.title = dEvenListModel.event_metadata.faq!!.tab_name
                        aboutSection.identifier = dEvenListModel.event_metadata.faq!!.data_identifier
                        aboutSection.target.url = dEvenListModel.event_metadata.faq!!.tab_data
                        aboutSection.target.type = "link"
                        dEvenListModel.about_section.add(aboutSection)
                    }

                    if (dEvenListModel.event_metadata.skp_policies != null) {
                        val aboutSection = DCAboutSection()
                        aboutSection.title = dEvenListModel.event_metadata.skp_policies!!.tab_name
                        aboutSection.identifier = dEvenListModel.event_metadata.skp_policies!!.data_identifier
                        aboutSection.target.url = dEvenListModel.event_metadata.skp_policies!!.tab_data
                        aboutSection.target.type = "link"
                        dEvenListModel.about_section.add(aboutSection)
                    }

                    // is_survey defaults to -1, so Survey appears only when the response sent a
                    // value that converts to exactly 1.
                    if ((resposneHashMap.get("is_survey") != null) && (dEvenListModel.is_survey == 1)) {
                        val aboutSection1 = DCAboutSection()
                        aboutSection1.title = "Survey"
                        aboutSection1.identifier = "survey"
                        dEvenListModel.about_section.add(aboutSection1)
                    }
                    // The media tab carries only a title and identifier; its target is left as
                    // DCAboutSection creates it.
                    if (dEvenListModel.event_metadata.media != null) {
                        val aboutSection1 = DCAboutSection()
                        aboutSection1.title = dEvenListModel.event_metadata.media!!.tab_name
                        aboutSection1.identifier = dEvenListModel.event_metadata.media!!.data_identifier
                        dEvenListModel.about_section.add(aboutSection1)
                    }
                    // Like Survey, the Certificates tab needs is_certificate to convert to exactly
                    // 1, and it is always the last tab added.
                    if ((resposneHashMap.get("is_certificate") != null) && (dEvenListModel.is_certificate == 1)) {
                        val aboutSection1 = DCAboutSection()
                        aboutSection1.title = "Certificates"
                        aboutSection1.identifier = "cert"
                        dEvenListModel.about_section.add(aboutSection1)
                    }
                }
            }
            // Unlike the other keys, there is no "null"-string check here. The value must already
            // be a Boolean, or the cast throws.
            if (resposneHashMap["is_expired"] != null) {
                dEvenListModel.is_expired = resposneHashMap["is_expired"] as Boolean
            }
            resposneHashMap["comment_flag"]?.let {
                dEvenListModel.comment_flag = Utils.convertToInteger(resposneHashMap["comment_flag"])
            }
            // Logs the final tab list, whether it came from the response or was built from
            // metadata.
            KNPlatformUtil().log("dEvenListModel${dEvenListModel.about_section}")
            return dEvenListModel
        }
    }
}
