/*
 * Describes one step with its title, header text, integer status flags, legacy id and target.
 */
package com.qualetro.mychat.ui.cme.model

data class Module(
    val step_title: String,
    val is_locked: Int,
    val is_mandatory: Int,
    val is_completed: Int,
    val step_header_text: String,
    val legacy_id: Int,
    val target: Target
)
