/*
 * Models a titled product-list row as a delegate adapter item: id() keys it on the title text,
 * content() pairs that title with the products, and payload() flags a product-list difference.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import java.util.Objects

data class CmeAllTabListUiModel(
    val title: TextUiModel,
    val viewAllText: TextUiModel,
    val isViewAll: Boolean,
    val isBackground: Boolean,
    val productList: List<CmeListProductUiModel>?,
    val identifier: String? = null,
    val pageSize: Int? = null,
    val status: String? = null,
    val isForDetailPage: Boolean = false
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): String = title.title

    override fun content(): Any = Content(title.title, productList)

    /**
     * Uses structural list equality, so changes to other fields such as isViewAll or viewAllText
     * alone yield None.
     */
    override fun payload(other: Any): Payloadable =
        if (other is CmeAllTabListUiModel) {
            if (productList != other.productList) ChangePayload.ListPropertyStateChanged else Payloadable.None
        } else Payloadable.None

    sealed class ChangePayload : Payloadable {
        object ListPropertyStateChanged : ChangePayload()
    }

    /**
     * Covers title and products only, so rows differing just in viewAllText or flags compare as
     * equal content.
     */
    data class Content(
        val title: String,
        val productList: List<CmeListProductUiModel>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return title == other.title && productList == other.productList
            }
            return false
        }

        /**
         * Hashes the same two fields that equals compares, so equal contents hash alike.
         */
        override fun hashCode(): Int = Objects.hash(title, productList) * 32
    }
}
