/*
 * Wraps one product list as a delegate adapter item; both identity and content derive from that
 * list alone.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeAllTabOtherListDelegateUiModel(
    val cmeList : List<CmeListProductUiModel>
): DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * The list itself is the id, so adding or changing any product gives a different identity
     * rather than an update.
     */
    override fun id(): List<CmeListProductUiModel> {
        return cmeList;
    }

    override fun content(): Any {
        return Content(cmeList)
    }

    data class Content(val cmeList: List<CmeListProductUiModel>) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return cmeList == other.cmeList
            }
            return false
        }

        override fun hashCode(): Int = Objects.hash(cmeList) * 32
    }

}
