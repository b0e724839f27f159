/*
 * Models the publisher block of a webinar network response, which Gson fills from the JSON keys
 * named in each annotation.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null rather than failing the parse. Most properties keep the JSON key as their name;
 * only cvs is renamed, to contentVisibility, and it holds a nested ContentVisibilityResponse
 * object.
 */
data class WebinarPublisher(
    @SerializedName("ban") val ban: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("cvs") val contentVisibility: ContentVisibilityResponse? = null,
    @SerializedName("dsc") val dsc: String? = null,
    @SerializedName("fld") val fld: Boolean? = null,
    @SerializedName("flw") val flw: String? = null,
    @SerializedName("typ") val typ: String? = null,
    @SerializedName("ptyp") val ptyp: String? = null,
    @SerializedName("spt") val spt: String? = null,
    @SerializedName("spr") val spr: Boolean? = null,
    @SerializedName("ttl") val ttl: String? = null,
    @SerializedName("tnc") val tnc: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("sft") val sft: String? = null,
    @SerializedName("simg") val simg: String? = null,
    @SerializedName("sn") val sn: String? = null,
    @SerializedName("n") val n: String? = null,
    @SerializedName("pby") val pby: String? = null,
    @SerializedName("uid") val uid: Int? = null
)
