/*
 * Carries an action code, action type and requestee id as plain values.
 */
package com.qualetro.data.composite.grandround.network.model.request

data class UpdateConnectionStatusRequest (
    val action: Int,
    val action_type: String,
    val requestee_custom_id: String
)
