/*
 * Describes one answer option of a question, tied to it by questionCode, with its order, format,
 * value and optional extra properties.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.cme.constants.OptionFormat

data class OptionDataModel(
	val questionCode: String,
	val code: String,
	val position: Int,
	val format: OptionFormat,
	val optionValue: String,
	val optionProperties: OptionPropertiesDataModel? = null
)
