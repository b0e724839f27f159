/*
 * Models one media entry with a URL, a title and an optional keeper model; id() and content() both
 * return only the title text, so two entries with the same title share an id and compare equal
 * regardless of url or keeperModel.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class MediaItemDelegateUiModel(
    val url: String,
    val title: TextUiModel,
    val keeperModel: KeeperMediaModel? = null,
) : DelegateAdapterItem {
    override fun id(): String {
        return title.title
    }

    override fun content(): Any {
        return Content(title.title)
    }

    data class Content(
        val title: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return title == other.title
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(title) * 32
        }
    }
}
