package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Bundle argument keys, private to this file; writer and reader must match.
 */
private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_MI = "mi"
