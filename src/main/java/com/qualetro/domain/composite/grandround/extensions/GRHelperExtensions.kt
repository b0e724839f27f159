/*
 * Extension functions that read and rebuild a GRDataModel, whose list holds rows
 * (GRMixListDataModel) of products. Lookups find a product by position or by a string id taken
 * from getIdAsString, getEntityCodeAsString and the matches* helpers. The updaters never change
 * the receiver in place: they map the rows and return a copy of the model with patched products.
 * Most of them set grType and headers on each new product from the product it replaces. Follow,
 * connection, story, poll, webinar notify and repost state are also written into content embedded
 * in reposts. Row-level helpers swap a post-progress placeholder for a real feed and drop other
 * rows that show the same feed.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.model.CmeItemDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRBannerDataModel
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.domain.composite.grandround.model.GRConnectionDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.domain.composite.grandround.model.GREditorChoiceDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.domain.composite.grandround.model.GRHCFDataModel
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.GROnlineEventDataModel
import com.qualetro.domain.composite.grandround.model.GRQuickActionBarDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.HCFTemplateDataModel
import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.domain.composite.grandround.model.PostProgressDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.util.core.toInt

/**
 * Replaces every product of type T, in every row, whose matchesGRItemUpdateIdentifier accepts
 * identifier, with what updateItem returns. grType and headers are then set from the old product,
 * so they survive whatever updateItem builds. Null rows are dropped from the result, so row
 * indexes after a null row shift down by one.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel.updateItemWithIdentifier(
    identifier: String,
    updateItem: (T) -> T
): GRDataModel {
    // Null rows stay null through the map and are removed when the copy is built; a row with null
    // products keeps null products.
    val updatedList = list?.map { mixList: GRMixListDataModel? ->
        mixList?.copy(
            products = mixList.products?.map { product ->
                if (product is T && product.matchesGRItemUpdateIdentifier(identifier)) {
                    // apply sets the two fields on the returned object itself, so updateItem
                    // should return a new copy rather than the shared original product.
                    updateItem(product).apply {
                        grType = product.grType
                        headers = product.headers
                    }
                } else product
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * A null channel never matches. Otherwise the channel matches on its channelId string or its
 * communityID string. A communityID of 0 is skipped, so identifier "0" can match only through
 * channelId.
 */
private fun GRChannelDataModel?.matchesChannelSubscriptionIdentifier(identifier: String): Boolean {
    if (this == null) return false
    return channelId?.toString() == identifier ||
        (communityID != 0 && communityID.toString() == identifier)
}

/**
 * A null publisher never matches. Otherwise the publisher matches when either its publisherId
 * string or its code equals identifier exactly; there is no trimming or blank check here.
 */
private fun WebinarContentPublisherDataModel?.matchesChannelPublisherIdentifier(identifier: String): Boolean {
    if (this == null) return false
    return publisherId.toString() == identifier ||
        code == identifier
}

/**
 * Collects the non-null channel, pharma and community ids, turns each into its integer form and
 * compares it as a string, so identifier has to be the plain integer text, for example "57".
 */
private fun GRWebinarDataModel.matchesChannelSubscriptionIdentifier(identifier: String): Boolean {
    val ids = listOfNotNull(
        channelChannelId,
        channelPharmaId,
        channelCommunityId
    )
    return ids.any { it.toInt().toString() == identifier }
}

/**
 * Patches the follow flag on the product embedded in a repost. Webinars and feed, article and
 * doc-talk channels store the flag as 1 or 0; webinar content items and DxFeed publishers store it
 * as a Boolean. Any other type, a non-matching product, or null comes back unchanged.
 */
