/*
 * Wraps an optional stream together with message fields; every property defaults to null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarStreamInfoDataModel(
	val messageCode: String? = null,
	val message: String? = null,
	val streamInfo: StreamDataModel? = null
):Serializable
