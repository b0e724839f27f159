package com.qualetro.feature.composite.cme.view.fragments

private const val ALL = "ALL"
private const val LIVE = "LIVE"
private const val UPCOMING = "UPCOMING"
private const val COMPLETED = "COMPLETED"
/**
 * Bundle keys; readers must use these exact strings, e.g. "tagIdentifier".
 */
private const val ARG_FROM_GR = "fromGr"
private const val ARG_TAB_IDENTIFIER = "tagIdentifier"
private const val ANALYTIC_INFO = "analyticInfo"
