/*
 * Parses an event detail response with Gson and, when the server sent no tabs, builds the
 * about-section tab list from the event metadata. The parsed object is changed in place and
 * returned, so callers read the built list through res.eventDetail.aboutSection. Tabs are appended
 * in a fixed order, and some appear only when their metadata part or flag is present.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Throws JsonParseException when Gson yields null, as it does for an empty string.
 */
fun parseOnlineEventDetailResponse(jsonString: String): OnlineEventDetailRes {
    val gson = Gson()
    val res = gson.fromJson(jsonString, OnlineEventDetailRes::class.java)
        ?: throw JsonParseException("Empty event detail response")

    // Build the tab list from the event metadata when the server sent none
    if(res.eventDetail != null && res.eventDetail.aboutSection.isNullOrEmpty()){
        val metadata = res.eventDetail.eventMetadata
        val aboutSections: MutableList<AboutSection> = res.eventDetail.aboutSection?.toMutableList() ?: mutableListOf()
        // Assigning the list before filling it means every add below lands in the returned object;
        // with no metadata the tabs become an empty list rather than null.
        res.eventDetail.aboutSection = aboutSections
        metadata?.let {meta->
            val about = meta.about
            about?.let {
                 val persDeta= AboutSection(tabName = it.tabName,
                     identifier = it.identifier,
                     target =  Target(type = "", url = it.tabData))
                aboutSections.add(persDeta)
            }
            // Speaker is always added once metadata exists: for example, metadata with only about
            // and faq plus isCertificate 1 gives about, Speaker, faq, Certificates.
            val speakerDeta= AboutSection(tabName = "Speaker",
                identifier = "speaker",
                target =null)
            aboutSections.add(speakerDeta)

            val faqs = meta.faq

            faqs?.let {
                val faq= AboutSection(tabName = it.tabName,
                    identifier = it.identifier,
                    target =  Target(type = "link", url = it.tabData))
                aboutSections.add(faq)
            }


            val skpPolicies = meta.skpPolicies

            skpPolicies?.let {
                val skpPoli= AboutSection(tabName = it.tabName,
                    identifier = it.identifier,
                    target =  Target(type = "link", url = it.tabData))
                aboutSections.add(skpPoli)
            }
            if(res.eventDetail.isSurvey==1){
                val survey= AboutSection(tabName = "Survey",
                    identifier = "survey",
                    target =  null)
                aboutSections.add(survey)
            }

            meta.media?.let {
                val media= AboutSection(tabName = it.tabName,
                    identifier = it.identifier,
                    target =  null)
                aboutSections.add(media)
            }
            if(res.eventDetail.isCertificate == 1){
                aboutSections.add(AboutSection(tabName = "Certificates",identifier = "cert", target = null))

            }
        }
    }

    return res
}
