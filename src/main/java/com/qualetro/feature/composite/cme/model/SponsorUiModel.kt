/*
 * Immutable value holding a sponsor's code, name, logo and content-mask flag.
 */
package com.qualetro.feature.composite.cme.model

data class SponsorUiModel(
    val code:String,
    val name:String,
    val logo:String,
    val maskContent: Boolean,
)
