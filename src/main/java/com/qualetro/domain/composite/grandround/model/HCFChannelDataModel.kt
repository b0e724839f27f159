/*
 * Wraps a single nullable content-visibility model, which must be passed explicitly.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFChannelDataModel(
    val contentVisibility: HCFContentVisibilityDataModel?,
)
