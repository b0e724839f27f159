/*
 * Converts a grand-round NCP item from its network response into domain models. The public entry
 * reads the item's top-level fields and copies the channel fields into the domain constructor by
 * position. It builds the channel's content-visibility model once and passes that same instance to
 * every product, so each product carries it. Private converters handle products, specialities,
 * images, texts, colors and templates, and each one only copies fields. When a nested response is
 * null, its domain counterpart is null too, with no default object put in its place.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRNCPItemResponse
import com.qualetro.data.composite.grandround.network.model.response.NcpColorResponse
import com.qualetro.data.composite.grandround.network.model.response.NcpImageResponse
import com.qualetro.data.composite.grandround.network.model.response.NcpProductItem
import com.qualetro.data.composite.grandround.network.model.response.NcpProductTemplateResponse
import com.qualetro.data.composite.grandround.network.model.response.NcpSpecialitiesItemResponse
import com.qualetro.data.composite.grandround.network.model.response.NcpTextResponse
import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.NcpColorDataModel
import com.qualetro.domain.composite.grandround.model.NcpImageDataModel
import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.domain.composite.grandround.model.NcpTemplateDataModel
import com.qualetro.domain.composite.grandround.model.NcpTextDataModel

/**
 * Every value read through ncpChannelResponse becomes null when the channel is absent. Most
 * arguments are positional, so reordering them here or in GRNcpDataModel's constructor can
 * silently swap values that share a type, with no compile error.
 */
fun GRNCPItemResponse.toGRNCPDataModel(): GRNcpDataModel {
    // This is computed before the constructor call so that one instance is stored on the item and
    // also passed to each product. It is null when either the channel or its visibility response
    // is missing.
    val contentVisibilityModel = this.ncpChannelResponse?.ncpContentVisibilityResponse?.let {
        it.toGRContentVisibilityDataModel()
    }
    // Only expiryTime, type and message are passed by name; every argument before them must follow
    // the constructor's parameter order exactly.
    return GRNcpDataModel(
        this.ncpProduct?.mapNotNull {
            // A null product item is skipped; a null product list yields null, not an empty list.
            it?.toNcpProductDataModel(contentVisibilityModel)
        },
        this.productType,
        this.isSubtypeCard,
        this.ncpChannelResponse?.sponsorFooterText,
        this.ncpChannelResponse?.pharmaId,
        this.ncpChannelResponse?.channelLogo,
        this.ncpChannelResponse?.noOfMembers,
        this.ncpChannelResponse?.poweredBy,
        this.ncpChannelResponse?.description,
        this.ncpChannelResponse?.faqsButtonTitle,
        this.ncpChannelResponse?.faqsData,
        this.ncpChannelResponse?.safeUrl,
        this.ncpChannelResponse?.isProductView,
        this.ncpChannelResponse?.pharmaClassification,
        this.ncpChannelResponse?.subscribedButtonFlag,
        this.ncpChannelResponse?.banner,
        this.ncpChannelResponse?.productTypeId,
        this.ncpChannelResponse?.poweredByLabel,
        this.ncpChannelResponse?.shareContent,
        this.ncpChannelResponse?.faqs,
        this.ncpChannelResponse?.faqsButtonTitle,
        this.ncpChannelResponse?.productType,
        this.ncpChannelResponse?.poweredName,
        this.ncpChannelResponse?.isDrugSample,
        this.ncpChannelResponse?.shareUrl,
        this.ncpChannelResponse?.isSubscribed,
        this.ncpChannelResponse?.channelId,
        this.ncpChannelResponse?.tncUrl,
        this.ncpChannelResponse?.title,
        contentVisibilityModel,
        this.description,
        this.ncpTemplateResponse?.toNcpTemplateDataModel(),
        this.productTypeId,
        this.title,
        expiryTime = this.expiryTime,
        type = this.type,
        message = ""
    )
}

