package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * formList may mix any DelegateAdapterItem types, such as the input field models.
 */
data class FormUiModel(val label: LabelUiModel, val formList: List<DelegateAdapterItem>)
