/*
 * Describes one game product as an adapter item with texts, images, backgrounds and like state.
 * id() keys the item by productId, content() reduces it to a Content snapshot of the like and
 * comment fields, and payload() labels which of those parts differs from another item. Images,
 * title, sponsor and backgrounds play no part in content() or payload().
 */
package com.qualetro.feature.composite.grandround.model.ui.game

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import android.graphics.drawable.GradientDrawable
import com.qualetro.feature.composite.grandround.model.ui.GrNcpImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpTemplateUiModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GrGameSingleProductUiModel(
    val arcadeId:String?=null,
    val productId: String?=null,
    val productType: String?=null,
    val template : GrNcpTemplateUiModel?=null,
    val title: TextUiModel?=null,
    val categoryName: TextUiModel?=null,
    val sponsorName: TextUiModel?=null,
    val sponsorImage: BackgroundUiModel?=null,
    val isLiked: Boolean? = null,
    val specialityName: TextUiModel?=null,
    val likeButtonText : TextUiModel,
    val commentButtonText :  TextUiModel,
    val shareButtonText :  TextUiModel,
    val likeText :  TextUiModel,
    val commentText :  TextUiModel,
    val playCountText :  TextUiModel,
    val bannerImage :  BackgroundUiModel,
    val image : GrNcpImageUiModel? = null,
    val gameGradientBackground: GradientDrawable,
    val btnPlayBackground: GradientDrawable,
    val maskUiModel: MaskedUiModel?=null,
    val isSingleItem :Boolean = false,
    ) : DelegateAdapterItem {

    /**
     * Equality covers only product id, like state and the like, like-button and comment texts, so
     * two items differing only in images or title give equal contents.
     */
    data class Content(

         val productId: String?,
         val likeText: String,
         val likeButtonText : String,
         val isLiked: Boolean?,
         val commentText:String


    ) {
        override fun equals(other: Any?): Boolean {
            return other is Content &&
                productId == other.productId &&
                isLiked == other.isLiked &&
                likeText == other.likeText &&
                likeButtonText == other.likeButtonText &&
                commentText == other.commentText
        }

        override fun hashCode(): Int {
            // Hashes the same five fields that equals compares, so equal contents get equal
            // hashes; the factor of 32 does not change that.
            return Objects.hash(productId, likeText, likeButtonText, isLiked, commentText) * 32
        }
    }

    sealed class ChangePayload : Payloadable {
        object LikeStateChanged : ChangePayload()
        object CommentStateChanged : ChangePayload()
    }

    override fun id(): String {
        // A null productId becomes an empty id, so every item without a productId shares one id.
        return productId.orEmpty()
    }

    override fun content(): Any {
        // Only the title of each TextUiModel is taken, so other parts of those text models never
        // affect the comparison.
        return Content(productId,likeText.title, likeButtonText.title,isLiked,commentText.title)
    }

    // Like changes take precedence over comment changes when both differ.
    override fun payload(other: Any): Payloadable {

        if(other is GrGameSingleProductUiModel){

            return when {
                // The like button is compared by its title alone; likeText is not checked here.
                isLiked != other.isLiked || likeButtonText.title != other.likeButtonText.title ->
                    ChangePayload.LikeStateChanged

                commentText.title != other.commentText.title ->
                    ChangePayload.CommentStateChanged

                else -> {
                    Payloadable.None
                }
                }
        }
        // A non-matching type gets no payload at all.
        return Payloadable.None
    }

}
