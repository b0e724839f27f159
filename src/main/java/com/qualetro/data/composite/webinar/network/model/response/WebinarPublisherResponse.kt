/*
 * Describes a webinar publisher decoded from a network response. Gson maps each short JSON key
 * onto a descriptive Kotlin property through @SerializedName. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null instead of failing
 * the parse. Callers must handle null for each value, including the isFollowed and isSponsored
 * flags.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can call before filling in only the keys it finds.
 */
data class WebinarPublisherResponse(

        @SerializedName("ban")
        val banner: String? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("cvs")
        val contentVisibility: ContentVisibilityResponse? = null,

        @SerializedName("dsc")
        val description: String? = null,

        @SerializedName("fld")
        val isFollowed: Boolean? = null,

        @SerializedName("flw")
        val followers: Int? = null,

        @SerializedName("typ")
        val type: String? = null,

        @SerializedName("ptyp")
        val publisherType: String? = null,

        @SerializedName("spt")
        val support: String? = null,

        @SerializedName("spr")
        val isSponsored: Boolean? = null,

        @SerializedName("ttl")
        val title: String? = null,

        @SerializedName("tnc")
        val termsAndConditions: String? = null,

        @SerializedName("img")
        val img: String? = null,

        @SerializedName("sft")
        val sft: String? = null,

        @SerializedName("simg")
        val simg: String? = null,

        @SerializedName("sn")
        val sn: String? = null,

        @SerializedName("n")
        val n: String? = null,

        @SerializedName("uid")
        val uid: Int? = null
) {

    /**
     * Lists all eighteen properties in declaration order, and the nested contentVisibility prints
     * through its own toString.
     */
    override fun toString(): String {
        return "WebinarPublisherResponse(banner=$banner, code=$code, contentVisibility=$contentVisibility, " +
                "description=$description, isFollowed=$isFollowed, followers=$followers, type=$type, publisherType=$publisherType, support=$support, " +
                "isSponsored=$isSponsored, title=$title, termsAndConditions=$termsAndConditions, img=$img, sft=$sft, simg=$simg, sn=$sn, n=$n, uid=$uid)"
    }

}
