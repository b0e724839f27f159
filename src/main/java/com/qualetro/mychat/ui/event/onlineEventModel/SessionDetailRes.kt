/*
 * Wraps the session_detail object of a response and turns raw JSON into it in one call.
 * parseSessionDetailResponse decodes the JSON with Gson and makes sure aboutSection is a mutable
 * list. It then appends tab entries in a fixed order after any the server sent, so the final list
 * sets which tabs appear and in what sequence.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

data class SessionDetailRes(
    @SerializedName("session_detail")
    val sessionDetail: SessionDetail
) {
}

// Parses the session detail and builds the list of tabs shown for the session.
fun parseSessionDetailResponse(jsonString: String): SessionDetailRes {
    val gson = Gson()
    val response = gson.fromJson(jsonString, SessionDetailRes::class.java)
    // Gson can leave this non-null property null when the key is absent, and in that case the
    // response is returned untouched.
    @Suppress("SENSELESS_COMPARISON")
    if (response.sessionDetail == null) return response
    // Ensures a list exists, so each add below takes effect and is not skipped by the safe call.
    response.sessionDetail.aboutSection = response.sessionDetail.aboutSection ?: ArrayList()
  
    response.sessionDetail.sessionMetadata?.about?.let {
        val aboutSection = AboutSection(
            tabName = it.tabName,
            identifier = it.identifier,
            target = Target(type = "", url = it.tabData)
        )
        response.sessionDetail.aboutSection?.add(aboutSection)
    }

    // Speaker is always added. For example, with no server sections, no metadata and isSurvey set
    // to 1, the list ends as Speaker, Survey.
    response.sessionDetail.aboutSection?.add(AboutSection(tabName = "Speaker", identifier = "speaker", target = null))


    // FAQ and skpPolicies get "link" targets, while the about tab above uses an empty type.
    response.sessionDetail.sessionMetadata?.faq?.let {
        val faqAboutSection = AboutSection(
            tabName = it.tabName,
            identifier = it.identifier,
            target = Target(type = "link", url = it.tabData)
        )
        response.sessionDetail.aboutSection?.add(faqAboutSection)
    }

    response.sessionDetail.sessionMetadata?.skpPolicies?.let {
        val skpPoliciesAboutSection = AboutSection(
            tabName = it.tabName,
            identifier = it.identifier,
            target = Target(type = "link", url = it.tabData)
        )
        response.sessionDetail.aboutSection?.add(skpPoliciesAboutSection)
    }

    if (response.sessionDetail.isSurvey == 1) {
        val surveyAboutSection = AboutSection(
            tabName = "Survey",
            identifier = "survey",
            target = null
        )
        response.sessionDetail.aboutSection?.add(surveyAboutSection)
    }

    response.sessionDetail.sessionMetadata?.media?.let {
        val mediaAboutSection = AboutSection(
            tabName = it.tabName,
            identifier = it.identifier,
            target = null
        )
        response.sessionDetail.aboutSection?.add(mediaAboutSection)
    }

    // When Certificates is present, it is always the last tab.
    if (response.sessionDetail.isCertificate == 1) {
        val certificateAboutSection = AboutSection(
            tabName = "Certificates",
            identifier = "cert",
            target = null
        )
        response.sessionDetail.aboutSection?.add(certificateAboutSection)
    }

    return response
}
