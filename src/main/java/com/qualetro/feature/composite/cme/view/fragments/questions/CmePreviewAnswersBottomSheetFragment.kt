package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Bundle keys; writers and readers must use the same strings.
 */
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
