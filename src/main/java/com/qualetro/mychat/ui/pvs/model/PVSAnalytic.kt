/*
 * Immutable record of four strings, with generated equality, copy and toString.
 */
package com.qualetro.mychat.ui.pvs.model

data class PVSAnalytic(
    val id: String,
    val cta_name: String,
    val action_type: String,
    val cta_type: String
)
