/*
 * Pairs each channel entry kind with the string id that the fragment compares with the model's
 * identifier.
 */
package com.qualetro.feature.composite.channel.constants

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class ChannelIdentifier(override val id: String) : StringSerializableEnum {
    CHANNEL_ABOUT("channel_about"),
    CHANNEL_FAQ("channel_faq");

}
