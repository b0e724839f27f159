/*
 * Converts the channel detail network response into a ChannelDetailDataModel. Channel fields are
 * copied across and numeric flags are turned into booleans. Two private helpers build the tab list
 * from the filter and the about entries from the mixed items.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized
import com.qualetro.data.composite.grandround.network.model.response.channel.Filter
import com.qualetro.data.composite.grandround.network.model.response.channel.ChannelDetailDataResponse
import com.qualetro.domain.composite.channel.model.ChannelDetailDataModel
import com.qualetro.domain.composite.grandround.model.AboutDataModel
import com.qualetro.domain.composite.grandround.model.TabDataModel

/**
 * A flag becomes true only when it equals 1, so 0, any other number, or a missing channelData all
 * give false. commentFlag is converted with toInt before the comparison. subscribeButtonVisibility
 * falls back to 0. channelAboutDataModel is null only when mixList is null, and otherwise holds no
 * null entries.
 */
fun ChannelDetailDataResponse.toChannelDetailDataModel(): ChannelDetailDataModel {

    return ChannelDetailDataModel(
        bannerUrl = channelData?.banner,
        channelId = channelData?.channelId,
        channelLogo = channelData?.channelLogo,
        commentFlag = channelData?.commentFlag?.toInt() == 1,
        description = channelData?.description,
        isStoryAvailable = channelData?.isStoryAvailable == 1,
        isSubscribed = channelData?.isSubscribed == 1,
        pharmaId = channelData?.pharmaId,
        poweredBy = channelData?.poweredBy,
        poweredByLabel = channelData?.poweredByLabel,
        poweredName = channelData?.poweredName,
        productType = channelData?.productType,
        safeUrl = channelData?.safeUrl,
        shareUrl = channelData?.shareUrl,
        sponsorFooterText = channelData?.sponsorFooterText,
        title = channelData?.title,
        tncUrl = channelData?.tncUrl,
        tabList = filter.toTabFilterList(),
        channelAboutDataModel = mixList?.toChannelDataModel()?.filterNotNull(),
        noOfMembers = channelData?.noOfMembers,
        subscribeButtonVisibility = channelData?.subscribedButtonFlag ?: 0
    )
}

// Keeps only the items with product type 0 as about entries
private fun List<GRMixItemBaseDeserialized?>?.toChannelDataModel(): List<AboutDataModel?>? {
    // This list is returned even when the receiver is null, so the helper gives an empty list,
    // never null.
    val finalList = arrayListOf<AboutDataModel?>()
    // The map result is discarded; matching items are collected by adding them to finalList.
    this?.map {
        // Null items and items without a productType are skipped. Of the rest, only type 0 is
        // kept, and a missing summary becomes an empty string while the other fields stay
        // nullable.
        it?.productType?.let { productType ->
            if (productType == 0) {
                finalList.add(
                    AboutDataModel(
                        textHighlight = it.textHighlight,
                        identifier = it.identifier,
                        description = it.description,
                        productType = 0,
                        summary = it.summary ?: "",
                    )
                )
            }
        }
    }
    return finalList
}

/**
 * A null filter or a null inner list gives an empty list. A null entry still produces a
 * TabDataModel whose name, value and logo are all null.
 */
private fun Filter?.toTabFilterList(): List<TabDataModel> {
    val list = this?.list?.map {
        TabDataModel(it?.name, it?.value, it?.logo)
    }?.toList()
    return list ?: arrayListOf()
}
