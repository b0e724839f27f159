/*
 * Models a CME row saying a document is required, with an optional subtitle, certificate lock
 * background and button label; only the title feeds id() and content(), so changes to other
 * fields, mutable ones included, leave those values unchanged.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class DocumentRequiredUiModel(
    val titleLabel: TextUiModel,
    val subTitleLabel: TextUiModel? = null,
    val certificateLock: BackgroundUiModel? = null,
    var isToShowButton: Boolean,
    var buttonLabel: TextUiModel? = null,
    var isFromWebinar :Boolean ?= false,
    var rootEntity: Int = GRProductType.CME.id.toInt()
) : DelegateAdapterItem {

    data class Content(val titleLabel: String) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return titleLabel == other.titleLabel
            }
            return false
        }

        override fun hashCode(): Int = Objects.hash(titleLabel) * 32
    }

    override fun id()= titleLabel

    override fun content(): Any = Content(titleLabel.title)

}
