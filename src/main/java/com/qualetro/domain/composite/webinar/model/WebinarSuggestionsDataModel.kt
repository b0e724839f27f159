/*
 * Immutable serializable record for one suggested webinar, combining plain fields with nested
 * action, count, property, publisher, consent and reward models.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

/**
 * Publisher, consent, reward and specialties are nullable, so callers must handle their absence;
 * only specialties defaults to null.
 */
data class WebinarSuggestionsDataModel(
	val code: String,
	val title: String,
	val type: String,
	val status: String,
	val banner: String,
	val timezone: String,
	val releaseDate: Long,
	val postedDate: Long,
	val uid: Int,
	val actions: WebinarActionsDataModel,
	val counts: WebinarCountsDataModel,
	val properties: WebinarPropertiesDataModel,
	val publisher: WebinarPublisherDataModel?,
	val consent: WebinarDetailConsentDataModel?,
	val reward: WebinarRewardDataModel?,
	val specialties: List<String>?=null
) :Serializable
