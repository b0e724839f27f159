/*
 * Holds display and progress data for one module entry in a delegate-driven list. It gives the
 * adapter an identity, the entity code, and a smaller content value for comparing items that share
 * that identity.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeModuleItemUiModel(
    val entityCode: String,
    val entityType: ModuleEntityType,
    val moduleItemDescription: TextUiModel,
    val moduleItemTitle: TextUiModel,
    val isLocked: Boolean,
    val position: Int,
    val status: ModuleCompletionStatus,
    val allottedTime: Int,
    val moduleItemIcon: Int,
    val legacyId: Int?,
    val cmeCode: String? = "",
    val totalQuestionCount: Int,
    val correctQuestionAnswer: Int,
    val attemptStatus: CmeAttemptStatus,
    val statusLabel: String
) : DelegateAdapterItem {

    override fun id(): String {
        return entityCode
    }

    /**
     * Only code, status and lock state are captured, so a change to title, counts or attemptStatus
     * alone gives an equal Content.
     */
    override fun content(): Any {
        return Content(
            code = entityCode,
            status = status,
            isLocked = isLocked
        )
    }

    data class Content(
        val code: String,
        val status: ModuleCompletionStatus,
        val isLocked: Boolean,
    ) {
        /**
         * The hash uses the same three fields as the generated equals, so equal contents always
         * hash equally.
         */
        override fun hashCode(): Int {
            return Objects.hash(code, status, isLocked) * 32
        }
    }

}
