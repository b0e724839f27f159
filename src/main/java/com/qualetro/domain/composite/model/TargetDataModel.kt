/*
 * Holds id, type and url strings, all nullable; ProcessDataModel refers to it as its target.
 */
package com.qualetro.domain.composite.model

data class TargetDataModel(
    val id: String? = null,
    val type: String? = null,
    val url: String? = null
)
