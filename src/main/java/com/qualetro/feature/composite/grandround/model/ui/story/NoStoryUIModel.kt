/*
 * Represents an empty-story placeholder as an adapter item. Both id() and content() fall back to 0
 * when productTypeId is null, so a null productTypeId and a zero productTypeId give the same id
 * and equal content.
 */
package com.qualetro.feature.composite.grandround.model.ui.story

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class NoStoryUIModel(
    val title: TextUiModel,
    val description: TextUiModel,
    val image: BackgroundUiModel,
    val productType: Int?,
    val productTypeId: Int?
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Int {
        return productTypeId ?: 0
    }

    override fun content(): Content {
        return Content(productTypeId ?: 0)
    }



    inner class Content(val productTypeId: Int) {
        /**
         * Only productTypeId decides equality; title, description, image and productType are
         * ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return productTypeId == other.productTypeId
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(productTypeId) * 32
        }
    }
}
