/*
 * Groups optional process and parameter lists with a type string; every field defaults to null.
 */
package com.qualetro.domain.composite.model

data class ActionDataModel(
    val process: List<ProcessDataModel>? = null,
    val param: List<ParamDataModel>? = null,
    val type: String? = null
)
