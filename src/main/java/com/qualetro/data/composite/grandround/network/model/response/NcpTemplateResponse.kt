/*
 * Gson model for a template with nested image, color and text objects and one CTA font style, all
 * nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Shares its keys with NcpProductTemplateResponse, but maps template_id to id and has no
 * cta_text_font_style2 field.
 */
data class NcpTemplateResponse(
    @SerializedName("template_id")
    val id: Int? = null,
    @SerializedName("image")
    val ncpImageResponse: NcpImageResponse? = null,
    @SerializedName("color")
    val ncpColorResponse: NcpColorResponse? = null,
    @SerializedName("cta_text_font_style1")
    val ctaTextFontStyle1: String? = null,
    @SerializedName("text")
    val ncpTextResponse: NcpTextResponse? = null,
)
