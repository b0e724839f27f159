/*
 * Bundles a channel's header data and its content-type list into one delegate adapter item.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ChannelAndLatestContentUiModel(
    val channelLogoUrl: String?,
    val channelName:String,
    val sponsoredBy:String,
    val followersCount:Int,
    val isFollowing:Boolean,
    val contentTypeList:List<ContentTypeItemUiModel> = emptyList(),
    val channelId:Int,
    val publisherType: String
):DelegateAdapterItem{
    override fun content(): Any {
       return  this
    }

    /**
     * Returns the whole instance, so id equality follows data-class equality over all fields.
     */
    override fun id(): Any {
       return this
    }

}
