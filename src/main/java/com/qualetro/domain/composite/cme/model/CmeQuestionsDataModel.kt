/*
 * Groups question items under a meta code with a show-detail flag.
 */
package com.qualetro.domain.composite.cme.model

data class CmeQuestionsDataModel(
    val metaCode: String,
    val showDetail: Boolean,
    val questions: List<QuestionDataModel>
)
