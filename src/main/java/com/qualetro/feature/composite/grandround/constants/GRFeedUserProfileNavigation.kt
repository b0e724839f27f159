/*
 * Enum of profile navigation targets, each serialized by its lowercase id. The companion hands
 * every entry, with PROFILE as the second argument, to StringSerializerEnum for string conversion.
 */
package com.qualetro.feature.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GRFeedUserProfileNavigation(override val id: String) : StringSerializableEnum {
    PROFILE("profile"),
    COMMUNITY("community"),
    POST_MORE("post_more");

    companion object : StringSerializerEnum<GRFeedUserProfileNavigation>(GRFeedUserProfileNavigation.entries.toTypedArray(), GRFeedUserProfileNavigation.PROFILE)
}