private fun patchRepostEmbeddedProductForChannelFollow(data: GRProductsDataModel?, identifier: String, shouldFollow: Boolean): GRProductsDataModel? {
    return when (val embeddedData = data) {
        is GRWebinarDataModel -> {
            if (embeddedData.matchesChannelSubscriptionIdentifier(identifier)) {
                embeddedData.copy(isFollowed = if (shouldFollow) 1 else 0)
            } else {
                embeddedData
            }
        }

        is WebinarContentItemDataModel -> {
            if (embeddedData.publisher.matchesChannelPublisherIdentifier(identifier)) {
                embeddedData.copy(
                    publisher = embeddedData.publisher?.copy(isFollowed = shouldFollow)
                )
            } else {
                embeddedData
            }
        }

        is GRFeedDataModel -> {
            if (embeddedData.channel.matchesChannelSubscriptionIdentifier(identifier)) {
                embeddedData.copy(
                    channel = embeddedData.channel?.copy(channelIsSubscribed = if (shouldFollow) 1 else 0)
                )
            } else {
                embeddedData
            }
        }

        is GRArticleDataModel -> {
            if (embeddedData.channel.matchesChannelSubscriptionIdentifier(identifier)) {
                embeddedData.copy(
                    channel = embeddedData.channel?.copy(channelIsSubscribed = if (shouldFollow) 1 else 0)
                )
            } else {
                embeddedData
            }
        }

        is GRDocTalkDataModel -> {
            if (embeddedData.channel.matchesChannelSubscriptionIdentifier(identifier)) {
                embeddedData.copy(
                    channel = embeddedData.channel?.copy(channelIsSubscribed = if (shouldFollow) 1 else 0)
                )
            } else {
                embeddedData
            }
        }

        is DxFeedDataModel -> {
            val publisher = embeddedData.publisher
            // The explicit null check keeps a DxFeed with no publisher on the unchanged branch.
            if (publisher != null && publisher.matchesChannelPublisherIdentifier(identifier)) {
                embeddedData.copy(publisher = embeddedData.publisher?.copy(isFollowed = shouldFollow))
            } else {
                embeddedData
            }
        }

        else -> {
            embeddedData
        }
    }
}

/**
 * legacyIdStr is ignored when it is blank or "0", and the code comparison needs both codes to be
 * non-blank. Example: legacyIdStr "0" with webinarCode "w1" matches only an item whose code is
 * "w1", whatever its legacyId is.
 */
private fun WebinarContentItemDataModel.matchesTarget(legacyIdStr: String?, webinarCode: String?): Boolean {
    val matchesLegacy = !legacyIdStr.isNullOrBlank() && legacyIdStr != "0" && legacyId.toString() == legacyIdStr
    val matchesCode = !webinarCode.isNullOrBlank() && !code.isNullOrBlank() && code == webinarCode
    return matchesLegacy || matchesCode
}

/**
 * Adds delta to the repost count and clamps the result at zero, so count 0 with delta -1 stays 0.
 * When counts is null, a fresh counts object holds the new value (0 or 1). When
 * updateRepostUserState is set, isWithoutThought takes newIsFollowed, and a missing actions object
 * is built with its other flags false.
 */
private fun WebinarContentItemDataModel.withRepostPatched(delta: Int, updateRepostUserState: Boolean, newIsFollowed: Boolean): WebinarContentItemDataModel {
    val currentRepostCount = counts?.repostCount ?: 0
    val updatedRepostCount = (currentRepostCount + delta).coerceAtLeast(0)
    val updatedCounts = counts?.copy(repostCount = updatedRepostCount)
        ?: WebinarCountsDataModel(0, 0, 0, 0, "", updatedRepostCount)
    val updatedActions = if (updateRepostUserState) {
        actions?.copy(isWithoutThought = newIsFollowed)
            ?: WebinarActionsDataModel(false, false, false, newIsFollowed)
    } else {
        actions
    }
    return copy(actions = updatedActions, counts = updatedCounts)
}

/**
 * True when any row holds a PostProgressDataModel with this tempId. A null list or null rows
 * simply yield false.
 */
fun GRDataModel.hasPostProgressRowForTempId(tempId: Long): Boolean {
    return list.orEmpty().any { row ->
        row?.products.orEmpty().any { p ->
            p is PostProgressDataModel && p.tempId == tempId
        }
    }
}

/**
 * Finds the first row holding the post-progress placeholder for tempId and puts a one-feed row for
 * newFeed in its place, at the same index. The row's productType is newFeed's grType id. Returns
 * the receiver untouched when the list is null or no row matches.
 */
fun GRDataModel.fallbackSwapPostProgressRowForFeed(tempId: Long, newFeed: GRFeedDataModel): GRDataModel {
    val rows = list?.toMutableList() ?: return this
    val idx = rows.indexOfFirst { row ->
        row?.products.orEmpty().any { p ->
            p is PostProgressDataModel && p.tempId == tempId
        }
    }
    if (idx < 0) return this
    // Removing and then inserting at idx keeps the neighbours in order, so the new row sits
    // exactly where the placeholder was.
    rows.removeAt(idx)
    rows.add(
        idx,
        GRMixListDataModel(
            null,
            newFeed.grType.id,
            listOf(newFeed)
        )
    )
    // idx counts null rows as well, which matches how dedupeOtherFeedRowsWithSameId walks the
    // list. A null feedId becomes "", and then the dedupe does nothing.
    return copy(list = rows).dedupeOtherFeedRowsWithSameId(newFeed.feedId?.toString().orEmpty(), idx)
}

/**
 * Looks only at the first product of each row, and the returned index counts null rows. Returns -1
 * for a null list or when no row's first product has this id.
 */
