/*
 * Holds a list of OnlineEventItemDataModel items together with an integer offset.
 */
package com.qualetro.domain.composite.grandround.model.event

data class OnlineEventListDataModel(
		val offset: Int,
		val list: List<OnlineEventItemDataModel>
)
