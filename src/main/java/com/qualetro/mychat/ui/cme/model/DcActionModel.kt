/*
 * Immutable wrapper holding exactly one Action.
 */
package com.qualetro.mychat.ui.cme.model

data class DcActionModel(
    val action: Action
)
