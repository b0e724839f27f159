/*
 * Wraps a list of banners as one adapter item. Its id is the list's hash code, so any change to
 * the list yields a new id.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrBannerNestedUiModel(val items: List<GrBannerUiModel>) : DelegateAdapterItem
{
    override fun id(): Int = items.hashCode()
    override fun content(): List<GrBannerUiModel> = items

    override fun toString(): String {
        return "GrBannerNestedUiModel(items=$items)"
    }

}
