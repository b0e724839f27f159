/*
 * Groups what a publisher header shows: image, texts, time, anonymity, plus nullable professional
 * details and verification state.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class DxPublisherInput(
    val img: String,
    val title: String,
    val subtitle: String,
    val id: String,
    val isShowTime: Boolean,
    val timeString: String,
    val isAnonymous: Boolean,
    val hcp: DxFeedHcpUiModel?,
    val isVerified: Boolean?
)
