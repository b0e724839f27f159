/*
 * Decides whether an adapter item belongs to a given section key, and can be passed anywhere a
 * (DelegateAdapterItem) -> Boolean function is expected.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

internal class SectionPlaceholderMatcher(
    private val sectionKey: String,
) : (DelegateAdapterItem) -> Boolean {
    /**
     * Horizontal and doctor profile lists match on their id, and webinar list items on their
     * sectionKey field; any other item type never matches, so key "top" with another item type
     * gives false.
     */
    override fun invoke(item: DelegateAdapterItem): Boolean = when (item) {
        is WebinarHorizontalListUiModel -> item.id() == sectionKey
        is DoctorProfileListUiModel -> item.id() == sectionKey
        is WebinarListItemUiModel -> item.sectionKey == sectionKey
        else -> false
    }
}
