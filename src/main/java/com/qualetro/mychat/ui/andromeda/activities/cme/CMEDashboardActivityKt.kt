/*
 * Keeps the "analyticsInfo" extra key as a file-private constant.
 */
@file:JvmName("CMEDashboardActivityKt")

package com.qualetro.mychat.ui.andromeda.activities.cme

private const val ANALYTICS_INFO = "analyticsInfo"
