/*
 * Converts a list of completed webinar items into adapter items by running each one through the
 * single-item mapper. Input order is preserved, and each item maps to exactly one entry.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class WebinarCompletedListUiMapper @Inject constructor(
    private val webinarCompletedItemUiMapper: WebinarCompletedItemUiMapper,
) : Mapper<List<DQWBCompletedItem>, List<DelegateAdapterItem>> {
    /**
     * An empty input yields an empty list. The returned list is a MutableList, although its
     * declared type is List.
     */
    override fun convert(from: List<DQWBCompletedItem>): List<DelegateAdapterItem> {
        return mutableListOf<DelegateAdapterItem>().apply {
            addAll(
                from.map { webinarCompletedItemUiMapper.convert(it) }.toMutableList()
            )
        }
    }
}
