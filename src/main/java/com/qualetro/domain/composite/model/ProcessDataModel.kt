/*
 * Combines a parameter list, a type string and one TargetDataModel, each nullable and defaulting
 * to null.
 */
package com.qualetro.domain.composite.model

data class ProcessDataModel(
    val param: List<ParamDataModel>? = null,
    val type: String? = null,
    val target: TargetDataModel? = null
)
