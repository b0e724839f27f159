/*
 * Turns a string-keyed map of loosely typed values into a session detail record. Scalar fields are
 * read directly, and nested objects and lists are handed to the matching type's own factory. When
 * the map carries no usable about_section, the tab list is rebuilt from session_metadata and from
 * the survey and certificate flags. Those flags are parsed earlier in the same method, so the
 * statement order matters.
 */
package com.quarero.kotlinmpform.shared.business

import com.quarero.kotlinmpform.shared.Utils
import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates a serializer for this class; properties with defaults
 * may be absent when decoding.
 */
@Serializable
class DCSessionDetailModel {
     /**
      * Integer fields start at -1 or 0. The factory keeps these defaults when a key is missing,
      * except sessionId and productType, which it always overwrites with whatever
      * Utils.convertToInteger returns.
      */
     var sessionId: Int = -1
     var sessionName: String = ""
     var productType: Int = -1
     var timeSchedule: DCTimeSchedule = DCTimeSchedule()
     var totalPoints: DCTotalPoints = DCTotalPoints()
     var mappedProductsCount: MutableList<DCMappedProductCount> = mutableListOf()
     var logo: String = ""
     var attendance: DCAttendance = DCAttendance()
     var userStatus: DCUserStatus = DCUserStatus()
     var eventState: DCEventState = DCEventState()
     var speciality: MutableList<DCEventSpeciality> = mutableListOf()
     var hostedBy: DCHostedBy = DCHostedBy()
     /**
      * Only the value 1 counts as enabled here: it adds the Certificates tab when tabs are
      * derived. The default -1 survives if is_certificate is absent.
      */
     var isCertificate: Int = -1
     var isSurvey: Int = -1
     var mediaCount: Int = -1
     var eventMetadata: DCEventMetaData = DCEventMetaData()
     var speakersCount: Int = -1
     var sponsorList: MutableList<DCSponsor> = mutableListOf()
     var virtualBoothList: MutableList<DCVirtualBooth> = mutableListOf()
     var minTimeSpentMsg: String = ""
     /**
      * Tabs in display order, either taken as given from about_section or assembled in the
      * fallback branch of the factory.
      */
     var about_section: MutableList<DCAboutSection> = mutableListOf()
     var isBookmarked: Int = 0
     var registeredUserCount: Int = 0
     var sessionType: DCSessionType = DCSessionType()
     var comment_flag: Int = 0