fun GRDataModel.findFeedPosition(feedId: String): Int {
    val safeList = list ?: return -1
    return safeList.indexOfFirst { mixList: GRMixListDataModel? ->
        mixList?.products?.firstOrNull()?.getIdAsString() == feedId
    }
}

/**
 * Flattens all rows lazily and returns the first product that is a T with this id, or null. With a
 * null receiver or null list it returns null at once.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel?.getDataModelFromId(id: String): T? {
    return (this?.list ?: return null)
        .asSequence()
        .flatMap { it?.products.orEmpty() }
        .filterIsInstance<T>()
        .find { it.getIdAsString() == id }
}

/**
 * Only one nesting is supported: a GRNcpDataModel parent with an NcpProductDataModel child, found
 * by its productTypeId string. Every other Parent/Child pair returns null.
 */
inline fun <reified Parent : GRProductsDataModel, reified Child> GRDataModel?.getNestedDataModelFromId(parentId: String, childId: String): Child? {
    return getDataModelFromId<Parent>(parentId)?.let { parent ->
        when {
            parent is GRNcpDataModel && Child::class == NcpProductDataModel::class ->
                parent.ncpProduct?.firstOrNull { it?.productTypeId.toString() == childId } as? Child

            else -> null
        }
    }
}

/**
 * parentId indexes the list after null rows are removed, and the parent is that row's first
 * product. childId is read with get, so it must be in range of the child list; getOrNull is not
 * used there.
 */
inline fun <reified Parent : GRProductsDataModel, reified Child> GRDataModel?.getNestedDataModelFromPosition(parentId: Int, childId: Int): Child? {
    return (this?.list?.filterNotNull()?.getOrNull(parentId)?.products?.getOrNull(0) as? Parent)?.let { parent ->
        when (parent) {
            is GRNcpDataModel -> {
                if (Child::class == NcpProductDataModel::class) {
                    parent.ncpProduct?.get(childId) as? Child
                } else null
            }

            is GRHCFDataModel -> {
                if (Child::class == HCFTemplateDataModel::class) {
                    parent.list?.get(childId) as? Child
                } else null
            }

            else -> null
        }
    }
}

/**
 * pos counts only non-null rows. A missing row or product, or a product of another type, gives
 * null rather than an exception.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel?.getDataModelFromPosition(pos: Int, innerPosition: Int = 0): T? = this?.list?.filterNotNull()?.getOrNull(pos)?.products?.getOrNull(innerPosition) as? T

/**
 * Same lookup as getDataModelFromPosition, but returns the product under its base type without a
 * cast.
 */
fun GRDataModel?.getDataModelTypeFromPosition(pos: Int, innerPosition: Int = 0) = this?.list?.filterNotNull()?.getOrNull(pos)?.products?.getOrNull(innerPosition)

/**
 * Quick action bars, NCP rows and post-progress placeholders have no entity code and give "". A
 * webinar content item prefers entityCode, then code, then "". Types not listed here,
 * DxFeedDataModel among them, get the UNKNOWN product type id as text.
 */
fun GRProductsDataModel.getEntityCodeAsString(): String {
    return when (this) {
        is GRFeedDataModel -> this.entityCode.toString()
        is GRArticleDataModel -> this.entityCode.toString()
        is GRBannerDataModel -> this.entityCode.toString()
        is GRQuickActionBarDataModel -> ""
        is GRDrugSampleDataModel -> this.entityCode.toString()
        is GRNcpDataModel -> ""
        is GRCmeDataModel -> this.entityCode.toString()
        is GREditorChoiceDataModel -> this.entityCode.toString()
        is PostProgressDataModel -> ""
        is GRConnectionDataModel -> this.entityCode.toString()
        is GRWebinarDataModel -> this.entityCode.toString()
        is GREventDataModel -> this.entityCode.toString()
        is GROnlineEventDataModel -> this.entityCode.toString()
        is GRCommunityDataModel -> this.entityCode.toString()
        is GRDocTalkDataModel -> this.entityCode.toString()
        is WebinarContentItemDataModel -> this.entityCode?.takeIf { it.isNotBlank() } ?: this.code?.takeIf { it.isNotBlank() }.orEmpty()
        else -> GRProductType.UNKNOWN.id.toString()
    }
}

/**
 * Each product type exposes a different id field, which is turned into text here. Types not listed
 * all share the UNKNOWN product type id text, so the id-based lookups cannot tell them apart.
 */
