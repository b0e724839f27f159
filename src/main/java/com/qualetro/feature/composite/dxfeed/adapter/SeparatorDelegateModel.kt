/*
 * A list item for separators that carries no data; every instance returns the same fixed id and
 * the content false.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

class SeparatorDelegateModel() : DelegateAdapterItem {
    override fun id(): Any {
        return "separator_delegate_model"
    }

    override fun content(): Boolean = false

}
