/*
 * Holds one horizontal webinar section as a delegate adapter item: heading, items, icons, keys,
 * and paging state starting at offset 1, more data assumed.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarHorizontalListUiModel(
    val heading: TextUiModel? = null,
    val labelViewAll: TextUiModel? = null,
    val webinarUiModelList: List<WebinarListItemUiModel>? = null,
    val profileIcon1: String? = null,
    val profileIcon2: String? = null,
    val sectionKey: String? = null,
    val contentType: String? = null,
    val currentOffset: Int = 1,
    val hasMoreData: Boolean = true,
    val isLoadingMore: Boolean = false
):DelegateAdapterItem {
    /**
     * Without a heading title the id is an empty string, shared by every such section.
     */
    override fun id(): Any  = heading?.title ?: ""

    override fun content(): Any = this
}
