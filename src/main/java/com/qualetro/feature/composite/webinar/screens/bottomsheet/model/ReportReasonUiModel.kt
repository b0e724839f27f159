/*
 * Wraps a report reason as a delegate adapter item and adds a selection flag. id() supplies the
 * identity, and content() supplies a value snapshot of all five fields. payload() tells when only
 * the selection differs from another instance.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable

data class ReportReasonUiModel(
    val id: Int,
    val title: String,
    val description: String? = null,
    val isSelected: Boolean = false,
    val code: String? = null
) : DelegateAdapterItem {

    override fun id(): Any = id

    /**
     * Content is a data class, so two snapshots are equal exactly when all five fields match.
     */
    override fun content(): Any = Content(
        id = id,
        title = title,
        description = description,
        isSelected = isSelected,
        code = code
    )

    override fun payload(other: Any): Payloadable {
        // Any other difference, or an argument of another type, yields None. For example, items
        // differing only in title give None.
        return if (other is ReportReasonUiModel && isSelected != other.isSelected) {
            ChangePayload.SelectionChanged
        } else {
            Payloadable.None
        }
    }

    data class Content(
        val id: Int,
        val title: String,
        val description: String?,
        val isSelected: Boolean,
        val code: String?
    )

    sealed class ChangePayload : Payloadable {
        object SelectionChanged : ChangePayload()
    }
}
