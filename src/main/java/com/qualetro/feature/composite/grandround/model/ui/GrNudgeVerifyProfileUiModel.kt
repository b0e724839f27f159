/*
 * Carries the title, description and optional button target fields of a verify-profile nudge;
 * every button field defaults to null, and id() and content() depend only on id.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrNudgeVerifyProfileUiModel(
    val id:String,
    val title: TextUiModel?,
    val description: TextUiModel?,
    val buttonTargetText:String?=null,
    val buttonTargetType:String?=null,
    val buttonTargetId:String?=null,
    val buttonTargetUrl:String?=null
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any = id
    override fun content(): Any = Content(id)

    /**
     * Two Content objects match when their ids match, whatever the titles or button fields hold.
     */
    inner class Content(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean =
            (other is Content) && (other.id == id)

        override fun hashCode(): Int = 32 * id.hashCode()
    }
}
