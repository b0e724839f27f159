package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Bundle keys; writers and readers of these arguments must use the same strings.
 */
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_QUESTION_POSITION = "position"
private const val ARG_PREVIEW_SCREEN = "previewScreen"
