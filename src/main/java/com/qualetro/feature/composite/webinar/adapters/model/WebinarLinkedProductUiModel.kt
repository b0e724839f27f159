/*
 * Holds one webinar-linked product as a delegate adapter item, with text, lock, priority, URL and
 * active state.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarLinkedProductUiModel(
    val entityCode: String,
    val entityType: String,
    val buttonText: TextUiModel? = null,
    val caption: TextUiModel? = null,
    val isLocked: Boolean? = null,
    val priority: Int? = null,
    val unlockTime: Int? = null,
    val url: String? = null,
    val isActive: Boolean = false
): DelegateAdapterItem {

    /**
     * Only entityCode forms the id, so items that differ just in entityType share one.
     */
    override fun id(): Any = entityCode
    override fun content(): Any = this
}
