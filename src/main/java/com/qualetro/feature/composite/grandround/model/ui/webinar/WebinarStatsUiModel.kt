/*
 * Carries a webinar stats card's texts, image, target and watch label for a delegate adapter,
 * deriving both its id and its content key from the subtitle title alone.
 */
package com.qualetro.feature.composite.grandround.model.ui.webinar

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarStatsUiModel(
    val textTitle: TextUiModel?,
    val textSubtitle: TextUiModel?,
    val watchText: TextUiModel?,
    val imageUrl: BackgroundUiModel?,
    val targetId: Int?,
    val targetType: String?,
    val targetUrl: BackgroundUiModel?
) : DelegateAdapterItem {


    /**
     * A null subtitle or null title falls back to an empty string, so every such item shares the
     * same id.
     */
    override fun id(): Any = textSubtitle?.title ?: ""

    override fun content(): Any = Content(textSubtitle?.title ?: "")

    inner class Content (val title: String) {
        // Equality compares only the title, so changes to any other field still leave two contents
        // equal.
        override fun equals(other: Any?) = (other as? Content)?.title == title
        override fun hashCode() = title.hashCode() * 32

    }

}
