/*
 * Lists product types, each pairing a string code with an integer code, and finds an entry by
 * either code, returning null when nothing matches.
 */
package com.quarero.mobile.renletec.core.model

enum class QuareroOneProductType(
    val stringVal: String,
    val numVal: Int,
) {
    FEED("FEED", 1),
    WEBINAR("WEBINAR", 27),
    DOCTALK("DOCTALK", 24),
    DOCTALKS_SERIES("DOCTALKS_SERIES", 36),
    ARTICLE("ARTICLE", 3),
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
    ;

    companion object {
        /**
         * Matching ignores case, so "feed" finds FEED; an unknown string gives null.
         */
        fun fromStringVal(stringVal: String): QuareroOneProductType? =
            entries.find { it.stringVal.equals(stringVal, ignoreCase = true) }

        /**
         * Scans the entries in order; every integer code here is distinct, so at most one entry
         * matches, e.g. 24 gives DOCTALK.
         */
        fun fromNumVal(numVal: Int): QuareroOneProductType? =
            entries.find { it.numVal == numVal }
    }
}
