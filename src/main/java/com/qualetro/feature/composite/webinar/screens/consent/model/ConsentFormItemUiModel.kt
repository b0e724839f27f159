/*
 * Holds one field of a consent or registration form as a list row and decides whether its current
 * input is acceptable. validate() branches on the field type: text-like types run required, length
 * and pattern checks on value, checkboxes look only at isChecked, and choice types only need a
 * non-blank value.
 */
package com.qualetro.feature.composite.webinar.screens.consent.model

import com.qualetro.data.composite.webinar.network.model.response.DQRegistrationFormType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ConsentFormItemUiModel(
    val id: String,
    val type: DQRegistrationFormType,
    val title: String,
    var value: String? = null,
    var countryCode: String? = null,
    val isChecked: Boolean = false,
    val isRequired: Boolean = false,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: String? = null,
    val isEditable: Boolean = true
) : DelegateAdapterItem {
    /**
     * The row's identity is its title, not id, so two fields with the same title report equal id()
     * values.
     */
    override fun id(): Any = title
    override fun content(): Any = this

    /**
     * Validates the current input against the field's rules.
     */
    fun validate(): Boolean {
        // A null value is treated as an empty string, so it fails a required check and passes an
        // optional one.
        val inputVal = value ?: ""
        
        return when (type) {
            DQRegistrationFormType.Text, 
            DQRegistrationFormType.Email, 
            DQRegistrationFormType.Number, 
            DQRegistrationFormType.Textarea,
            DQRegistrationFormType.Consent -> {
                // Required uses isBlank, but the optional shortcut below uses isEmpty; an optional
                // "  " with minLength 3 therefore goes on and fails the length check (2 < 3).
                if (isRequired && inputVal.isBlank()) return false
                // An empty optional field passes without the length or pattern checks.
                if (!isRequired && inputVal.isEmpty()) return true
                if (minLength != null && inputVal.length < minLength) return false
                if (maxLength != null && inputVal.length > maxLength) return false
                // matches() needs the whole input to fit the pattern, so "[0-9]+" rejects "12a".
                if (regex != null && inputVal.isNotBlank()) {
                    // Patterns may come wrapped in slashes, e.g. "/^[0-9]+$/"
                    val cleanRegex = if (regex.startsWith("/") && regex.endsWith("/")) {
                        regex.substring(1, regex.length - 1)
                    } else regex
                    
                    try {
                        val pattern = Regex(cleanRegex)
                        if (!pattern.matches(inputVal)) return false
                    } catch (e: Exception) {
                        // Invalid regex pattern - skip
                    }
                }
                true
            }
            // value is ignored here; only the checked state counts.
            DQRegistrationFormType.Checkbox -> {
                if (isRequired && !isChecked) return false
                true
            }
            // Choice types get no length or pattern checks.
            DQRegistrationFormType.Select, 
            DQRegistrationFormType.Radio, 
            DQRegistrationFormType.Multiselect -> {
                if (isRequired && inputVal.isBlank()) return false
                true
            }
            // Blank fields are always valid.
            DQRegistrationFormType.Blank -> true
        }
    }
}
