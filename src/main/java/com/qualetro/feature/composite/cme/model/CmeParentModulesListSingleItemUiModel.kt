/*
 * Holds one row of a module list for a delegate adapter, with display texts, lock state,
 * completion status, time, icon and optional quiz data. Identity is the entity code, while
 * content() compares only code, status and lock.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeParentModulesListSingleItemUiModel (
    val entityCode: String,
    val stepCountTitle: TextUiModel? = null,
    val title: TextUiModel? = null,
    val totalCount: Int? = null,
    val entityType: ModuleEntityType,
    val moduleItemDescription: TextUiModel,
    val moduleItemTitle: TextUiModel,
    val isLocked: Boolean,
    val status: ModuleCompletionStatus,
    val allottedTime: Int,
    val moduleItemIcon: Int,
    val parentModuleCode: String? = null,
    val legacyId: Int? = null,
    val totalQuestionCount: Int? = null,
    val correctQuestionAnswer: Int? = null,
    val attemptStatus: CmeAttemptStatus? = null,
    ) : DelegateAdapterItem {
    /**
     * Two rows with the same entity code count as the same item, whatever their other fields.
     */
    override fun id(): String = entityCode
    override fun content(): Any = Content(entityCode, status, isLocked)
    data class Content(val entityCode: String, val status: ModuleCompletionStatus, val isLocked: Boolean) {
        override fun equals(other: Any?): Boolean =
            other is Content && entityCode == other.entityCode && status == other.status && isLocked == other.isLocked

        // Hashes the same three fields that equals compares, so equal Content values always hash
        // equally.
        override fun hashCode(): Int = Objects.hash(entityCode, status, isLocked) * 32
    }
}
