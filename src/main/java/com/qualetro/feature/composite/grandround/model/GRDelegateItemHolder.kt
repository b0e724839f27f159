package com.qualetro.feature.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * UI model representing a group of delegate adapter items for Grand Round.
 *
 * It acts as a wrapper that associates a set of UI items with a specific
 * product type and a highlighted text label.
 *
 * The [items] property contains a list of objects implementing
 * [DelegateAdapterItem], which can represent different types of UI
 * components within the same adapter.
 *
 * @property type The product type associated with this item group.
 * @property textHighLight Highlighted display text used in the UI.
 * @property items List of delegate adapter items rendered in this group.
 *
 * @see DelegateAdapterItem
 */
data class GRDelegateItemHolder(
    val type: GRProductType,
    val textHighLight: String,
    val items: List<DelegateAdapterItem>,
)
