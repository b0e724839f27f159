/*
 * Describes one tab: a nullable title and a pulsating flag that defaults to false.
 */
package com.qualetro.atomdesign.component.model

data class TabItemData(
    val title: String?,
    val isPulsating: Boolean? = false
)
