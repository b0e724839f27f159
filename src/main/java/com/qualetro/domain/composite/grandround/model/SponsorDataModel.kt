/*
 * Describes a sponsor by code, logo and name, with a flag for masking content.
 */
package com.qualetro.domain.composite.grandround.model

data class SponsorDataModel(

    val code: String,
    val logo: String,
    val maskingContent: Boolean,
    val name: String
)
