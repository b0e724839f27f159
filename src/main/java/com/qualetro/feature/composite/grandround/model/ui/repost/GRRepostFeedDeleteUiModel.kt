/*
 * Represents a deleted repost feed entry as an adapter item whose identity and content both come
 * from productId alone; title, message and productType never affect either.
 */
package com.qualetro.feature.composite.grandround.model.ui.repost

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRRepostFeedDeleteUiModel(
    val productId: Int,
    val productType: Int,
    val message: TextUiModel?,
    val title: TextUiModel?
) : DelegateAdapterItem, GRRepostBaseUiModel {
    override fun id(): Any {
        return productId
    }

    override fun content(): Any {
        return Content(productId)
    }


    inner class Content(val feedId: Int) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return feedId == other.feedId
            }
            return false
        }

        override fun hashCode(): Int {
            // Objects.hash of one value gives 31 plus that value's hash, so feedId 5 gives 36
            // times 32, which is 1152.
            return Objects.hash(feedId) * 32
        }
    }
}
