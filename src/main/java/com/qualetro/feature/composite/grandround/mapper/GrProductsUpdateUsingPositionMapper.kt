/*
 * Applies a single UI event to one nested card inside a grand-round data model and returns a
 * rebuilt copy of that model. convert first finds the product list of the mix item at
 * cardPosition. It then picks an update routine by the runtime type of the view state, and each
 * routine replaces at most one product slot with a copy holding the changed fields. The result
 * goes back into the model by rebuilding the mix list and the model through copy, always working
 * on fresh copies made with toMutableList. Positions are range-checked before reading, and an
 * event that matches no card leaves the products as they were.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHCFDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.states.GRGameViewState
import com.qualetro.feature.composite.grandround.states.GRHCFViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardEditableAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardFestiveAdapterViewStates
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toInt
import org.json.JSONObject
import javax.inject.Inject
import kotlin.ranges.coerceAtLeast

/**
 * Stateless mapper from Param to an updated GRDataModel, injectable through its empty constructor
 * and marked deprecated by its annotation.
 */
@Deprecated("Use GrProductsUpdateV2Mapper instead of this")
class GrProductsUpdateUsingPositionMapper @Inject constructor() :
    Mapper<GrProductsUpdateUsingPositionMapper.Param, GRDataModel?> {

    /**
     * Returns the products of the mix item at cardPosition. It returns null when the position is
     * outside 0 until size: for a list of 3 items, positions 0..2 pass, and 3 or -1 give null.
     */
    private fun getProductList(from: Param): List<GRProductsDataModel?>? {
        val cardPosition = from.cardPosition
        val oldDataModel = from.oldDataModel
        // The size falls back to 0 when the model or its list is null, so the range check fails
        // and null is returned.
        if (cardPosition >= 0 && cardPosition < (oldDataModel?.list?.size ?: 0)) {
            val gRMixListDataModel = oldDataModel?.list?.getOrNull(cardPosition)
            return gRMixListDataModel?.products
        }
        return null
    }

    /**
     * Handles bookmark, like and repost events for an article card in the products list. The slot
     * must hold a GRArticleDataModel whose id equals the event id; otherwise the same list
     * instance is returned.
     */
    private fun updateArticleState(
        viewState: GRArticleViewState?,
        cardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList
        val gRArticleDataModel = productList.getOrNull(cardPosition) as? GRArticleDataModel
        if (viewState is GRArticleViewState.UpdateBookmarkState) {
            gRArticleDataModel?.let {
                val updatedArticleCard: GRArticleDataModel?
                if (gRArticleDataModel.id == viewState.id) {
                    updatedArticleCard = gRArticleDataModel.copy(
                        isBookmarked = viewState.isBookmarked.toInt()
                    )
                    // The slot is replaced in a fresh mutable copy, so the list passed in is never
                    // written to.
                    finalProductList = productList.toMutableList().also {
                        it[cardPosition] = updatedArticleCard
                    }
                }
            }
        }else if(viewState is GRArticleViewState.UpdateLikedState){
            gRArticleDataModel?.let {
                var updatedArticleCard: GRArticleDataModel
                if (gRArticleDataModel.id == viewState.id) {
                    val likeCount = gRArticleDataModel.likeCount
                    // A null likeCount stays null. Otherwise the count moves by one and is floored
                    // at zero: 5 liked gives 6, and 0 unliked gives -1, which becomes 0.
                    val updatedLikeCount = likeCount?.let { count ->
                        val updatedCount = if (viewState.isLiked) count + 1 else count - 1
                        updatedCount.coerceAtLeast(0)
                    }
                    updatedArticleCard = gRArticleDataModel.copy(
                        isLiked = viewState.isLiked.toInt(),
                        likeCount = updatedLikeCount
                    )

                    finalProductList = productList.toMutableList().also {
                        it[cardPosition] = updatedArticleCard
                    }
                }
            }
        }else if(viewState is GRArticleViewState.UpdateRepostState){
            gRArticleDataModel?.let {
                val updatedArticleCard: GRArticleDataModel?
                var rawJson : Any? = null
                if (gRArticleDataModel.id == viewState.id) {

                    // rawJson is reparsed from its string form, "is_wot" and "rc" are written into
                    // it, and the new JSONObject replaces it. If parsing fails, the exception is
                    // dropped and the elvis fallback below keeps the old rawJson.
                    if (gRArticleDataModel.rawJson!=null) {
                        val jsonString: String? = gRArticleDataModel.rawJson.toString()
                        try {
                            val jsonObject = JSONObject(jsonString)
                            jsonObject.put("is_wot", viewState.isWithoutThought)
                            jsonObject.put("rc",gRArticleDataModel.repostCount)
                            rawJson = jsonObject
                        }catch ( e : Exception){
                        }

                    }
                    // repostCount is copied unchanged; only isWot and the raw JSON differ from the
                    // original card.
                    updatedArticleCard = gRArticleDataModel.copy(
                        repostCount = gRArticleDataModel.repostCount,
                        rawJson = rawJson?: gRArticleDataModel.rawJson,
                        isWot = viewState.isWithoutThought
                    )
                    finalProductList = productList.toMutableList().also {
                        it[cardPosition] = updatedArticleCard
                    }
                }
            }
        }
        return finalProductList
    }

    /**
     * Updates the bookmark flag of a CME card, matched by courseId against the event id. Other
     * events, other card types or a missing slot return the list unchanged.
     */
    private fun updateCmeState(
        viewState: GRCmeViewState?,
        cardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList
        val gRCmeDataModel = productList.getOrNull(cardPosition) as? GRCmeDataModel
        if (viewState is GRCmeViewState.UpdateBookmark) {
            gRCmeDataModel?.let {
                val updatedCmeCard: GRCmeDataModel?
                if (gRCmeDataModel.courseId == viewState.id) {
                    updatedCmeCard = gRCmeDataModel.copy(
                        isBookmarked = viewState.isBookmarked.toInt()
                    )
                    finalProductList = productList.toMutableList().also {
                        it[cardPosition] = updatedCmeCard
                    }
                }
            }
        }
        return finalProductList
    }

    /**
     * On a poll submission, replaces the poll list of the feed card at nestedCardPosition. No id
     * is compared, so the slot position alone decides which card changes.
     */
    private fun updateFeedState(
        viewState: GRFeedViewState?,
        nestedCardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList
        val gRFeedDataModel = productList.getOrNull(nestedCardPosition) as? GRFeedDataModel
        if (viewState is GRFeedViewState.PollSubmitted) {
            gRFeedDataModel?.let {
                var updatedGrCard = gRFeedDataModel.copy(
                    pollList = viewState.pollList
                )

                finalProductList = productList.toMutableList()
                    .also { it[nestedCardPosition] = updatedGrCard }
            }
        }
        return finalProductList;
    }

    /**
     * Applies a like toggle to matching items inside the product list of an NCP card. Each item
     * whose productTypeId text equals the event productId gets a new likeCount and isLiked; every
     * other item passes through as it was.
     */
    private fun updateGameCard(
        viewState: GRGameViewState?,
        nestedCardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList

        val ncpCard = productList.getOrNull(nestedCardPosition) as? GRNcpDataModel
        var ncpList = ncpCard?.ncpProduct
        if (viewState is GRGameViewState.UpdateGameLikeState) {
            val updatedNcpList: ArrayList<NcpProductDataModel?>? = ncpCard?.let {
                // A null ncpProduct stays null here; the filterNotNull below removes such entries.
                ncpList?.map { ncpProduct ->
                    if (ncpProduct?.productTypeId.toString() == viewState.productId) {
                        ncpProduct?.let {
                            val likeCount = ncpProduct?.likeCount
                            // Same floor-at-zero rule as for articles: a count of 2 unliked gives
                            // 1, and 0 unliked stays 0.
                            val updatedLikeCount = likeCount?.let { count ->
                                val updatedCount = if (viewState.isLiked) count + 1 else count - 1
                                updatedCount.coerceAtLeast(0)
                            }
                            ncpProduct?.copy(
                                likeCount = updatedLikeCount,
                                isLiked = viewState.isLiked.toInt()
                            )
                        }
                    } else {
                         ncpProduct
                    }
                }?.let { ArrayList(it) }
            }
            // filterNotNull drops null items, so the card's list can end up shorter than the input
            // list.
            val updatedNcpCard = ncpCard?.copy(
                ncpProduct = updatedNcpList?.filterNotNull(),
            )
            // Without an NCP card at the slot, the products list is left unchanged.
            ncpCard?.let {
                finalProductList = productList.toMutableList().also { it[nestedCardPosition] = updatedNcpCard }
            }
        }
        return finalProductList
    }


    /**
     * Updates one member of the HCF card. Here nestedCardPosition indexes the members inside that
     * card, not the products list. The card itself is always read from, and written back to, the
     * first product slot.
     */
    private fun updateHCFDefaultStateCard(
        viewState: GRHCFViewState?,
        nestedCardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList
        val grHcfCard =
            finalProductList.firstOrNull() as? GRHCFDataModel // grHCFDataModel is stored at index 0 so we need this card.
        val hcfMembers = grHcfCard?.list?.getOrNull(nestedCardPosition)
        // Only UpdateHCFDefaultCardState changes data; a click or any other HCF state returns the
        // list unchanged.
        when (viewState) {
            is GRHCFViewState.OnHCFDefaultCardClicked -> {

            }

            is GRHCFViewState.UpdateHCFDefaultCardState -> {
                // A member with null info, or an index outside the member list, gives null. The
                // member list is then copied without change.
                val updatedMember = hcfMembers?.info?.let { info ->
                    hcfMembers.copy(
                        info = info.copy(isUpdatePresent = viewState.isUpdatePresent)
                    )
                }
                val memberlist = grHcfCard?.list?.toMutableList()
                if (updatedMember != null) {
                    memberlist?.set(nestedCardPosition, updatedMember)
                }
                // The copied card is written to slot 0 even when no member was updated.
                val updatedGrHCFDataModel = grHcfCard?.copy(list = memberlist)
                finalProductList = productList.toMutableList().also {
                    it[0] = updatedGrHCFDataModel //GRHCDataModel Card always stored at index 0.
                }
            }

            else -> {

            }
        }
        return finalProductList
    }

    /**
     * Replaces the message of an editable health card held as a GRNcpDataModel. convert passes
     * nestedCardPosition as cardPosition here. Any state other than UpdateMessageState returns the
     * list unchanged.
     */
    private fun updateHealthCardEditable(
        viewState: GRHealthCardEditableAdapterViewStates?,
        cardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        val gRNcpHCDataModel = productList.getOrNull(cardPosition) as? GRNcpDataModel
        var finalProductList = productList
        when (viewState) {
            is GRHealthCardEditableAdapterViewStates.UpdateMessageState -> {
                // The card is matched by the text of productTypeId against productId. The new
                // message is stored in message. A mismatch, or a slot holding another type,
                // leaves the list unchanged.
                if (gRNcpHCDataModel?.productTypeId.toString() == viewState.productId) {
                    val updatedGrNcpDataModel = gRNcpHCDataModel?.copy(message = viewState.message)
                    updatedGrNcpDataModel?.let {
                        finalProductList = productList.toMutableList().also {
                            it[cardPosition] = updatedGrNcpDataModel
                        }
                    }
                }
            }

            else -> {

            }
        }
        return finalProductList
    }

    /**
     * Performs the same message update as the editable variant, driven by the festive state
     * family. Matching compares the text of productTypeId with productId, and a mismatch returns
     * the list unchanged.
     */
    private fun updateHealthCardFestive(
        viewState: GRHealthCardFestiveAdapterViewStates?,
        cardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        val gRNcpHCDataModel =  productList.getOrNull(cardPosition) as? GRNcpDataModel
        var finalProductList = productList
        when (viewState) {
            is GRHealthCardFestiveAdapterViewStates.UpdateMessageState -> {
                if (gRNcpHCDataModel?.productTypeId.toString() == viewState.productId) {
                    val gRNcpDataModel = gRNcpHCDataModel?.copy(message = viewState.message)
                    gRNcpDataModel?.let {
                        finalProductList = productList.toMutableList().also {
                            it[cardPosition] = gRNcpDataModel
                        }
                    }
                }
            }

            else -> {

            }
        }
        return finalProductList
    }

    /**
     * Writes the updated products back into the mix item at cardPosition and returns a copy of the
     * model holding the new mix list. Null entries in the products are dropped. A null model or
     * list, or a position out of range, gives null.
     */
    private fun updateProductAtPosition(
        cardPosition: Int,
        oldDataModel: GRDataModel?,
        updatedProductList: List<GRProductsDataModel?>?
    ): GRDataModel? {
        val mixList = oldDataModel?.list?.toMutableList()
        if (oldDataModel != null && mixList != null && cardPosition >= 0 && cardPosition < mixList.size) {
            val currentMixItem = mixList[cardPosition]
            val updatedMixItem = currentMixItem.copy(
                products = updatedProductList?.filterNotNull()
            )
            mixList[cardPosition] = updatedMixItem
            return oldDataModel.copy(list = mixList)
        }
        return null
    }

    /**
     * Handles follow, like and register events for a webinar card at nestedCardPosition, and each
     * event changes one flag through toInt. No id is compared, so the slot position alone picks
     * the card. A slot that is not a webinar returns the list unchanged.
     */
    private fun updateWebinar(
        viewState: Any?,
        nestedCardPosition: Int,
        productList: List<GRProductsDataModel?>
    ): List<GRProductsDataModel?> {
        var finalProductList = productList
        val gRWebinarDataModel = productList.getOrNull(nestedCardPosition) as? GRWebinarDataModel
        if(viewState is GRWebinarViewState.UpdateChannelFollowed){
            gRWebinarDataModel?.let {
                val updatedWebinar =  it.copy(isFollowed = viewState.isFollowed.toInt())
                finalProductList = productList.toMutableList().also {
                    it.set(nestedCardPosition,updatedWebinar)
                }
                // The early return and the fall-through to the final return yield the same list;
                // the registered branch relies on the fall-through.
                return finalProductList
            }

        }else if(viewState is GRWebinarViewState.UpdateWebinarLikeState){
            gRWebinarDataModel?.let {
                val updatedWebinar =  it.copy(
                    isLike = viewState.isLiked.toInt()
                )
                finalProductList = productList.toMutableList().also {
                    it.set(nestedCardPosition,updatedWebinar)
                }
                return finalProductList
            }

        } else if (viewState is GRWebinarViewState.UpdateWebinarRegisteredState) {
            gRWebinarDataModel?.let {
                val updatedWebinar =  it.copy(
                    registeredButtonIsRegistered = viewState.isRegistered.toInt()
                )
                finalProductList = productList.toMutableList().also {
                    it.set(nestedCardPosition,updatedWebinar)
                }

            }
        }
        return finalProductList
    }

    /**
     * If no product list can be found, the old model is returned as it was, not null. The branches
     * are tested in order, and only the first type match runs. The article and CME routines also
     * receive nestedCardPosition as their slot index.
     */
    override fun convert(from: Param): GRDataModel? {
        var productList = getProductList(from) ?: return from.oldDataModel
        if (from.viewState is GRWebinarViewState) {
            productList = updateWebinar(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRGameViewState) {
            productList = updateGameCard(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRHealthCardFestiveAdapterViewStates) {
            productList = updateHealthCardFestive(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRHealthCardEditableAdapterViewStates) {
            productList = updateHealthCardEditable(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRFeedViewState) {
            productList = updateFeedState(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRHCFViewState) {
            productList = updateHCFDefaultStateCard(
                from.viewState, from.nestedCardPosition, productList
            )
        } else if (from.viewState is GRArticleViewState) {
            productList = updateArticleState(
                from.viewState, from.nestedCardPosition, productList
            )
        }else if (from.viewState is GRCmeViewState) {
            productList = updateCmeState(
                from.viewState, from.nestedCardPosition, productList
            )
        }

        // Runs for every state, including one no branch handles. In that case the products are
        // still rewritten, with null entries filtered out of the mix item.
        return updateProductAtPosition(
            from.cardPosition, from.oldDataModel, productList
        )
    }

    /**
     * cardPosition picks the mix item in the model's list. nestedCardPosition picks the product
     * slot inside it, or the member index for HCF states. viewState selects which update runs.
     */
    data class Param(
        val cardPosition: Int,
        val nestedCardPosition: Int,
        val oldDataModel: GRDataModel?,
        val viewState: ViewState
    )
}
