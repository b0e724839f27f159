/*
 * Carries labels, a score and offline and online certificate counts for a points display; both
 * counts default to 0 but accept null.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class MyVaultPointUIModel(
    val labelAction: TextUiModel,
    val pointLabel: TextUiModel,
    val score: Int,
    val offlineCertificateCount: Int? = 0,
    val offlineText: TextUiModel,
    val onlineCertificateCount: Int? = 0,
    val onlineText: TextUiModel,
    val title: TextUiModel,
)
