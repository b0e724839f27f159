/*
 * Card target id, type and url; nullable, yet all required arguments.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFCardTargetDataModel(
    val id: String?,
    val type: String?,
    val url: String?,
)
