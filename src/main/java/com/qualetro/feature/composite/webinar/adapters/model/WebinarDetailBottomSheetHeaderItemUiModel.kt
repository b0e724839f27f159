/*
 * Carries the header data of a webinar detail bottom sheet as an item for the delegate adapter.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

class WebinarDetailBottomSheetHeaderItemUiModel(
    val code: String,
    val reward: WebinarReward?,
    val userRewardUiModel: WebinarUserRewardUiModel?,

    val title: TextUiModel,
    val description: TextUiModel?,
    val infoItem: WebinarLinkedProductDataModel?
) : DelegateAdapterItem {
    /**
     * As a plain class without its own equals, both id() and content() compare by object
     * reference, so a newly built header never matches an earlier instance.
     */
    override fun id(): Any {
        return this
    }

    override fun content(): Any {
        return this
    }

}
