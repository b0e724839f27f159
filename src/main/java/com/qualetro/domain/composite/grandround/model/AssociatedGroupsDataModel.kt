/*
 * Holds a group type and its list of values, both null by default, as a Serializable value.
 */
package com.qualetro.domain.composite.grandround.model

import java.io.Serializable

data class AssociatedGroupsDataModel(
    val values: List<String>? = null,
    val type: String? = null
): Serializable
