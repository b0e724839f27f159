/*
 * Describes a target by id, type and url, with a Button attached.
 */
package com.qualetro.mychat.ui.cme.model

data class Target(
    val id: String,
    val type: String,
    val button: Button,
    val url: String
)
