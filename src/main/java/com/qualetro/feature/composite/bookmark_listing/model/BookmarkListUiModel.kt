/*
 * Holds the bookmark screen's mixed adapter items, empty by default, and its required tab list.
 */
package com.qualetro.feature.composite.bookmark_listing.model

import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class BookmarkListUiModel(
    val mixList:List<DelegateAdapterItem> = mutableListOf(),
    val tabList : List<TabUiModel<Int>>
)
