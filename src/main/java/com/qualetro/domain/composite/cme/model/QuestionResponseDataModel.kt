/*
 * Records one question response: its type is required, while option code and value are null unless
 * given.
 */
package com.qualetro.domain.composite.cme.model

import com.qualetro.domain.composite.cme.constants.QuestionType

data class QuestionResponseDataModel(
        val optionType: QuestionType,
        val optionCode: String? = null,
        val optionValue: String? = null,)
