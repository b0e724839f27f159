/*
 * Catalogues product types, each with a string value and a number. Lookups go from either key back
 * to a constant, and toBaseType folds the feed-like variants into FEED.
 */
package com.qualetro.data.composite.grandround.constants

enum class DQProductType(
    val stringVal: String,
    val numVal: Int
) {
    FEED("FEED", 1),
    WEBINAR("WEBINAR", 27),
    DOCTALK("DOCTALKS", 24),
    DOCTALKS_SERIES("DOCTALKS_SERIES", 36),
    ARTICLE("REFERENCE", 3),
    USER("USER", 14),
    INSIGHT_COLLECTOR("INSIGHT_COLLECTOR", 46),
    CHAT("CHAT", 23),
    CONNECTION("CONNECTION", 29),
    NOTIFICATION("NOTIFICATION", 37),
    PVS("PVS", 52),
    USER_STORY("USER_STORY", 51),
    COMMUNITY("COMMUNITY", 47),
    POSTING_CARD("POSTING_CARD", 31),
    SEARCH("SEARCH", 32),
    PHARMA("PHARMA", 28),
    CHANNEL("CHANNEL", 10),
    COMMENT("COMMENT", 2),
    EVENT("EVENT", 7),
    OTHER("OTHER", 0),
    OTHER_CARD("OTHER_CARD", 33),
    DRUG_SAMPLE("DRUG_SAMPLE", 15),
    CME("CME", 8),
    MY_STATS("MY_STATS", 38),
    EVENT_PROGRAM("EVENT_PROGRAM", 21),
    VIRTUAL_BOOTH("VIRTUAL_BOOTH", 43),
    SPONSOR("SPONSOR", 44),
    SURVEY("SURVEY", 25),
    REPOST("REPOST", 111),
    POST("POST", 110),

    /**
     * DX_FEED shares the string "FEED" with FEED, but its number 99 is its own.
     */
    DX_FEED("FEED", 99),
    CASE("CASE", 112),
    POLL("POLL", 113),
    GUIDELINE("GUIDELINE", 114),
    JOURNAL("JOURNAL", 115),
    NEWSLETTER("NEWSLETTER", 116),
    PROCEDURAL_VIDEO("PROCEDURAL_VIDEO", 117),
    QUESTION("QUESTION", 118),
    RECENT_UPDATE("RECENT_UPDATE", 119),

    CLINICAL_RESOURCE("CLINICAL_RESOURCE", 120),
    LIVE("LIVE", 121),
    LIVE_RECORDED("LIVE_RECORDED", 122),
    RECORDED("RECORDED", 123),
    ONLINE("ONLINE", 124),
    OFFLINE("OFFLINE", 125),



    ;

    companion object {
        /**
         * Scans constants in declaration order and returns the first whose numVal matches, or
         * null. Each numVal is distinct, so fromNumVal(99) returns DX_FEED.
         */
        fun fromNumVal(numVal: Int): DQProductType? {
            for (type in values()) {
                if (type.numVal == numVal) {
                    return type
                }
            }
            return null
        }

        /**
         * Matches ignoring case and returns the first hit in declaration order, or null. Because
         * FEED is declared before DX_FEED, "feed" returns FEED, and no string lookup ever returns
         * DX_FEED. Note that ARTICLE matches "reference".
         */
        fun fromStringVal(stringVal: String): DQProductType? {
            for (type in values()) {
                if (type.stringVal.equals(stringVal, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }

    /**
     * Combined with fromNumVal, the number 111 gives REPOST, which then resolves to FEED here.
     */
    fun toBaseType(): DQProductType {
        return when (this) {
            DX_FEED -> FEED        // DX behaves like FEED
            REPOST -> FEED         // REPOST behaves like FEED
            else -> this
        }
    }
}
