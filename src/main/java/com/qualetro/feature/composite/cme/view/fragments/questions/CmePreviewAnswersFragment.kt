package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Bundle keys; writers and readers of these arguments must match exactly.
 */
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_TOTAL_QUESTION_COUNT = "totalQuestionCount"
private const val ARG_CORRECT_ANSWER_GIVEN = "correctAnswerGiven"
private const val ARG_IS_NORMAL = "is_normal"
