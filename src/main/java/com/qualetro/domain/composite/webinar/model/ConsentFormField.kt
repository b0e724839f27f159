/*
 * Describes one consent form field by type, name and label, with value and validations both
 * optional.
 */
package com.qualetro.domain.composite.webinar.model

import com.qualetro.data.composite.webinar.network.model.response.DQRegistrationFormType

data class ConsentFormField(
    val type: DQRegistrationFormType,
    val name: String,
    val label: String,
    val value: ConsentValue?,
    val validations: ConsentValidations?
)
