/*
 * Holds the webinar list rows as delegate-adapter items for a ViewState; the list defaults to
 * empty, so a fresh state has no rows.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarListItemUiState(
    val webinarItemList: List<DelegateAdapterItem> = emptyList(),
) : ViewState
