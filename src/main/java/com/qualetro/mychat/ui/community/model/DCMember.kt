/*
 * Pairs a member's custom id with a type string, both required.
 */
package com.qualetro.mychat.ui.community.model

data class DCMember (
		val custom_id : String,
		val type : String
)
