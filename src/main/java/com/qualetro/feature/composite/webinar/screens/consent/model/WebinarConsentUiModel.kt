/*
 * Models one selectable consent entry as a DelegateAdapterItem, supplying an identity from id, a
 * content snapshot of every field for comparison, and a payload that flags a selection-only
 * change.
 */
package com.qualetro.feature.composite.webinar.screens.consent.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class WebinarConsentUiModel(
    val id: Int,
    val title: String,
    val description: String? = null,
    val isSelected: Boolean = false,
    val code: String? = null,
    val isRequired: Boolean = false
) : DelegateAdapterItem {

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object SelectionChanged : ChangePayload()
    }

    override fun id(): Any {
        return id
    }

    override fun content(): Any {
        // Content copies all fields, so any differing field makes two items' content unequal.
        return Content(id, title, description, isSelected, code, isRequired)
    }

    /**
     * Returns SelectionChanged only when other is a WebinarConsentUiModel with a different
     * isSelected, and None otherwise.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is WebinarConsentUiModel) {
            if (this.isSelected != other.isSelected) {
                return ChangePayload.SelectionChanged
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    data class Content(
        val id: Int,
        val title: String,
        val description: String?,
        val isSelected: Boolean,
        val code: String?,
        val isRequired: Boolean,
    )
}
