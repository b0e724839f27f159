package com.qualetro.feature.composite.cme.view.fragments.questions

/**
 * Private to this file, so ARG_CME_CODE is declared here separately.
 */
private const val ARG_POSITION = "position"
private const val ARG_CME_CODE = "cmeCode"
