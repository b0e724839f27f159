package com.qualetro.feature.composite.cme.view.fragments.questions

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
/**
 * Unlike the dialog's "position", this position key is "editQuestionPosition".
 */
private const val ARG_QUESTION_POSITION = "editQuestionPosition"
