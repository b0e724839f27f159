/*
 * Describes one module detail row with code, entity type, title and attempt status, where both
 * identity and content derive from the code alone.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeModuleDetailItemUiModel(
    val code: String,
    val entityType: ModuleEntityType,
    val title: TextUiModel,
    val status: CmeAttemptStatus
) : DelegateAdapterItem {

    override fun id(): String = code
    /**
     * Since Content holds only the code, a change to title, status or entity type alone leaves
     * content equal.
     */
    override fun content(): Any = Content(code)

    data class Content(val code: String) {
        override fun equals(other: Any?): Boolean =
            other is Content && code == other.code

        override fun hashCode(): Int = Objects.hash(code) * 32
    }
}
