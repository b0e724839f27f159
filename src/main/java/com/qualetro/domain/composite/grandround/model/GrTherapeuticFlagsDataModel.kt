/*
 * Pairs an optional ID-string list with a single names string.
 */
package com.qualetro.domain.composite.grandround.model

data class GrTherapeuticFlagsDataModel(
    val etpmIdsArr: List<String>? = null,
    val therapeuticNames: String? = null,
)
