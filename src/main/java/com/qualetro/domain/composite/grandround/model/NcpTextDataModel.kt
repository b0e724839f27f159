/*
 * Holds five optional strings used as a template's text, each null by default; even the two counts
 * are kept as strings.
 */
package com.qualetro.domain.composite.grandround.model

data class NcpTextDataModel(
    val extraText1: String? = null,
    val bannerHeaderText: String? = null,
    val playerCount: String? = null,
    val productButtonText: String? = null,
    val playCount: String? = null
)
