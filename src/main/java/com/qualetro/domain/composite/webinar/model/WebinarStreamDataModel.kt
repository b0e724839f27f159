/*
 * Immutable data class carrying the fields needed to play one webinar stream, serializable through
 * java.io.Serializable.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarStreamDataModel(
	val isSecure: Boolean,
	val playTime: Int,
	val resumeOffset: Int,
	val key: String,
	val token: String,
	val type: String,
	val url: String
) :Serializable
