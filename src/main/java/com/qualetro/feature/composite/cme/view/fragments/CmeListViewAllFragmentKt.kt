/*
 * Holds private bundle argument keys for analytics info and a parameter.
 */
package com.qualetro.feature.composite.cme.view.fragments

private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_PARAM = "param"
