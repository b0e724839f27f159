/*
 * Marks a loading row that carries no data. Every instance returns the same Int id, 101, and false
 * from content().
 */
package com.qualetro.feature.core.view.delegator.base.model

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

class LoadingDelegateModel : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Int {
        return 101
    }

    override fun content(): Boolean {
        return false
    }

}
