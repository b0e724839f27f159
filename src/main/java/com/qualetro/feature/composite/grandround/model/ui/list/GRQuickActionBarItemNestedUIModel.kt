/*
 * Wraps a list of quick-action bar items as one adapter item. Its id is the list's hash code and
 * its content is the list itself.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.composite.grandround.model.ui.GRQuickActionBarItemUIModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRQuickActionBarItemNestedUIModel(
    val items: List<GRQuickActionBarItemUIModel>
): DelegateAdapterItem {
    override fun id(): Int = items.hashCode()

    override fun content(): List<GRQuickActionBarItemUIModel> = items

    override fun toString(): String {
        return "GRQuickActionBarItemNestedUIModel(items=$items)"
    }
}
