/*
 * Carries the nudge card fields plus an id for a delegate adapter list; id() exposes the raw id,
 * while content() wraps that same id in an inner Content, so content comparison depends on the id
 * alone.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GrNudgeCompleteProfileUiModel(
    val id: String,
    val title: TextUiModel,
    val description: TextUiModel,
    val buttonText: TextUiModel,
    val buttonVisibility: Boolean,
    val backgroundVisibility: Boolean,
    val backgroundDrawable: BackgroundUiModel,
    val thumbBackgroundDrawable: BackgroundUiModel,
    val largeImageToggle: Boolean,
    val hasIdentifier: Boolean,
    val targetType: TargetType
) : DelegateAdapterItem,
    GRProductBaseUiModel {
    override fun id(): Any =
        id

    override fun content(): Any =
        Content(id)

    /**
     * Two items sharing an id but differing in title or visibility still give equal Content.
     */
    inner class Content(val id: String) {
        override fun equals(other: Any?): Boolean =
            (other is Content) && id == other.id

        override fun hashCode(): Int =
            id.hashCode() * 32
    }
}