    companion object {
        /**
         * Each nested object is parsed only when its value is non-null and its text form is not
         * "null". The casts check only the outer Map or List type at runtime, so a value of
         * another shape throws ClassCastException here.
         */
        fun getModelFromGson(responseHashMap: Map<String, Any>): DCSessionDetailModel {
            val model = DCSessionDetailModel()
            model.sessionId = Utils.convertToInteger(responseHashMap["product_id"])
            // Kotlin's toString on a null value yields the text "null", so a missing session_name
            // becomes "null" rather than staying empty.
            model.sessionName = responseHashMap["session_name"].toString()
            model.productType = Utils.convertToInteger(responseHashMap["product_type"])
            if (responseHashMap["time_schedule"] != null && responseHashMap["time_schedule"].toString() != "null") {
                model.timeSchedule = DCTimeSchedule.getModelFromGson(responseHashMap["time_schedule"] as Map<String, Any>)
            }
            if (responseHashMap["total_points"] != null && responseHashMap["total_points"].toString() != "null") {
                model.totalPoints = DCTotalPoints.getModelFromGson(responseHashMap["total_points"] as Map<String, Any>)
            }
            // Unlike the object fields, list fields check only for null; any non-null value must
            // be a list or the cast fails.
            if (responseHashMap["mapped_products_count"] != null) {
                model.mappedProductsCount = DCMappedProductCount.getEventMappedCountList(responseHashMap["mapped_products_count"] as MutableList<Map<String, Any>>)
            }
            // Same as session_name: a missing logo becomes the text "null".
            model.logo = responseHashMap["logo"].toString()
            if (responseHashMap["attendance"] != null && responseHashMap["attendance"].toString() != "null") {
                model.attendance = DCAttendance.getModelFromGson(responseHashMap["attendance"] as Map<String, Any>)
            }
            if (responseHashMap["user_status"] != null && responseHashMap["user_status"].toString() != "null") {
                model.userStatus = DCUserStatus.getModelFromGson(responseHashMap["user_status"] as Map<String, Any>)
            }
            if (responseHashMap["event_state"] != null && responseHashMap["event_state"].toString() != "null") {
                model.eventState = DCEventState.getModelFromGson(responseHashMap["event_state"] as Map<String, Any>)
            }
            if (responseHashMap["speciality"] != null) {
                model.speciality = DCEventSpeciality.getEventSpecialityList(responseHashMap["speciality"] as List<Map<String, Any>>)
            }
            if (responseHashMap["hosted_by"] != null && responseHashMap["hosted_by"].toString() != "null") {
                model.hostedBy = DCHostedBy.getModelFromGson(responseHashMap["hosted_by"] as Map<String, Any>)
            }
            // The guard keeps the -1 default when the key is absent instead of passing null to the
            // converter.
            if (responseHashMap["is_certificate"] != null) {
                model.isCertificate = Utils.convertToInteger(responseHashMap["is_certificate"])
            }
            if (responseHashMap["is_survey"] != null) {
                model.isSurvey = Utils.convertToInteger(responseHashMap["is_survey"])
            }
            if (responseHashMap["media_count"] != null) {
                model.mediaCount = Utils.convertToInteger(responseHashMap["media_count"])
            }
            // Both the null check and the "null" text check are needed to leave the default
            // DCEventMetaData in place.
            if (responseHashMap["session_metadata"] != null&&responseHashMap["session_metadata"].toString()!="null") {

                model.eventMetadata = DCEventMetaData.getModelFromGson(responseHashMap["session_metadata"] as Map<String, Any>)
            }
            if (responseHashMap["session_type"] != null&&responseHashMap["session_type"].toString()!="null") {
                model.sessionType = DCSessionType.getModelFromGson(responseHashMap["session_type"] as Map<String, Any>)
            }
            if (responseHashMap["speakers_count"] != null) {
                model.speakersCount = Utils.convertToInteger(responseHashMap["speakers_count"])
            }
            if (responseHashMap["sponsor_list"] != null) {
                model.sponsorList = DCSponsor.getSponsorList(responseHashMap["sponsor_list"] as MutableList<Map<String, Any>>)
            }
            if (responseHashMap["virtual_booth_list"] != null) {
                model.virtualBoothList = DCVirtualBooth.getVirtualBoothList(responseHashMap["virtual_booth_list"] as MutableList<Map<String, Any>>)
            }
            if (responseHashMap["min_time_spent_msg"] != null) {
                model.minTimeSpentMsg = responseHashMap["min_time_spent_msg"].toString()
            }
            // An about_section supplied by the map takes precedence, and the derived tabs below
            // are then skipped entirely.
            if (responseHashMap["about_section"] != null&&responseHashMap["about_section"].toString()!="null") {
                model.about_section = DCAboutSection.getAboutSectionList(responseHashMap["about_section"] as MutableList<MutableMap<String, Any>>)
            }
            else
            {
                // Without session_metadata no tabs are derived and about_section stays empty. The
                // metadata is parsed again here and replaces eventMetadata with a new instance.
                if (responseHashMap["session_metadata"] != null&&responseHashMap["session_metadata"].toString()!="null") {
                    model.eventMetadata  = DCEventMetaData.getModelFromGson(responseHashMap["session_metadata"] as Map<String, Any>)
                    // The about tab gets an empty target type, while the FAQ and policy tabs use
                    // "link".
                    if (model.eventMetadata.about != null) {

                        // about
                        val about = DCAboutSection()
                        about.title = model.eventMetadata.about!!.tab_name
                        about.identifier = model.eventMetadata.about!!.data_identifier
                        about.target.url = model.eventMetadata.about!!.tab_data
                        about.target.type = ""
                        model.about_section.add(about)
                    }

                    // speaker by default this view will be added
                    val speaker = DCAboutSection()
                    speaker.title = "Speaker"
                    speaker.identifier = "speaker"
                    model.about_section.add(speaker)

                    if (model.eventMetadata.faq != null) {
                        val faq = DCAboutSection()
                        faq.title = model.eventMetadata.faq!!.tab_name
                        faq.identifier = model.eventMetadata.faq!!.data_identifier
                        faq.target.url = model.eventMetadata.faq!!.tab_data
                        faq.target.type = "link"
                        model.about_section.add(faq)

                    }


                    // The policies tab reuses the faq variable name but is a separate
                    // DCAboutSection appended after the FAQ tab.
                    if (model.eventMetadata.skp_policies != null) {
                        val faq = DCAboutSection()
                        faq.title = model.eventMetadata.skp_policies!!.tab_name
                        faq.identifier = model.eventMetadata.skp_policies!!.data_identifier
                        faq.target.url = model.eventMetadata.skp_policies!!.tab_data
                        faq.target.type = "link"
                        model.about_section.add(faq)
                    }

                    // isSurvey was already converted above; a missing key or any value other than
                    // 1 adds no Survey tab.
                    if (responseHashMap["is_survey"] != null) {
                        if(model.isSurvey==1) {
                            val survey = DCAboutSection()
                            survey.title = "Survey"
                            survey.identifier = "survey"
                            model.about_section.add(survey)
                        }
                    }

                    // The media tab gets only a title and identifier; its target is left at its
                    // defaults.
                    if (model.eventMetadata.media != null) {
                        val media = DCAboutSection()

                        media.title = model.eventMetadata.media!!.tab_name
                        media.identifier = model.eventMetadata.media!!.data_identifier
                        model.about_section.add(media)
                    }

                    //  certificate
                    if (responseHashMap["is_certificate"] != null) {
                        // Mirrors the survey case: a Certificates tab appears only when
                        // is_certificate converted to exactly 1.
                        if(model.isCertificate==1) {
                            val certificate = DCAboutSection()
                            certificate.title = "Certificates"
                            certificate.identifier = "cert"
                            model.about_section.add(certificate)
                        }
                    }
                }
            }
            // This key is camelCase, unlike the snake_case keys read elsewhere in this method.
            if (responseHashMap["isBookmarked"] != null) {
                model.isBookmarked = Utils.convertToInteger(responseHashMap["isBookmarked"])
            }
            if (responseHashMap["registered_user_count"] != null) {
                model.registeredUserCount = Utils.convertToInteger(responseHashMap["registered_user_count"])
            }
            if (responseHashMap["comment_flag"] != null) {
                model.comment_flag = Utils.convertToInteger(responseHashMap["comment_flag"])
            }
            // Every field not filled from the map keeps its declared default.
            return model
        }
    }
}
