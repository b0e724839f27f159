/*
 * Carries display data for a generic verify nudge card, from texts and visibility flags to
 * background drawables and a target type, and exposes it to the delegate adapter through id() and
 * content(), both built from id alone.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrNudgeVerifyGenericUiModel(
    val id:String,
    val title: TextUiModel,
    val description: TextUiModel,
    val buttonText:TextUiModel,
    val buttonVisibility:Boolean,
    val backgroundVisibility:Boolean,
    val backgroundDrawable: BackgroundUiModel,
    val thumbBackgroundDrawable: BackgroundUiModel,
    val largeImageToggle:Boolean,
    val hasIdentifier:Boolean,
    val targetType: TargetType
) : DelegateAdapterItem, GRProductBaseUiModel {
    override fun id(): Any = id
    override fun content(): Any = Content(id)

    /**
     * Equal whenever ids match, even if title or buttonVisibility differ; hashCode multiplies
     * id.hashCode() by 32, so equal instances hash equally.
     */
    inner class Content(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean =
            (other is Content) && (other.id == id)

        override fun hashCode(): Int = 32 * id.hashCode()
    }

}
