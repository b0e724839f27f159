/*
 * Marks an empty-state row that carries no data. Every instance returns the same fixed id and
 * reports false from content().
 */
package com.qualetro.feature.core.view.delegator.base.model

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

class EmptyDelegateModel : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any {
        return "empty_delegate_model"
    }

    override fun content(): Boolean {
        return false
    }
}
