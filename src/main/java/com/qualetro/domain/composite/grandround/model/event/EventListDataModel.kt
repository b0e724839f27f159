/*
 * Holds a list of GREventDataModel items together with an integer offset.
 */
package com.qualetro.domain.composite.grandround.model.event

import com.qualetro.domain.composite.grandround.model.GREventDataModel

data class EventListDataModel(
		val offset: Int,
		val list: List<GREventDataModel>
)
