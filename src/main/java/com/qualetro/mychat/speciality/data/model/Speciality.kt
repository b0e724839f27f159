/*
 * Describes a speciality as read by Gson, with every field nullable and defaulting to null.
 * @SerializedName maps snake_case JSON keys such as logo_url onto camelCase properties. toString
 * and hashCode are written out over all ten fields.
 */
package com.qualetro.mychat.speciality.data.model

import com.google.gson.annotations.SerializedName

data class Speciality(
    val id: Int?=null,
    val code: String?=null,
    val name: String?=null,
    @SerializedName("logo_url") val logoUrl: String?=null,
    val status: String?=null,
    @SerializedName("banner_url") val bannerUrl:String?=null,
    val language: String?=null,
    @SerializedName("legacy_code") val legacyCode:String?=null,
    @SerializedName("speciality_base_url") val specialityBaseurl: String?=null,
    @SerializedName("legacy_id") val legacyId: Int?=null
){
    override fun toString(): String {
        return "Speciality(id=$id, code=$code, name=$name, logoUrl=$logoUrl, status=$status, bannerUrl=$bannerUrl, " +
                "language=$language, legacyCode=$legacyCode, specialityBaseurl=$specialityBaseurl, legacyId=$legacyId)"
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each later field adds its hash to 31 times the running
        // total, with Int overflow wrapping. So a speciality with every field null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (bannerUrl?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (legacyCode?.hashCode() ?: 0)
        result = 31 * result + (specialityBaseurl?.hashCode() ?: 0)
        result = 31 * result + (legacyId?.hashCode() ?: 0)
        return result
    }


}
