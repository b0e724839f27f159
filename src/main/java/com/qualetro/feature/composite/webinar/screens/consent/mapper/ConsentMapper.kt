/*
 * Converts a domain consent form field into its UI model, flattening the nested value and
 * validation objects into plain properties.
 */
package com.qualetro.feature.composite.webinar.screens.consent.mapper

import com.qualetro.domain.composite.webinar.model.ConsentFormField
import com.qualetro.feature.composite.webinar.screens.consent.model.ConsentFormItemUiModel

fun ConsentFormField.toUiModel(): ConsentFormItemUiModel {
    // With no validations, the field becomes optional and editable, and its length and regex
    // limits stay null.
    return ConsentFormItemUiModel(
        name,
        type,
        label,
        value?.text,
        value?.code,
        isRequired = validations?.required ?: false,
        minLength = validations?.minLength,
        maxLength = validations?.maxLength,
        regex = validations?.regex,
        isEditable = validations?.editable ?: true)
}
