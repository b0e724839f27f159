/*
 * Gson model for one product template: snake_case JSON keys map onto camelCase properties, and the
 * image, color and text objects parse into their own nested response types.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that field
 * null.
 */
data class NcpProductTemplateResponse(
    @SerializedName("image")
    val ncpImageResponse: NcpImageResponse? = null,
    @SerializedName("color")
    val ncpColorResponse: NcpColorResponse? = null,
    @SerializedName("cta_text_font_style1")
    val ctaTextFontStyle1: String? = null,
    @SerializedName("template_id")
    val templateId: Int? = null,
    @SerializedName("text")
    val ncpTextResponse: NcpTextResponse? = null,
    @SerializedName("cta_text_font_style2")
    val ctaTextFontStyle2: String? = null,
)
