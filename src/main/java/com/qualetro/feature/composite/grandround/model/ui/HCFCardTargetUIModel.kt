/*
 * Holds a card target's nullable id, type and url, all as strings.
 */
package com.qualetro.feature.composite.grandround.model.ui


data class HCFCardTargetUIModel(
    val id: String?,
    val type: String?,
    val url: String?,
) {

    override fun toString(): String = "HCFCardTargetUIModel(id=$id, type=$type, url=$url)"
}
