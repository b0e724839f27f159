/*
 * A plain tab entry with optional key, value and position; each defaults to null.
 */
package com.qualetro.domain.composite.cme.model

data class TabItemDataModel(
    val key :String? = null,
    val value : String? = null,
    val position: Int? = null
)
