/*
 * Converts a webinar registration form response into domain models. The top-level mapper builds a
 * FormDataModel from the optional label block and the list of form controls, and hands each nested
 * label, value and validation block to the smaller mappers below. A missing nested block stays
 * null, but a missing control list becomes an empty list.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.WebinarRegisterFormResponse
import com.qualetro.data.composite.grandround.network.model.response.LabelResponse
import com.qualetro.data.composite.grandround.network.model.response.ValidationsResponse
import com.qualetro.data.composite.grandround.network.model.response.ValueResponse
import com.qualetro.domain.composite.grandround.model.Form
import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.domain.composite.grandround.model.LabelDataModel
import com.qualetro.domain.composite.grandround.model.ValidationsDataModel
import com.qualetro.domain.composite.grandround.model.ValueDataModel

fun WebinarRegisterFormResponse.toFormDataModel(): FormDataModel {

    return FormDataModel(
        label?.toLabelDataModel(),
        formControl?.map {
            // A null control element is kept in the list as a Form whose fields are all null, not
            // dropped.
            Form(
                type = it?.type,
                name = it?.name,
                label = it?.label,
                value = it?.value?.toValueDataModel(),
                validations = it?.validations?.toValidationDataModel()
            )
        }?.toList() ?: arrayListOf())
}

fun LabelResponse.toLabelDataModel() = LabelDataModel(
    accept = accept,
    reject = reject,
    formTitle = formTitle,
    popUpTitle = popUpTitle,
    popUpDescription = popUpDescription
)


fun ValidationsResponse.toValidationDataModel() = ValidationsDataModel(
    editable = editable,
    required = required,
    maxLength = maxLength,
    minLength = minLength,
    pattern = pattern

)

/**
 * A null code becomes an empty string, so code in the result is never null.
 */
fun ValueResponse.toValueDataModel() = ValueDataModel(
    text = text,
    code = code?.toString() ?: ""
)
