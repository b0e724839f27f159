/*
 * Holds a media preview item with a background, an icon, a media type, optional file and pdf links
 * and an optional pixel size; id() and content() are built only from id, so changing any other
 * field never changes them.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRMediaPreviewUiModel(
        val id: String?,
        val background: BackgroundUiModel,
        val icon: BackgroundUiModel,
        val type: GRMediaType,
        val fileUrl: String? = null,
        val pdfUrl: String? = null,
        val pdfKeeperCode: String? = null,
        val fileHeight: Int?,
        val fileWidth: Int?
): DelegateAdapterItem, GRMediaBaseUiModel {

    override fun id(): Any = id.toString()
    override fun content(): Any = Content(id.toString())

    inner class Content(val id: String){
        override fun equals(other: Any?): Boolean {
            return other is Content && id == other.id
        }

        // Multiplying the id hash by 32 keeps equal ids hashing equally, which matches equals
        // above.
        override fun hashCode(): Int {
            return id.hashCode()*32
        }
    }
}