/**
 * Nested count, target, sponsor and banner-redirection responses are flattened into single fields.
 * For example, a null ncpCountResponse makes playerCount, like, comment and playCount all null.
 * The contentVisibility value comes from the parent channel, not from the product's own response.
 */
private fun NcpProductItem.toNcpProductDataModel(
    contentVisibility: GRContentVisibilityDataModel?
): NcpProductDataModel {
    // Null speciality entries are dropped by mapNotNull, but a null specialities list stays null
    // rather than becoming empty.
    return NcpProductDataModel(
        this.ncpProductTemplateResponse?.toNcpTemplateDataModel(),
        this.dateOfUpdation,
        this.ncpImageResponse?.toNcpImageDataModel(),
        this.categoryName,
        this.ncpCountResponse?.playerCount,
        this.ncpCountResponse?.like,
        this.ncpCountResponse?.comment,
        this.ncpCountResponse?.playCount,
        this.commentFlag,
        this.productTypeId,
        this.title,
        this.ncpTargetResponse?.id,
        this.ncpTargetResponse?.type,
        this.ncpTargetResponse?.url,
        this.ncpSponserDetailsResponse?.image,
        this.ncpSponserDetailsResponse?.name,
        this.productType,
        this.dateOfCreation,
        this.ncpBannerRedirectionResponse?.id,
        this.ncpBannerRedirectionResponse?.type,
        this.ncpBannerRedirectionResponse?.url,
        this.arcadeId,
        this.screenMode,
        this.specialities?.mapNotNull { it?.toNcpSpecialtiesDataModel() },
        this.isLiked,
        contentVisibility
    )
}

/**
 * Copies only the name and id; null entries never reach this function because the caller filters
 * them out first.
 */
private fun NcpSpecialitiesItemResponse.toNcpSpecialtiesDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(this.specialityName, this.specialityId)
}

/**
 * Used both for a product's own image response and for a template's image response. Every field
 * passes through unchanged, including nulls.
 */
private fun NcpImageResponse.toNcpImageDataModel(): NcpImageDataModel {
    return NcpImageDataModel(
        this.mBgDetailBanner,
        this.backgroundImage,
        this.listingImage,
        this.webListingImage,
        this.icon,
        this.banner,
        this.playerImage,
        this.playImage,
        this.screenshots,
        this.webDetailBanner,
        this.extraImagePrimary
    )
}

/**
 * Reached only through a template's text response; values are copied as-is in constructor order.
 */
private fun NcpTextResponse.toNcpTextDataModel(): NcpTextDataModel {
    return NcpTextDataModel(
        this.extraText1,
        this.bannerHeaderText,
        this.playerCount,
        this.productButtonText,
        this.playCount
    )
}

/**
 * Reached only through a template's color response; fourteen positional values must follow
 * NcpColorDataModel's parameter order exactly.
 */
private fun NcpColorResponse.toNcpColorDataModel(): NcpColorDataModel {
    return NcpColorDataModel(
        this.carouselUnselect,
        this.extraColor1,
        this.listingBackgroundColor,
        this.textColor,
        this.carouselSelect,
        this.cardCtaAnother,
        this.outline,
        this.cardCta,
        this.sponserCategory,
        this.likeCommentShare,
        this.title,
        this.cardCtaText,
        this.card,
        this.likedColor
    )
}

/**
 * Shared by the top-level item and by each product. The image, color and text sub-responses are
 * converted only when present; otherwise the matching field is null.
 */
private fun NcpProductTemplateResponse.toNcpTemplateDataModel(): NcpTemplateDataModel {
    return NcpTemplateDataModel(
        this.ncpImageResponse?.toNcpImageDataModel(),
        this.ncpColorResponse?.toNcpColorDataModel(),
        this.ctaTextFontStyle1,
        this.templateId,
        this.ncpTextResponse?.toNcpTextDataModel(),
        this.ctaTextFontStyle2
    )
}
