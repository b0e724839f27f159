/*
 * Pairs an integer is_allowed flag and a title with a Target.
 */
package com.qualetro.mychat.ui.cme.model

data class ModuleValidation(
    val is_allowed: Int,
    val title: String,
    val target: Target
)
