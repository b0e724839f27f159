/*
 * Holds one quick action bar entry for a delegate-driven list and gives its identity and content
 * for item diffing. Both id() and content() use only id, with null treated as 0, so a change in
 * any other field does not show up when contents are compared.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRQuickActionBarItemUIModel(
    val iconUrl: BackgroundUiModel? = null,
    val targetUrl: String? = null,
    val name: TextUiModel? = null,
    val id: Int? = null,
    val value: TextUiModel? = null,
    val colorCode: BackgroundUiModel? = null,
    val productType: Int
) : DelegateAdapterItem, GRProductBaseUiModel {

    override fun id(): Any {
        // A null id maps to 0, so every entry without an id shares identity 0.
        return id ?: 0
    }

    override fun content(): Any {
        return Content(id = id?:0)
    }

    inner class Content(val id: Int) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> this.id == other.id
                else -> false
            }
        }

        override fun hashCode(): Int = id.hashCode().times(32)
    }
}
