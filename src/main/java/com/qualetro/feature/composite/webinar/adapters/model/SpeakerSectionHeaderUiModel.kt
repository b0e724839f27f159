/*
 * Holds a speaker section title as a delegate adapter item whose identity is sectionId, not the
 * title.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SpeakerSectionHeaderUiModel(
    val sectionTitle: String,
    val sectionId: String
) : DelegateAdapterItem {
    override fun id(): Any = sectionId
    override fun content(): Any = this
}
