package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem

/**
 * Each formList item supplies its own id, content and payload through DelegateAdapterItem.
 */
data class FormUiModel (
    val label: LabelUiModel,
    val formList: List<DelegateAdapterItem>,
    var redirectionDataModel: RedirectionUIDataModel? = null,
    var groupedFields: Map<String, List<String>>? = null
)
