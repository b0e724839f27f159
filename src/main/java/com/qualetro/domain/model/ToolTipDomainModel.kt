/*
 * Tooltip tied to screen and view identifiers, with priority and message text, all nullable.
 */
package com.qualetro.domain.model

data class ToolTipDomainModel(
    val id: Int? = null,
    val screenIdentifier: String? = null,
    val viewIdentifier: String? = null,
    val priority: Int? = null,
    val message: String? = null,
)
