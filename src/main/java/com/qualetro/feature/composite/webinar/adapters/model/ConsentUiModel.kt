/*
 * Holds one consent row for a delegate adapter list: its codes, texts, type, sponsor, and
 * mandatory, visibility, checked, disabled and registered flags.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ConsentUiModel(
    val entityCode: String,
    val consentCode: String,
    val consentTitle: TextUiModel,
    val consentMessage: TextUiModel,
    val consentType: String,
    val isMandatory: Boolean,
    val consentVisibilty: Boolean,
    val consentStatus: Int,
    val sponsorName: TextUiModel,
    val isChecked: Boolean = false,
    val isDisabled: Boolean = false,
    val isRegistered: Boolean,
) : DelegateAdapterItem {
    /**
     * The id is the prefix plus consentCode, so code "A1" gives "consent_A1", and two rows with
     * the same code share an id.
     */
    override fun id(): Any = "consent_$consentCode"
    override fun content(): Any = this
}
