/*
 * Decides whether an adapter item belongs to a given content section by comparing its key with the
 * model's sectionKey.
 */
package com.qualetro.feature.composite.webinar.screens.home

import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Horizontal lists and list items compare their sectionKey, while doctor profile lists compare
 * their id; any other item type never matches.
 */
internal fun DelegateAdapterItem.removedCountFilter(model: WebinarContentDataModel): Boolean =
    when (this) {
        is WebinarHorizontalListUiModel -> sectionKey == model.sectionKey
        is DoctorProfileListUiModel -> id == model.sectionKey
        is WebinarListItemUiModel -> sectionKey == model.sectionKey
        else -> false
    }
