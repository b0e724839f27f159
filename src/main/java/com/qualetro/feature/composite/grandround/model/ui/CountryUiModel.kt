/*
 * Describes one selectable country for a delegate adapter; id() gives its id, and content() pairs
 * the id with isSelected so a selection change makes two contents unequal.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class CountryUiModel (
        val id: String,
        val country: TextUiModel,
        val countryCode: String? = null,
        val isoCode: String? = null,
        val basePath: String = "",
        val flagUrl: BackgroundUiModel,
        val isSelected: Boolean = false
): DelegateAdapterItem {

    inner class Content(val id: String,
                        val isSelected: Boolean) {

        override fun equals(other: Any?): Boolean {
            // A non-Content argument casts to null, so the id check fails and equals returns
            // false.
            val oldContent = other as? Content
            return this.id == oldContent?.id && this.isSelected == oldContent?.isSelected
        }

        override fun hashCode(): Int {
            var result = this.id.hashCode()

            // Only id feeds the hash, so equal contents always hash alike; an id hash of 3 gives
            // 96.
            result = result * 32
            return result
        }

    }

    override fun id(): Any = id

    override fun content(): Content {
        return Content(
                id,
                isSelected
        )
    }

}
