/*
 * Holds the channel detail payload that Gson maps from snake_case keys: filter, mix_list of
 * GRMixItemBaseDeserialized items, channel_data and offset. Any key absent from the JSON leaves
 * its property null.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized

data class ChannelDetailDataResponse(

    @SerializedName("filter") val filter: Filter? = null,
    @SerializedName("mix_list") val mixList: List<GRMixItemBaseDeserialized>? = null,
    @SerializedName("channel_data") val channelData: ChannelData? = null,
    @SerializedName("offset") val offset: Int? = null
)
