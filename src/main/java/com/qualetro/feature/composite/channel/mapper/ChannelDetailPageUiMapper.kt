/*
 * Turns a channel detail data model into the channel page's UI model by wrapping strings in text
 * and background UI wrappers. Tab items are rebuilt as tab UI models, and about-channel entries go
 * one by one through the injected AboutChannelUiMapper. Text fields that may be null fall back to
 * an empty string. Other fields are passed through as they are.
 */
package com.qualetro.feature.composite.channel.mapper

import com.qualetro.domain.composite.channel.model.ChannelDetailDataModel
import com.qualetro.feature.composite.channel.model.ChannelDetailPageUIModel
import com.qualetro.feature.composite.grandround.mapper.channel.AboutChannelUiMapper
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class ChannelDetailPageUiMapper @Inject constructor(
    private val aboutChannelUiMapper: AboutChannelUiMapper
) : Mapper<ChannelDetailDataModel, ChannelDetailPageUIModel> {
    override fun convert(from: ChannelDetailDataModel): ChannelDetailPageUIModel {
        // Each source tab yields exactly one tab, in the same order. A tab whose name, value and
        // logo are all null still appears, holding three empty wrappers.
        val newTabList: List<TabUiModel<Unit>> = from.tabList.map { tabItem ->
            TabUiModel<Unit>(
                tabName = TextUiModel(tabItem.tabName ?: ""),
                value = TextUiModel(tabItem.value ?: ""),
                logo = BackgroundUiModel(tabItem.logo ?: "")
            )
        }
        // A null about list becomes an empty list, so the page model never receives null here.
        val aboutChannelList =
            from.channelAboutDataModel?.map { aboutChannelUiMapper.convert(it) }
                ?: emptyList()
        // The banner URL, channel logo and poweredBy are wrapped without the empty-string fallback
        // used for the text fields.
        return ChannelDetailPageUIModel(
            bannerUrl = BackgroundUiModel(from.bannerUrl),
            channelId = from.channelId,
            channelLogo = BackgroundUiModel(from.channelLogo),
            commentFlag = from.commentFlag,
            description = TextUiModel(from.description ?: ""),
            isStoryAvailable = from.isStoryAvailable,
            isSubscribed = from.isSubscribed,
            pharmaId = from.pharmaId,
            poweredBy = BackgroundUiModel(from.poweredBy),
            poweredByLabel = TextUiModel(from.poweredByLabel ?: ""),
            poweredName = TextUiModel(from.poweredName ?: ""),
            productType = from.productType,
            safeUrl = from.safeUrl,
            shareUrl = from.shareUrl,
            sponsorFooterText = TextUiModel(from.sponsorFooterText ?: ""),
            title = TextUiModel(from.title ?: ""),
            tncUrl = from.tncUrl,
            noOfMembers = TextUiModel(from.noOfMembers ?: ""),
            subscribeButtonVisibility = from.subscribeButtonVisibility,
            tabList = newTabList,
            channelAboutData = aboutChannelList
        )
    }
}
