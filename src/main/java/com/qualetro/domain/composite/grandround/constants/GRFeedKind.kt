package com.qualetro.domain.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * Kind of Feed item
 */
enum class GRFeedKind(override val id: String) : StringSerializableEnum {
    /**
     * Kept as the companion serializer's fallback, so ids matching no other kind still resolve to
     * an entry.
     */
    DEFAULT(""),

    CASES("cases"),

    POST("post"),

    POLL("poll"),

    REPOST("repost"),

    DOCTALK("doctalk");

    /**
     * Serializer for [GRFeedKind], falling back to [DEFAULT]
     */
    companion object : StringSerializerEnum<GRFeedKind>(GRFeedKind.values(), DEFAULT)

}
