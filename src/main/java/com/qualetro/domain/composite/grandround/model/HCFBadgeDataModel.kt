/*
 * Three nullable badge values with no defaults, so every argument must be passed.
 */
package com.qualetro.domain.composite.grandround.model

data class HCFBadgeDataModel(
    val backgroundColor: String?,
    val enabled: String?,
    val text: String?,
)
