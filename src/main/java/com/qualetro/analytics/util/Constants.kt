/*
 * Holds fixed values for the analytics code: a default location, request header strings, module
 * and device identifiers, and a table from numeric entity type codes to names. Every member is
 * read-only, and defaultLocation is the only one computed on each access.
 */
package com.qualetro.analytics.util

import com.qualetro.analytics.model.Location

object Constants {

    /**
     * The custom getter builds a new Location with both coordinates at 0.0 on every read, rather
     * than sharing one instance.
     */
    val defaultLocation: Location
        get() = Location(0.0, 0.0, "")
    /**
     * The value is already percent-encoded: %20 stands for the space, so the text holds no literal
     * space.
     */
    const val USER_AGENT: String = "MedApp%20Development/1 CFNetwork/1410.0.3 Darwin/22.6.0"
    const val ORIGIN: String = "https://id.medapp.example"
    const val DEV_ORIGIN: String = "https://id.dev.medapp.example"
    const val CONTENT_TYPE: String = "application/json"

    const val MODULE: String = "DQ"
    const val DEVICE_TYPE: String = "android"

    /**
     * This is the same code that entityTypeMap maps to "ARTICLE".
     */
    const val ENTITY_TYPE_CODE_ARTICLE_PURPLE: Int = 201

    const val COUNTRY_CODE: String = "GLOBAL"
    const val VER: String = "4.1"

    const val IP: String = "127.0.0.1"

    /**
     * Hyphen-prefixed form of DEVICE_TYPE.
     */
    const val EVENT_ID_DEVICE_TYPE: String = "-android"

    /**
     * Lookups go by code: entityTypeMap[201] gives "ARTICLE" and entityTypeMap[-1] gives
     * "VIDEO_LOG". A code that is not listed, such as 13, gives null, so callers need a fallback.
     * Each key appears once, and mapOf keeps this listing order when iterating.
     */
    val entityTypeMap: Map<Int, String> = mapOf(
        Pair(0, "OTHER"),
        Pair(1000, "APPLOGIN"),
        Pair(27, "WEBINAR"),
        Pair(3, "REFERENCE"),
        Pair(201, "ARTICLE"),
        Pair(23, "CHAT"),
        Pair(29, "CONNECTION"),
        Pair(30, "SUGGESTION_CARD"),
        Pair(34, "SUPPORT"),
        Pair(31, "POSTING_CARD"),
        Pair(35, "TOOLTIP"),
        Pair(11, "PATIENT_QUESTION"),
        Pair(22, "COUNTRY"),
        Pair(24, "DOCTALK"),
        Pair(1, "FEED"),
        Pair(8, "CME"),
        Pair(21, "EVENT_PROGRAM"),
        Pair(10, "CHANNEL"),
        Pair(12, "PROFILE"),
        Pair(2, "COMMENT"),
        Pair(4, "COMMENTREPLY"),
        Pair(5, "REPORTUSER"),
        Pair(6, "SPECIALITY"),
        Pair(7, "EVENT"),
        Pair(9, "BANNER"),
        Pair(20, "NEWS"),
        Pair(19, "REFERRAL"),
        Pair(18, "QUIZ"),
        Pair(17, "USER_PERMISSION"),
        Pair(16, "LIKE"),
        Pair(14, "USER"),
        Pair(25, "SURVEY"),
        Pair(26, "SURVEYQUESTION"),
        Pair(28, "PHARMA"),
        Pair(37, "NOTIFICATION"),
        Pair(39, "THERAPEUTIC"),
        Pair(40, "CALLING"),
        Pair(41, "MEETING"),
        Pair(42, "QUICK_ACTION_CARD"),
        Pair(43, "VIRTUAL_BOOTH"),
        Pair(44, "SPONSOR"),
        Pair(45, "NUDGE"),
        Pair(46, "INSIGHT_COLLECTOR"),
        Pair(47, "COMMUNITY"),
        Pair(48, "NCP"),
        Pair(49, "NCP_SUBTYPE"),
        Pair(50, "HCF"),
        Pair(52, "PVS"),
        Pair(51, "USER_STORY"),
        Pair(38, "MY_STATS"),
        Pair(36, "DOCTALKS_SERIES"),
        Pair(15, "DRUG_SAMPLE"),
        Pair(32, "SEARCH"),
        Pair(33, "OTHER_CARD"),
        Pair(-1, "VIDEO_LOG"),
        Pair(99, "DX_CARD"),
        Pair(111, "REPOST"),
        Pair(110, "POST"),
        Pair(112, "CASE"),
        Pair(113, "POLL"),
        Pair(114, "GUIDELINE"),
        Pair(115, "JOURNAL"),
        Pair(116, "NEWSLETTER"),
        Pair(117, "PROCEDURAL_VIDEO"),
        Pair(118, "QUESTION"),
        Pair(119, "RECENT_UPDATE"),
        Pair(120, "CLINICAL_RESOURCE"),
        Pair(121, "LIVE"),
        Pair(122, "LIVE_RECORDED"),
        Pair(123, "RECORDED"),
        Pair(124, "ONLINE"),
        Pair(125, "OFFLINE"),
        Pair(126, "MODULE"),
    )
}
