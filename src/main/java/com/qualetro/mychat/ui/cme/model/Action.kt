/*
 * Immutable action holding a type string and its list of parameters.
 */
package com.qualetro.mychat.ui.cme.model

data class Action(
    val param: List<Param>,
    val type: String
)
