/*
 * Flags default to null, so an unset action stays distinguishable from false.
 */
package com.qualetro.domain.composite.grandround.model

data class DxFeedUserActionsModel(
    val liked: Boolean? = null,
    val saved: Boolean? = null,
    val notify : Boolean? = null,
    val isShowTime : Boolean? = null,
    val isWithoutThought : Boolean? = null
)
