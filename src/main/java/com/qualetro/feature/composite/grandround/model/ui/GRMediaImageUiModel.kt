/*
 * Holds an image media item with an optional pixel size; id() and content() are both built only
 * from id, so items that share an id match on both.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRMediaImageUiModel(
        val id: String?,
        val image: BackgroundUiModel,
        val fileHeight: Int?,
        val fileWidth: Int?
): DelegateAdapterItem, GRMediaBaseUiModel {

    /**
     * A null id becomes the string "null", so every item without an id shares one identity.
     */
    override fun id(): Any = id.toString()
    override fun content(): Any = Content(id.toString())

    inner class Content(val id: String){
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()*32
        }
    }
}
