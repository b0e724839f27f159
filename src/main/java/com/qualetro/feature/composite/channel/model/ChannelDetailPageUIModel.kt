/*
 * Holds, as one immutable value, everything the channel detail page shows: images and texts as UI
 * models, nullable ids and URLs, flags, tabs and about entries, plus a mixed item list for a
 * delegate adapter. As a data class, it compares by value and changes only through copy.
 */
package com.qualetro.feature.composite.channel.model

import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * mixList defaults to a new empty list for each instance, so callers may leave it out.
 */
data class ChannelDetailPageUIModel constructor(
    val bannerUrl: BackgroundUiModel,
    val channelId: Int?,
    val channelLogo: BackgroundUiModel,
    val commentFlag: Boolean,
    val description: TextUiModel,
    val isStoryAvailable: Boolean,
    val isSubscribed: Boolean,
    val pharmaId: Int?,
    val poweredBy: BackgroundUiModel,
    val poweredByLabel: TextUiModel,
    val poweredName: TextUiModel,
    val productType: Int?,
    val safeUrl: String?,
    val shareUrl: String?,
    val sponsorFooterText: TextUiModel,
    val title: TextUiModel,
    val tncUrl: String?,
    val noOfMembers: TextUiModel,
    val subscribeButtonVisibility: Int,
    val tabList: List<TabUiModel<Unit>>,
    val channelAboutData: List<AboutChannelUiModel>,
    val mixList: List<DelegateAdapterItem> = ArrayList()
)
