/*
 * Describes a subscription event for one required channelId; its three flags are nullable Ints,
 * not Booleans.
 */
package com.qualetro.domain.composite.grandround.model

data class ChannelSubscriptionEventModel(
    val channelId:Int,
    val isSubscribed: Int?,
    val isProductView:Int?,
    val subscribedButtonFlag: Int?,
)