fun GRProductsDataModel.getIdAsString(): String {
    return when (this) {
        is GRFeedDataModel -> this.feedId.toString()
        is GRArticleDataModel -> this.id.toString()
        is GRBannerDataModel -> this.bannerId.toString()
        is GRQuickActionBarDataModel -> this.id.toString()
        is GRDrugSampleDataModel -> this.drugId.toString()
        is GRNcpDataModel -> this.productTypeId.toString()
        is GRCmeDataModel -> this.courseId.toString()
        is GREditorChoiceDataModel -> this.productTypeId.toString()
        is PostProgressDataModel -> this.tempId.toString()
        is GRConnectionDataModel -> this.customId.toString()
        is GRWebinarDataModel -> this.webinarId.toString()
        is GREventDataModel -> this.eventId.toString()
        is GROnlineEventDataModel -> this.eventId.toString()
        is GRCommunityDataModel -> this.daId.toString()
        is GRDocTalkDataModel -> this.docTalksId.toString()
        is DxFeedDataModel -> this.entityCode.toString()
        is CmeItemDataModel -> this.code.toString()
        is WebinarContentItemDataModel -> this.legacyId.toString()
        else -> GRProductType.UNKNOWN.id.toString()
    }
}

/**
 * Blank identifiers never match, and surrounding spaces are ignored: " 42 " compares as "42". A
 * DxFeed also matches on its feedId. An id string of "null" is refused, so identifier "null"
 * cannot hit a product whose id is missing.
 */
fun GRProductsDataModel.matchesGRHeroItemUpdateIdentifier(identifier: String): Boolean {
    val trimmed = identifier.trim()
    if (trimmed.isEmpty()) return false
    if (this is DxFeedDataModel && feedId != null && feedId.toString() == trimmed) return true
    val idStr = getIdAsString().trim()
    return idStr.isNotBlank() && idStr != "null" && idStr == trimmed
}

/**
 * The identifier is trimmed but the product's own ids are not.
 */
fun GRProductsDataModel.matchesGRItemUpdateIdentifier(identifier: String): Boolean {
    val trimmed = identifier.trim()
    return when (this) {
        is WebinarContentItemDataModel -> {
            // A content item matches on legacyId, code or entityCode. An empty identifier never
            // matches this type.
            trimmed.isNotEmpty() && (
                legacyId.toString() == trimmed ||
                    (!code.isNullOrBlank() && code == trimmed) ||
                    (!entityCode.isNullOrBlank() && entityCode == trimmed)
                )
        }

        is GRWebinarDataModel -> {
            // A webinar matches on a non-null webinarId or a non-blank entityCode.
            trimmed.isNotEmpty() && (
                (webinarId != null && webinarId.toString() == trimmed) ||
                    (!entityCode.isNullOrBlank() && entityCode == trimmed)
                )
        }

        else -> {
            // For the other types an empty identifier is not refused. Types whose
            // getEntityCodeAsString is "" therefore match "". Articles and doc talks also match on
            // productTypeId.
            getIdAsString() == trimmed ||
                getEntityCodeAsString() == trimmed ||
                (this is GRArticleDataModel && productTypeId != null && productTypeId.toString() == trimmed) ||
                (this is GRDocTalkDataModel && productTypeId != null && productTypeId.toString() == trimmed)
        }
    }
}

fun PostProgressDataModel.matchesPostProgressReplaceIdentifier(identifier: String): Boolean {
    // A placeholder can be found by its tempId, or by the feedId once it is known.
    return tempId.toString() == identifier || (feedId != null && feedId.toString() == identifier)
}

/**
 * Removes every T whose getIdAsString equals identifier exactly, with no trimming. Rows left with
 * no products, or with null products, are dropped together with null rows.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel.removeItemWithIdentifier(identifier: String): GRDataModel {
    val updatedList = list?.map { mixList: GRMixListDataModel? ->
        mixList?.copy(
            products = mixList.products?.filter { product ->
                !(product.getIdAsString() == identifier && product is T)
            }
        )
    }?.filterNotNull()
        ?.filter { !it.products.isNullOrEmpty() }
    return this.copy(list = updatedList)
}

/**
 * Runs updateProduct on every T in every row. grType and headers come from the product at the same
 * index of the old row, with UNKNOWN when it has none.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel.updateAllItems(updateProduct: (T) -> T): GRDataModel {
    val updatedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.mapIndexed { index, product ->
                if (product is T) {
                    updateProduct(product).apply {
                        grType = mixList.products.getOrNull(index)?.grType ?: GRProductType.UNKNOWN
                        headers = mixList.products.getOrNull(index)?.headers
                    }
                } else product
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * Sets a follow state on every product tied to the channel or publisher identifier: webinars,
 * webinar content items, doc talks, articles, feeds (including their repost payloads), CME items
 * and DxFeeds. In each product, the first matching when branch decides the result.
 */
