/*
 * Represents a course's parent module row, identified by its code. Its comparable content is the
 * code plus the nested item list, so changes to the title and description texts alone are left
 * out.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeParentModuleUiModel(
    val code: String,
    val parentModuleItemList: List<DelegateAdapterItem>?,
    val courseTitleTextUiModel: TextUiModel,
    val courseDescTextUiModel: TextUiModel
) : DelegateAdapterItem {

    override fun id(): String {
        return code
    }

    override fun content(): Any {
        return Content(
            code = code,
            parentModuleItemList = parentModuleItemList
        )
    }

    data class Content(
        val code: String,
        val parentModuleItemList: List<DelegateAdapterItem>?,
    ) {
        /**
         * A null list is accepted here, and a non-null list is hashed through its own hashCode.
         */
        override fun hashCode(): Int {
            return Objects.hash(code, parentModuleItemList) * 32
        }
    }

}
