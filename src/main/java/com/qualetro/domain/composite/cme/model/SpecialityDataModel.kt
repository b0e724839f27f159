/*
 * Holds one speciality record parsed by Gson; the SerializedName annotations map the JSON's
 * snake_case keys onto the camelCase properties.
 */
package com.qualetro.domain.composite.cme.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only specialityBaseurl is nullable, with a null default; every other property is required.
 */
data class SpecialityDataModel(

    val id: Int,
    val code: String,
    val name: String,
    @SerializedName("logo_url")
    val logoUrl: String,
    val status: String,
    @SerializedName("banner_url")
    val bannerUrl: String,
    val language: String,
    @SerializedName("legacy_code")
    val legacyCode: String,
    @SerializedName("legacy_id")
    val legacyId: Int,
    @SerializedName("speciality_base_url")
    val specialityBaseurl: String? = null
    ): Serializable
