/*
 * Holds one tab's name, value and logo, any of which may be null.
 */
package com.qualetro.domain.composite.grandround.model

data class TabDataModel(
    val tabName: String?,
    val value: String?,
    val logo: String?
)
