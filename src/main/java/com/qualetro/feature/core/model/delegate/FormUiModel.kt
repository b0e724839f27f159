/*
 * Groups a label with its list of adapter items, and checks entered text against a field's
 * validation rules.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.regex.Pattern

data class FormUiModel(val label: LabelUiModel, val formList: List<DelegateAdapterItem>)

fun ValidationsUiModel.isInputValid(text: String) =
    when {
        required == true && text.isBlank() -> false
        minLength != null && text.length < (minLength ?: Integer.MIN_VALUE) -> false
        maxLength != null && text.length > (maxLength ?: Integer.MAX_VALUE) -> false
        pattern != null -> {
            // Drop the first and last character of the pattern before compiling it
            val rePattern = pattern!!.substring(1, pattern!!.length - 1)
            Pattern.compile(rePattern).matcher(text).matches()
        }
        else -> true
    }
