/*
 * Models a CME list row inviting the user to see more by date, holding title, subtitle, date
 * filter label and a date model; as a DelegateAdapterItem it reports the title label as its id and
 * the title text as its content.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeWantToSeeMoreByDateUiModel(
    val titleLabel: TextUiModel,
    val subTitleLabel: TextUiModel,
    var filterByDateLabel: TextUiModel,
    val dateUiModel: CmeCreditDateUiModel ,
    val rootEntity: Int = GRProductType.CME.id.toInt()
) : DelegateAdapterItem {

    data class Content(val title: String) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return title == other.title
            }
            return false
        }

        /**
         * Equal titles give equal hashes, so this stays consistent with equals above.
         */
        override fun hashCode(): Int = Objects.hash(title) * 32
    }

    override fun id()= titleLabel

    override fun content(): Any = Content(titleLabel.title)
}
