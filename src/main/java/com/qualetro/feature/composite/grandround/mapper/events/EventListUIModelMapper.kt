/*
 * Maps a nullable list of event data models to UI models by running GREventUiMapper on each item
 * in order. A null input list yields null rather than an empty list.
 */
package com.qualetro.feature.composite.grandround.mapper.events

import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.feature.composite.grandround.mapper.GREventUiMapper
import com.qualetro.feature.composite.grandround.model.ui.GREventUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class EventListUIModelMapper @Inject constructor(
    private val grEventUiMapper: GREventUiMapper,
) : Mapper<List<GREventDataModel>?, List<GREventUiModel>?> {

    override fun convert(from: List<GREventDataModel>?): List<GREventUiModel>? {
        return from?.map { grEventUiMapper.convert(it) }?.toList()
    }
}