fun GRDataModel.updateAllChannelWithIdentifier(identifier: String, isFollowed: Boolean): GRDataModel {
    val updatedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.map { product ->
                when {
                    product is GRWebinarDataModel && product.matchesChannelSubscriptionIdentifier(identifier) -> product.copy(isFollowed = if (isFollowed) 1 else 0)
                    product is WebinarContentItemDataModel && product.publisher.matchesChannelPublisherIdentifier(identifier) -> product.copy(publisher = product.publisher?.copy(isFollowed = isFollowed)).apply {
                        grType = product.grType
                        headers = product.headers
                    }
                    product is GRDocTalkDataModel && product.channel.matchesChannelSubscriptionIdentifier(identifier) -> product.copy(channel = product.channel?.copy(channelIsSubscribed = if (isFollowed) 1 else 0))
                    product is GRArticleDataModel && product.channel.matchesChannelSubscriptionIdentifier(identifier) -> product.copy(channel = product.channel?.copy(channelIsSubscribed = if (isFollowed) 1 else 0))
                    // Every feed lands in this branch, so feeds that do not match come back
                    // unchanged through the inner else.
                    product is GRFeedDataModel -> {
                        when {
                            // A repost patches both the outer channel and the embedded product,
                            // since either of them may belong to the followed channel.
                            product.isRepost() -> {
                                val repostContentData = product.repostContent?.let {
                                    patchRepostEmbeddedProductForChannelFollow(it.data, identifier, isFollowed)
                                }

                                product.copy(
                                    channel = if (product.channel.matchesChannelSubscriptionIdentifier(identifier)) {
                                        product.channel?.copy(channelIsSubscribed = if (isFollowed) 1 else 0)
                                    } else {
                                        product.channel
                                    },
                                    repostContent = product.repostContent?.copy(data = repostContentData) ?: product.repostContent
                                )
                            }

                            product.channel.matchesChannelSubscriptionIdentifier(identifier) -> product.copy(channel = product.channel?.copy(channelIsSubscribed = if (isFollowed) 1 else 0))
                            else -> product
                        }
                    }

                    product is CmeItemDataModel && product.publisher.matchesChannelPublisherIdentifier(identifier) -> product.copy(publisher = product.publisher?.copy(isFollowed = isFollowed))
                    product is DxFeedDataModel && product.publisher?.matchesChannelPublisherIdentifier(identifier) == true -> product.copy(publisher = product.publisher?.copy(isFollowed = isFollowed))
                    else -> product
                }
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * Writes connectionStatusId wherever customId appears as a feed author or a comment author on
 * feeds, articles and doc talks. Other products are left as they are.
 */
fun GRDataModel.updateAllConnectionStatus(customId: String, connectionStatusId: Int): GRDataModel {
    // Local helper that reads customId and connectionStatusId from the enclosing call. A null
    // comment list stays null.
    fun List<GRCommentDataModel>?.updateComments(): List<GRCommentDataModel>? {
        return this?.map { comment ->
            if (comment.userCustomId == customId) comment.copy(userConnectionStatus = connectionStatusId) else comment
        }
    }

    val updatedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.map { product ->
                when (product) {
                    is GRFeedDataModel -> product.copy(
                        userProfile = if (product.userProfile?.customId == customId) {
                            product.userProfile?.copy(connectionStatus = connectionStatusId)
                        } else {
                            product.userProfile
                        },
                        commentList = product.commentList.updateComments()
                    )

                    is GRArticleDataModel -> product.copy(commentList = product.commentList.updateComments())
                    is GRDocTalkDataModel -> product.copy(commentList = product.commentList.updateComments())
                    else -> product
                }
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * userCode is compared with profile uuids and with channel ids as text. Matching feed authors and
 * channels get isStoryAvailable, and matching story items get viewed set to the opposite of
 * isStoryAvailable, converted with toInt.
 */
fun GRDataModel.updateAllStoryViews(userCode: String, isStoryAvailable: Boolean = false): GRDataModel {
    val updatedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.map { product ->
                val updatedProduct = when (product) {
                    is GRFeedDataModel -> {
                        // Only a repost whose embedded data is a feed gets its author and channel
                        // patched. In every other case the embedded data is carried over
                        // unchanged.
                        val data = if (product.isRepost() && product.isRepostFeed()) {
                            product.getRepostDataModel<GRFeedDataModel>()?.copy(
                                userProfile = product.getRepostDataModel<GRFeedDataModel>()?.userProfile?.run {
                                    if (this.uuid == userCode) copy(isStoryAvailable = isStoryAvailable) else this
                                },
                                channel = product.getRepostDataModel<GRFeedDataModel>()?.channel?.run {
                                    if (this.channelId.toString() == userCode) copy(isStoryAvailable = isStoryAvailable) else this
                                }
                            )
                        } else {
                            product.repostContent?.data
                        }

                        product.copy(
                            userProfile = product.userProfile?.let {
                                if (it.uuid == userCode) it.copy(isStoryAvailable = isStoryAvailable) else it
                            },
                            channel = product.channel?.let {
                                if (it.channelId.toString() == userCode) it.copy(isStoryAvailable = isStoryAvailable) else it
                            },
                            repostContent = product.repostContent?.copy(data = data)
                        )
                    }

                    is StoryDataModel -> {
                        product.copy(
                            lc = product.lc.map { storyItem ->
                                if (storyItem.uuid == userCode) {
                                    storyItem.copy(viewed = (!isStoryAvailable).toInt())
                                } else {
                                    storyItem
                                }
                            }.toList()
                        )
                    }

                    else -> product
                }
                // For untouched products this sets an object's grType and headers to values it
                // already has.
                updatedProduct.apply {
                    grType = product.grType
                    headers = product.headers
                }
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * Same notify patch as updateAllWebinarNotify, for the product embedded in a repost. Both ids are
 * compared as text here.
 */
private fun repContentDataWithNotifyPatch(data: GRProductsDataModel?, webinarId: String, isRegister: Int, isNotified: Boolean): GRProductsDataModel? {
    return when (data) {
        is GRWebinarDataModel -> if (data.webinarId.toString() == webinarId) data.copy(registeredButtonIsRegistered = isRegister) else data
        is WebinarContentItemDataModel -> if (data.legacyId.toString() == webinarId) data.withNotifyRegistrationPatched(isNotified) else data
        else -> data
    }
}

/**
 * Sets the registered state on the webinar with this id, and the notify state on the content item
 * whose legacyId equals it. Reposts get the same change in their embedded product. isRegister
 * equal to 1 means notify on; any other value means off.
 */
fun GRDataModel.updateAllWebinarNotify(webinarId: String, isRegister: Int): GRDataModel {
    val updatedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.map { product ->

                when {
                    product is GRWebinarDataModel && product.webinarId == webinarId.toInt() -> product.copy(registeredButtonIsRegistered = isRegister)
                    // When the state is off, the content item's notification count is left as it
                    // is rather than lowered.
                    product is WebinarContentItemDataModel && product.legacyId.toString() == webinarId -> product.withNotifyRegistrationPatched(isRegister == 1).apply {
                        grType = product.grType
                        headers = product.headers
                    }

                    product is GRFeedDataModel && product.isRepost() -> product.copy(
                        repostContent = product.repostContent?.let {
                            it.copy(data = repContentDataWithNotifyPatch(it.data, webinarId, isRegister, isRegister == 1))
                        }
                    )
                    else -> product

                }
            }
        )
    }
    return this.copy(list = updatedList?.filterNotNull())
}

/**
 * Rows whose first product is an F with id identifier get every product replaced by newItem and
 * take newItem's grType id. Because the first branch is checked first, a row that matches
 * identifier is replaced even when it is also a feed row with feedId. Example: identifier "-7" (a
 * placeholder tempId), feedId "123".
 */
inline fun <reified F : GRProductsDataModel, T : GRProductsDataModel> GRDataModel.replaceItemModel(identifier: String, feedId: String, newItem: T): GRDataModel {
    val updatedList = list.orEmpty().mapNotNull { mixList ->
        if (mixList == null) return@mapNotNull null
        val products = mixList.products.orEmpty()
        val firstProduct = products.firstOrNull()

        when {
            firstProduct is F && firstProduct.getIdAsString() == identifier -> {
                mixList.copy(
                    productType = newItem.grType.id,
                    products = products.map { newItem }
                )
            }
            // Other rows of the same feed are dropped
            feedId.isNotEmpty() && firstProduct is GRFeedDataModel && feedId == firstProduct.getIdAsString() -> null
            else -> mixList
        }
    }
    return this.copy(list = updatedList)
}

/**
 * Keeps only the row at keepIndex among the rows whose first product is a feed with this id. An
 * empty feedIdStr returns the receiver.
 */
fun GRDataModel.dedupeOtherFeedRowsWithSameId(feedIdStr: String, keepIndex: Int): GRDataModel {
    if (feedIdStr.isEmpty()) return this
    val updated = mutableListOf<GRMixListDataModel?>()
    list.orEmpty().forEachIndexed { index, row ->
        if (row == null) {
            // Null rows are kept during the pass so that index stays aligned with keepIndex, and
            // they are removed when the copy is built.
            updated.add(null)
            return@forEachIndexed
        }
        val first = row.products?.firstOrNull()
        // Only the row at keepIndex may show this feed
        if (index == keepIndex || first !is GRFeedDataModel || first.getIdAsString() != feedIdStr) {
            updated.add(row)
        }
    }
    return copy(list = updated.filterNotNull())
}

/**
 * productPos and itemPos index the raw list, null rows included. When the product there is a T
 * that matches identifier, only that product is replaced; otherwise the first match found by
 * scanning is replaced. Unlike updateItemWithIdentifier, at most one product changes, and the
 * receiver is returned when nothing matches. Null rows are kept.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel.updateItemOptimized(
    productPos: Int?,
    itemPos: Int?,
    identifier: String,
    updateItem: (T) -> T
): GRDataModel {
    val currentList = list ?: return this

    // Strategy 1: Targeted update at the given position
    if (productPos != null && itemPos != null) {
        val targetProduct = currentList.getOrNull(productPos)
        val targetProducts = targetProduct?.products
        val targetItemProduct = targetProducts?.getOrNull(itemPos)

        if (targetItemProduct is T && targetItemProduct.matchesGRItemUpdateIdentifier(identifier)) {
            // Shallow copy: only the current list and the target row are copied
            val newProducts = targetProducts!!.toMutableList()
            val updatedItem = updateItem(targetItemProduct).apply {
                grType = targetItemProduct.grType
                headers = targetItemProduct.headers
            }

            newProducts[itemPos] = updatedItem
            val newList = currentList.toMutableList()
            newList[productPos] = targetProduct!!.copy(products = newProducts)

            return copy(list = newList)
        }
    }

    // Strategy 2: Fallback identifier search over all rows
    currentList.forEachIndexed { index, mixList ->
        val products = mixList?.products
        if (mixList != null && products != null) {
            // Returns out of both loops at the first match, so later duplicates keep their old
            // value.
            products.forEachIndexed { i, product ->
                if (product is T && product.matchesGRItemUpdateIdentifier(identifier)) {
                    val newProducts = products.toMutableList()
                    val updatedItem = updateItem(product).apply {
                        grType = product.grType
                        headers = product.headers
                    }
                    newProducts[i] = updatedItem

                    val newList = currentList.toMutableList()
                    newList[index] = mixList.copy(products = newProducts)

                    return copy(list = newList)
                }
            }
        }
    }

    return this
}

/**
 * Turning notify on adds one to the notification count, and turning it off does not subtract. A
 * null counts stays null, and a null actions is replaced by one whose only possibly true flag is
 * isNotified.
 */
private fun WebinarContentItemDataModel.withNotifyRegistrationPatched(notifOn: Boolean): WebinarContentItemDataModel {
    val baseNotifications = counts?.notifications ?: 0
    val newNotifications = if (notifOn) baseNotifications + 1 else baseNotifications
    return copy(
        actions = actions?.copy(isNotified = notifOn) ?: WebinarActionsDataModel(false, false, notifOn, false),
        counts = counts?.copy(notifications = newNotifications)
    )
}

/**
 * Patches a feed whose own feedId matches, its embedded repost feed when that one matches, or
 * both, and sets pollStatus to 1 on each one patched. When nothing matches, the very same instance
 * is returned, which updateAllFeedPolls relies on.
 */
private fun applyPollUpdateToProduct(
    product: GRProductsDataModel,
    feedId: Int,
    pollList: List<GRFeedPollDataModel>?
): GRProductsDataModel {
    if (product !is GRFeedDataModel) return product

    val matchesOuter = product.feedId == feedId
    val repostFeed = if (product.isRepost() && product.isRepostFeed()) {
        // runCatching turns an exception from reading the repost payload into null, which means no
        // repost match.
        runCatching { product.getRepostDataModel<Any>() as? GRFeedDataModel }.getOrNull()
    } else {
        null
    }
    val matchesRepost = repostFeed?.feedId == feedId

    if (!matchesOuter && !matchesRepost) return product

    val newRepost = if (matchesRepost) {
        repostFeed?.copy(
            pollList = pollList,
            pollStatus = 1
        )
    } else {
        product.repostContent?.data
    }

    return product.copy(
        pollList = if (matchesOuter) pollList else product.pollList,
        pollStatus = if (matchesOuter) 1 else product.pollStatus,
        repostContent = product.repostContent?.copy(data = newRepost)
    ).apply {
        grType = product.grType
        headers = product.headers
    }
}

/**
 * Applies the poll change to every feed and every repost payload with this feedId. When no product
 * changes, the receiver is returned as it is and its null rows are kept.
 */
fun GRDataModel.updateAllFeedPolls(
    feedId: Int,
    pollList: List<GRFeedPollDataModel>?
): GRDataModel {
    val sourceList = list ?: return this

    var listChanged = false

    val updatedList = sourceList.map { mixList ->
        if (mixList == null) return@map null

        val products = mixList.products ?: return@map mixList

        var productsChanged = false

        val updatedProducts = products.map { product ->
            val updated = applyPollUpdateToProduct(product, feedId, pollList)
            // Reference comparison is deliberate: applyPollUpdateToProduct signals "unchanged" by
            // returning the same object.
            if (updated !== product) {
                productsChanged = true
            }
            updated
        }

        if (!productsChanged) {
            mixList
        } else {
            listChanged = true
            mixList.copy(products = updatedProducts)
        }
    }

    return if (!listChanged) this else copy(list = updatedList.filterNotNull())
}

/**
 * productPos indexes the raw list, null rows included. The product at itemPos must be a T, because
 * the cast with a reified T throws ClassCastException otherwise. Out-of-range positions or a null
 * row give a copy with the same rows.
 */
inline fun <reified T : GRProductsDataModel> GRDataModel.updateWithPosition(productPos: Int, itemPos: Int = 0, updateProduct: (T) -> T): GRDataModel {
    val products = list?.getOrNull(productPos)?.products?.let { productList ->
        val mutableProducts = productList.toMutableList()
        val itemProduct = mutableProducts.getOrNull(itemPos)?.let { product ->
            updateProduct(product as T).apply {
                grType = productList.getOrNull(itemPos)?.grType ?: GRProductType.UNKNOWN
                headers = productList.getOrNull(itemPos)?.headers
            }
        }
        itemProduct?.let { mutableProducts[itemPos] = it }
        mutableProducts
    }

    val updatedList = list?.toMutableList()?.let { mutableList ->
        mutableList.getOrNull(productPos)?.let { mixList ->
            val updatedMixList = mixList.copy(products = products)
            mutableList[productPos] = updatedMixList
        }
        mutableList
    }

    return this.copy(list = updatedList)
}

/**
 * Hero version of updateItemWithIdentifier. It walks mixList, matches with
 * matchesGRHeroItemUpdateIdentifier, and so never matches a blank identifier. It also drops null
 * rows.
 */
inline fun <reified T : GRProductsDataModel> GRHeroContentDataModel.updateItemWithIdentifier(
    identifier: String,
    updateItem: (T) -> T
): GRHeroContentDataModel {
    val updatedList = mixList?.map { mixListDataModel ->
        mixListDataModel?.copy(
            products = mixListDataModel.products?.map { product ->
                if (product is T && product.matchesGRHeroItemUpdateIdentifier(identifier)) {
                    updateItem(product).apply {
                        grType = product.grType
                        headers = product.headers
                    }
                } else product
            }
        )
    }
    return this.copy(mixList = updatedList?.filterNotNull())
}

/**
 * isWithoutThought true adds one repost and false removes one. When productPos is given, only the
 * first product of that raw-indexed row is checked, with no fallback search if it does not match.
 * Otherwise every matching content item in every row is patched.
 */
fun GRDataModel.applyWebinarContentItemRepostState(
    legacyIdStr: String?,
    webinarCode: String?,
    productPos: Int?,
    isWithoutThought: Boolean,
    updateRepostUserState: Boolean = true
): GRDataModel {
    val delta = if (isWithoutThought) 1 else -1

    // Fast path: Use exact coordinates to patch using a shallow list clone
    if (productPos != null) {
        val productsOrig = list?.getOrNull(productPos)?.products
        val patchedProducts = productsOrig?.toMutableList()?.apply {
            // A first product that is not a webinar content item leaves the copied product list
            // unchanged.
            val item = getOrNull(0) as? WebinarContentItemDataModel
            if (item != null) {
                val patchedItem = if (item.matchesTarget(legacyIdStr, webinarCode)) {
                    item.withRepostPatched(delta, updateRepostUserState, isWithoutThought)
                } else {
                    item
                }
                set(0, patchedItem.apply {
                    // Inherit GR metadata from the original product
                    grType = productsOrig.getOrNull(0)?.grType ?: GRProductType.UNKNOWN
                    headers = productsOrig.getOrNull(0)?.headers
                })
            }
        }

        // A null or out-of-range row at productPos leaves the copied list as it was.
        return copy(list = list?.toMutableList()?.apply {
            getOrNull(productPos)?.let { set(productPos, it.copy(products = patchedProducts)) }
        })
    }

    // Catch-all path: Map list to find items to patch
    val patchedList = list?.map { mixList ->
        mixList?.copy(
            products = mixList.products?.map { product ->
                if (product is WebinarContentItemDataModel && product.matchesTarget(legacyIdStr, webinarCode)) {
                    product.withRepostPatched(delta, updateRepostUserState, isWithoutThought).apply {
                        grType = product.grType
                        headers = product.headers
                    }
                } else product
            }
        )
    }

    return copy(list = patchedList?.filterNotNull())
}
