/*
 * Builds a FormUiModel from a FormDataModel. The five label texts are wrapped with empty-string
 * fallbacks. Each source list entry becomes one input field, built from a value, validation rules,
 * a label and an error text. The fallback country code comes from SharedPrefManager and the email
 * error text from LocalizationManager.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.FormMobileInputField
import com.qualetro.feature.core.model.delegate.FormNormalInputField
import com.qualetro.feature.core.model.delegate.FormUiModel
import com.qualetro.feature.core.model.delegate.LabelUiModel
import com.qualetro.feature.core.model.delegate.ValidationsUiModel
import com.qualetro.feature.core.model.delegate.ValueUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class WebinarFormUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
    private val sharedPrefManager: SharedPrefManager,
) : Mapper<FormDataModel, FormUiModel> {
    override fun convert(from: FormDataModel): FormUiModel {
        // A null source list yields an empty formList, and entries keep their source order.
        return FormUiModel(
            label = LabelUiModel(
                accept = TextUiModel(from.label?.accept ?: ""),
                reject = TextUiModel(from.label?.reject ?: ""),
                formTitle = TextUiModel(from.label?.formTitle ?: ""),
                popUpTitle = TextUiModel(from.label?.popUpTitle ?: ""),
                popUpDescription = TextUiModel(from.label?.popUpDescription ?: ""),
            ),
            formList = from.list?.map { formUiModel ->
                val value = ValueUiModel(
                    text = TextUiModel(formUiModel.value?.text ?: ""),
                    code = if (formUiModel.value?.code.isNullOrEmpty()) {
                        // A null or empty source code falls back to the current country held in
                        // shared preferences.
                        sharedPrefManager.currentCountry
                    } else {
                        formUiModel.value?.code
                    }
                )
                // Validation values are copied as they are, nulls included. The required flag also
                // drives the label's asterisk below.
                val validations = ValidationsUiModel(
                    editable = formUiModel.validations?.editable,
                    required = formUiModel.validations?.required,
                    maxLength = formUiModel.validations?.maxLength,
                    minLength = formUiModel.validations?.minLength,
                    pattern = formUiModel.validations?.pattern,
                )
                // Required fields get a trailing asterisk. For example, label "Email" becomes
                // "Email*", and a null label becomes "*".
                val labelText =
                    if (formUiModel.validations?.required == true) (formUiModel.label ?: "") + "*" else formUiModel.label ?: ""
                // Only an entry of type "text" named "email" gets the localized error text. All
                // other entries get an empty string.
                val emailError = if (formUiModel.type == "text") {
                     if (formUiModel.name == "email") localizationManager.getString("K1629") else ""
                } else ""
                // Type "number" selects FormMobileInputField, which takes no type. Any other type,
                // null included, goes to FormNormalInputField with the type passed through.
                if (formUiModel.type == "number"
                ) {
                    FormMobileInputField(
                        name = TextUiModel(formUiModel.name ?: ""),
                        label = TextUiModel(labelText),
                        errorMsg = TextUiModel(emailError),
                        value = value,
                        validations = validations,
                    )
                } else {
                    FormNormalInputField(
                        type = formUiModel.type,
                        name = TextUiModel(formUiModel.name ?: ""),
                        label = TextUiModel(labelText),
                        errorMsg = TextUiModel(emailError),
                        value = value,
                        validations = validations,
                    )
                }

            }?.toList() ?: mutableListOf()
        )
    }
}
