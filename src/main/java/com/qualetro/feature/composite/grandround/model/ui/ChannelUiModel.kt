/*
 * Carries display data for one channel: numeric ids and subscription flags, plus prebuilt text and
 * background sub-models for its banner, logo, sponsor and subscription labels.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * As a data class, equality and copy cover every field, and channelTncUrl is the only one that can
 * change after construction.
 */
data class ChannelUiModel(
    val channelPharmaId: Int,
    val channelId: Int,
    val isSubscribed: Int,
    val subscribeButtonVisibility: Int,
    val channelBanner: BackgroundUiModel,
    val channelDescription: TextUiModel,
    val channelNoOfMembers: TextUiModel,
    val channelTitle: TextUiModel,
    val channelPoweredBy: BackgroundUiModel,
    val channelPoweredByLabel: TextUiModel,
    val channelPoweredByName: TextUiModel,
    val channelLogo: BackgroundUiModel,
    val channelSafeUrl: BackgroundUiModel,
    val isSubscribedText: TextUiModel,
    val isNotSubscribedText: TextUiModel,
    val channelSponsorFooterText: TextUiModel,
    var channelTncUrl: String,
    val communityID: Int,
)
