/*
 * Groups a template's image, color, text, numeric id and two font-style strings, each nullable and
 * null by default.
 */
package com.qualetro.domain.composite.grandround.model

data class NcpTemplateDataModel(
    val image: NcpImageDataModel? = null,
    val color: NcpColorDataModel? = null,
    val ctaTextFontStyle1: String? = null,
    val templateId: Int? = null,
    val text: NcpTextDataModel? = null,
    val ctaTextFontStyle2: String? = null
)
