/*
 * Holds a form's label, its rows, and optional redirection and field groupings, and adds
 * validation checks on ValidationsUiModel for text, file and list inputs.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem

data class FormUiModel (
    val label: LabelUiModel,
    val formList: List<DelegateAdapterItem>,
    var redirectionDataModel: RedirectionUIDataModel? = null,
    var groupedFields: Map<String, List<String>>? = null
)

fun ValidationsUiModel.isInputValid(text: String) : Boolean{
    if(required == true && text.isBlank()){
        return false
    }
    /**
     * A minLength of 3 rejects "ab" (length 2), and a null limit skips this check.
     */
    if(minLength!=null && text.length< (minLength?:Int.MIN_VALUE)){
        return false
    }
    if(maxLength!=null && text.length> (maxLength?:Int.MAX_VALUE)){
        return false
    }
    return true
}

/**
 * Only the required flag applies here, so length limits are ignored for file inputs.
 */
fun ValidationsUiModel.isInputValidForFile(text: String) : Boolean{
    if(required == true && text.isBlank()){
        return false
    }
    return true
}

/**
 * A required list passes once it has at least one element, even a blank string.
 */
fun ValidationsUiModel.isInputValid(text: List<String>) : Boolean{
    if(required == true && text.isEmpty()){
        return false
    }
    return true
}
