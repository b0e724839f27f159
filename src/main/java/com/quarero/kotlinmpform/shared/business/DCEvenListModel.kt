/*
 * Represents one event entry in an event list and builds it from a loosely typed key-value map,
 * such as one produced by a JSON parser. getEventsList walks a list of such maps and hands each to
 * getModelFromGson, which starts from a default model and overwrites only the fields whose keys
 * carry a value. Text fields are copied with toString, numeric fields go through
 * Utils.convertToInteger, and each nested object is built by that type's own getModelFromGson. The
 * @Serializable annotation also lets kotlinx.serialization encode and decode the same fields by
 * their property names.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

@Serializable
class DCEvenListModel {

    var attendance = DCAttendance()
    var banner_list: List<DCBanner> = ArrayList()

    var event_description: String = ""
    /**
     * -1 is the value left when the map has no event_id. The other Int fields default to -1 as
     * well, except the 0/1-style flags, which default to 0.
     */
    var event_id: Int = -1

    var event_name: String = ""
    var event_state = DCEventState()
    var event_type = DCEventType()
    var is_bookmarked: Int = 0
    /**
     * Unlike is_bookmarked and is_program, this flag stays a String and is copied with toString.
     * So an integer 1 becomes "1", but a Double 1.0 becomes "1.0".
     */
    var is_paid: String = "0"
    var is_program: Int = 0
    var location = DCLocation()
    var media_count: Int = -1
    var number_days: Int = -1
    var payment_info = DCPaymentInfo()
    var product_type: Int = -1

    var product_type_id: Int = -1
    var tab_name: String = ""
    var time_schedule = DCTimeSchedule()
    var title: String = ""
    var total_points = DCTotalPoints()
    var total_registered = -1
    var user_status = DCUserStatus()

    /**
     * getModelFromGson calls this no-argument constructor and then assigns the fields one by one.
     */
    constructor()

    companion object {

        // A null dataList yields an empty list. Otherwise each entry is converted in order, so the
        // result has one model per input entry.
        fun getEventsList(dataList: List<MutableMap<String, Any>?>?): MutableList<DCEvenListModel> {
            val list: MutableList<DCEvenListModel> = mutableListOf()

            if (dataList != null) {
                for (map in dataList) {
                    list.add(getModelFromGson(map as Map<String, Any>))
                }
            }

            return list
        }

        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCEvenListModel {

            val model = DCEvenListModel()

            // Nested objects need two checks. The key must hold a non-null value, and that value
            // must not print as "null". If either check fails, the default empty DCAttendance
            // created above is kept.
            if (resposneHashMap["attendance"] != null && resposneHashMap["attendance"].toString() != "null") {
                @Suppress("UNCHECKED_CAST")
                model.attendance = DCAttendance.getModelFromGson(resposneHashMap["attendance"] as Map<String, Any>)
            }

            // Only a null check guards banner_list. The value is cast to a mutable list of mutable
            // maps before DCBanner.getBannerList converts it.
            if (resposneHashMap["banner_list"] != null) {

                @Suppress("UNCHECKED_CAST")
                model.banner_list = DCBanner.getBannerList(resposneHashMap["banner_list"] as MutableList<MutableMap<String, Any>>)
            }

            if (resposneHashMap["event_description"] != null) {
                // Plain string fields skip the "null" text check. A value that prints as "null" is
                // stored as that text.
                model.event_description = resposneHashMap["event_description"].toString()
            }

            if (resposneHashMap["title"] != null) {
                model.title = resposneHashMap["title"].toString()
            }

            if (resposneHashMap["event_id"] != null) {
                // The raw value may arrive as any type, so it is passed untyped to
                // Utils.convertToInteger rather than cast here.
                model.event_id = Utils.convertToInteger(resposneHashMap["event_id"])
            }

            if (resposneHashMap["event_name"] != null) {
                model.event_name = resposneHashMap["event_name"].toString()
            }

            if (resposneHashMap["event_state"] != null && resposneHashMap["event_state"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.event_state = DCEventState.getModelFromGson(resposneHashMap["event_state"] as Map<String, Any>)
            }

            if (resposneHashMap["event_type"] != null && resposneHashMap["event_type"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.event_type = DCEventType.getModelFromGson(resposneHashMap["event_type"] as Map<String, Any>)
            }

            if (resposneHashMap["is_bookmarked"] != null) {
                model.is_bookmarked = Utils.convertToInteger(resposneHashMap["is_bookmarked"])
            }

            if (resposneHashMap["is_paid"] != null) {
                model.is_paid = resposneHashMap["is_paid"].toString()
            }

            if (resposneHashMap["is_program"] != null) {
                model.is_program = Utils.convertToInteger(resposneHashMap["is_program"])
            }

            if (resposneHashMap["media_count"] != null) {
                model.media_count = Utils.convertToInteger(resposneHashMap["media_count"])
            }

            if (resposneHashMap["number_days"] != null) {
                model.number_days = Utils.convertToInteger(resposneHashMap["number_days"])
            }

            if (resposneHashMap["product_type"] != null) {
                model.product_type = Utils.convertToInteger(resposneHashMap["product_type"])
            }

            if (resposneHashMap["product_type_id"] != null) {
                model.product_type_id = Utils.convertToInteger(resposneHashMap["product_type_id"])
            }

            if (resposneHashMap["total_registered"] != null) {
                model.total_registered = Utils.convertToInteger(resposneHashMap["total_registered"])
            }

            // The nested objects location, payment_info, time_schedule, total_points and
            // user_status follow the same two-check rule as attendance.
            if (resposneHashMap["location"] != null && resposneHashMap["location"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.location = DCLocation.getModelFromGson(resposneHashMap["location"] as Map<String, Any>)
            }

            if (resposneHashMap["payment_info"] != null && resposneHashMap["payment_info"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.payment_info = DCPaymentInfo.getModelFromGson(resposneHashMap["payment_info"] as Map<String, Any>)
            }

            if (resposneHashMap["time_schedule"] != null && resposneHashMap["time_schedule"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.time_schedule = DCTimeSchedule.getModelFromGson(resposneHashMap["time_schedule"] as Map<String, Any>)
            }
            if (resposneHashMap["total_points"] != null && resposneHashMap["total_points"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.total_points = DCTotalPoints.getModelFromGson(resposneHashMap["total_points"] as Map<String, Any>)
            }

            if (resposneHashMap["user_status"] != null && resposneHashMap["user_status"].toString() != "null") {

                @Suppress("UNCHECKED_CAST")
                model.user_status = DCUserStatus.getModelFromGson(resposneHashMap["user_status"] as Map<String, Any>)
            }

            // Any key that was absent or null leaves its field at the initial value set in the
            // declarations above.
            return model
        }
    }
}
