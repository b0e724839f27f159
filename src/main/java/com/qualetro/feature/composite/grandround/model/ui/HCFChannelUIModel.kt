/*
 * Wraps a single nullable content visibility model, printed by toString.
 */
package com.qualetro.feature.composite.grandround.model.ui


data class HCFChannelUIModel(
    val contentVisibility: HCFContentVisibilityUIModel?,
) {

    override fun toString(): String = "HCFChannelUIModel(contentVisibility=$contentVisibility)"
}
