/*
 * Gson target for the registration reply: exists flag, id, key, message.
 */
package com.qualetro.mychat.ui.game.networking

data class DCRegisterGameUserResponse(
	val exists: Boolean,
	val id: Int,
	val key: String,
	val message: String
)
