/*
 * Navigation target data; title and action default to empty strings, not null.
 */
package com.qualetro.feature.core.navigation.model

data class TargetConfig(
    val title: String? = "",
    val action: String? = "",
    val isToOpenExternally: Boolean = false,
    val miscData: Any? = null
)
