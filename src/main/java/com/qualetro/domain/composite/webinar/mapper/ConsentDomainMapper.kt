package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQConsentFormControl
import com.qualetro.data.composite.webinar.network.model.response.DQConsentValidations
import com.qualetro.data.composite.webinar.network.model.response.DQConsentValue
import com.qualetro.domain.composite.webinar.model.ConsentFormField
import com.qualetro.domain.composite.webinar.model.ConsentValidations
import com.qualetro.domain.composite.webinar.model.ConsentValue

/**
 * A null name or label becomes an empty string, while a null value or null validations stay null.
 */
fun DQConsentFormControl.toDomain(): ConsentFormField =
  ConsentFormField(
    type = getType(),
    name = name.orEmpty(),
    label = label.orEmpty(),
    value = value?.toDomain(),
    validations = validations?.toDomain()
  )

fun DQConsentValue.toDomain(): ConsentValue =
  ConsentValue(
    text = text,
    code = code?.toString()
  )

/**
 * Missing flags get defaults: required becomes false and editable becomes true. The pattern is
 * exposed as regex.
 */
fun DQConsentValidations.toDomain(): ConsentValidations =
  ConsentValidations(
    required = required ?: false,
    minLength = minLength,
    maxLength = maxLength,
    regex = pattern,
    editable = editable ?: true
  )
