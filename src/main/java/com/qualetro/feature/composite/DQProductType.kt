/*
 * Product types keyed by both a wire string and a numeric code. The companion lookups scan the
 * entries in declaration order and return the first match, or null when nothing matches; string
 * matching ignores case.
 */
package com.qualetro.feature.composite

enum class DQProductType(val stringVal: String, val numVal: Int) {
    FEED("FEED", 1),
    WEBINAR("WEBINAR", 27),
    /**
     * The string form differs from the entry name here and for ARTICLE, so
     * fromStringVal("DOCTALK") or fromStringVal("ARTICLE") returns null.
     */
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
    /**
     * Shares "FEED" with FEED, which is declared first, so fromStringVal never returns DX_FEED;
     * only fromNumVal(99) reaches it.
     */
    DX_FEED("FEED", 99);

    companion object {
        fun fromNumVal(numVal: Int): DQProductType? {
            return DQProductType.values().firstOrNull { it.numVal == numVal }
        }

        fun fromStringVal(stringVal: String): DQProductType? {
            return DQProductType.values().firstOrNull { it.stringVal.equals(stringVal, true) }
        }
    }
}
