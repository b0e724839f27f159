/*
 * Combines an optional id with color, image and text groups into one template, each nullable.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class GrNcpTemplateUiModel(
    val id: Int? = null,
    val color: GrNcpColorUiModel? = null,
    val image: GrNcpImageUiModel? = null,
    val text: GrNcpTextUiModel? = null
)
