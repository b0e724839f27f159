/*
 * Converts a feed data model into the chat feed model and adds repost statistics, a handler and
 * any embedded product that the feed carries. convert starts from toDCFeedBModel on the input and
 * then fills in the extra fields. An embedded product first goes through covertToRepostFeedData,
 * which converts it only for known product types. repostNewFromEmbeddedRepostContent then reads
 * the entity type, subtype and code from whatever shape that data ended up in.
 */
package com.qualetro.mappers.legacy

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.constants.GRFeedKind
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepost
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import com.qualetro.mychat.ui.post.model.DCRepostInfo
import com.qualetro.mychat.ui.post.model.DCRepostMessage
import com.qualetro.mychat.ui.post.model.DCRepostNew
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyFeedDataModelMapper @Inject constructor(
) : Mapper<GRFeedDataModel, DCFeedBModel> {

    /**
     * Converts embedded product data according to its declared product type and returns anything
     * it cannot convert unchanged. For FEED only a GRFeedDataModel is converted, while for DX_FEED
     * both a DxFeedDataModel and a GRFeedDataModel are. For example, a DxFeedDataModel declared as
     * FEED falls through and comes back as it is.
     */
    private fun covertToRepostFeedData(productType:Int?, data: GRProductsDataModel): Any? {
        when(productType){
            GRProductType.FEED.id -> {
                if(data is GRFeedDataModel) {
                    return data.toDCFeedBModel()
                }
            }
            GRProductType.DX_FEED.id -> {
                if(data is DxFeedDataModel) {
                    return data.toDCFeedBModel()
                } else if(data is GRFeedDataModel) {
                    return data.toDCFeedBModel()
                }
            }
        }
       return data
    }

    /** Builds the [DCRepostNew] from the embedded repost feed data, falling back to the parent feed. */
    private fun repostNewFromEmbeddedRepostContent(embeddedFeedData: Any?, parentFeed: GRFeedDataModel): DCRepostNew {
        return when (embeddedFeedData) {
            is DCFeedBModel -> DCRepostNew(embeddedFeedData.entityType, embeddedFeedData.entitySubType, embeddedFeedData.entityCode)
            is DcDocTalkBModel -> DCRepostNew(embeddedFeedData.entityType, null, embeddedFeedData.entityCode)
            is DCClinicalResourcesBModel -> DCRepostNew(
                embeddedFeedData.entityType,
                embeddedFeedData.entitySubType,
                embeddedFeedData.entityCode
            )
            is DxFeedDataModel -> DCRepostNew(embeddedFeedData.entityType?.stringVal, embeddedFeedData.entitySubType, embeddedFeedData.entityCode)
            // fallback
            else -> {
                // Reached for null and for any other embedded value, such as a GRFeedDataModel
                // left unconverted under an unknown product type, so the repost identity then
                // comes from the reposting feed itself.
                DCRepostNew(parentFeed.entityType, parentFeed.entitySubType, parentFeed.entityCode)
            }
        }

    }

    override fun convert(from: GRFeedDataModel): DCFeedBModel {
        // Repost statistics are built only when the source has them; a missing count or
        // availability defaults to 0, while the message texts may stay null.
        val repostInfo = if (from.repostInfo != null) {
            DCRepostInfo(
                from.repostInfo?.count ?: 0,
                from.repostInfo?.isAvailable ?: 0,
                DCRepostMessage(
                    from.repostInfo?.message?.description,
                    from.repostInfo?.message?.title,
                    from.repostInfo?.message?.hint
                )
            )

        } else null
        val to = (from.toDCFeedBModel()).apply {
            topics = from.topic?.toTypedArray()
            // The call is let, not ?.let, so a handler response is created even when the source
            // handler is null, and then every one of its fields is null.
            handler = from.handler.let {
                DCHandlerResponse(
                    it?.code, it?.logo, it?.maskingContent, it?.name,
                    it?.typeOfProduct,it?.legacyId,
                    it?.topicCommunityFlag)
            }
            this.repostInfo = repostInfo
            // This block runs only when both the repost content and its data are present;
            // otherwise repost, repostContent and repostNew keep whatever toDCFeedBModel set.
            from.repostContent?.let { repostContent ->
                repostContent.data?.let {
                    val data = covertToRepostFeedData(repostContent.productType,it)
                    this.repost = DCRepost(
                      repostContent.productId, repostContent.productType)
                    this.repostContent = DCRepostFeedModel().apply {
                        productId = repostContent.productId
                        productType = repostContent.productType
                        feedData = data
                    }
                    // For repost feeds, the embedded data is passed through setAsRepost, and
                    // repost is replaced with a new object from the no-argument constructor that
                    // carries the same product id and type.
                    if(from.feedKind == GRFeedKind.REPOST.id){
                         (this.repostContent)?.feedData = DCGlobalUtil.setAsRepost(
                             this.repostContent?.feedData)
                        val repost = DCRepost()
                        repost.apply {
                            productId = repostContent.productId
                            productType = repostContent.productType
                        }
                        this.repost = repost
                    }
                    // repostNew is derived after the repost step, so it reads the embedded data as
                    // it stands after setAsRepost.
                    val __feedData = this.repostContent?.feedData
                    this.repostNew = repostNewFromEmbeddedRepostContent(__feedData, from)
                }
            }
        }
        return to
    }
}
