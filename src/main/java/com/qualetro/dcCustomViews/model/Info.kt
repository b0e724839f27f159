/*
 * Gson model of a card's info, nesting badge, targets, creator, impression and time objects. Every
 * parameter has a default, so Kotlin emits a no-arg constructor and fields absent from the JSON
 * keep these defaults. Only channel defaults to null rather than an empty instance.
 */
package com.qualetro.dcCustomViews.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("badge")
    val badge: Badge? = Badge(),
    @SerializedName("banner")
    var banner: String? = "",
    @SerializedName("card_target")
    val cardTarget: CardTarget? = CardTarget(),
    @SerializedName("creator")
    val creator: Creator? = Creator(),
    @SerializedName("impression")
    val impression: Impression? = Impression(),
    @SerializedName("subtitle")
    var subtitle: String? = "",
    @SerializedName("target")
    val target: TargetX? = TargetX(),
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("time")
    var time: Time? = Time(),
    @SerializedName("channel")
    var channel: Channel? = null
)
