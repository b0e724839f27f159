/*
 * Holds a section title whose default id is the title with a prefix; the title "News" gives
 * "section_title_News".
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SectionTitleUiModel(
    val title: String,
    val stableId: String = "section_title_$title"
) : DelegateAdapterItem {
    override fun id(): Any = stableId
    override fun content(): Any = title
}
