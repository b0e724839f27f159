/*
 * Holds one feed entry, with its product header, media, channel, comments, counts and publication
 * details, as an immutable value with no behaviour of its own. Because it is a data class,
 * equality, hashing, copy and toString are generated from every constructor property.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * The seven header strings, ecProductHeaderText through ecHeaderImageRightDetail, are the only
 * properties without defaults, so every construction must pass them, though null is allowed. All
 * other properties default to null, except publishDate, which defaults to 0L but still accepts
 * null. Flag-like fields such as isEcProduct, likeStatus and isBookmarked are typed Int?, so
 * callers compare numbers rather than booleans. Fields typed Any? or List<Any?> carry no element
 * type, so readers must cast them.
 */
data class EcProductsItemDataModel(

    val totalLike: Int? = null,

    val mediaList: List<GRMediaDataModel>? = null,

    val isEcProduct: Int? = null,

    val ecProductHeaderText: String?,

    val ecHeaderHighLightText: String?,

    val ecHeaderColor: String?,

    val ecHeaderImageIcon: String?,

    val ecHeaderImageLeft: String?,

    val ecHeaderImageRightGR: String?,

    val ecHeaderImageRightDetail: String?,

    val channel: GRChannelDataModel? = null,

    val flagIsShowTime: Int? = null,

    val feedCommentList: List<EcFeedCommentListItemDataModel>? = null,

    val poll: List<Any?>? = null,

    val ecUserProfile: EcUserProfileDataModel? = null,

    val title: String? = null,

    val content: String? = null,

    val verifyCard: Any? = null,

    val feedId: Int? = null,

    val speciality: List<GRSpecialityDataModel>? = null,

    val htmlContent: String? = null,

    val userTagged: List<Any?>? = null,

    val likeStatus: Int? = null,

    val repostContent: Any? = null,

    val feedKind: String? = null,

    val isAuthor: Int? = null,

    val isBookmarked: Int? = null,

    val feedShareUrl: String? = null,

    val metaUrl: String? = null,

    val mappinCountChannel: Int? = null,

    val mappingCountAssociation: Int? = null,

    val mappingCountCommunity: Int? = null,

    val dateOfUpdation: Int? = null,

    val totalComments: Int? = null,

    val commentFlag: Int? = null,

    val productTypeId: Int? = null,

    val community: List<Any?>? = null,

    val metaArray: String? = null,

    val shareContent: Any? = null,

    val pollStatus: Int? = null,

    val productType: Int? = null,

    val repostInfo: Any? = null,

    val isAnonymous: Int? = null,

    val dateOfCreation: Int? = null,

    val userFeedAssociationList: List<EcUserFeedAssociationListItemDataModel>? = null,

    val banner: String? = null,

    val categories: List<GRSpecialityDataModel>? = null,

    val institutionName: String? = null,

    val id: Int? = null,

    val likeCount: Int? = null,

    val publicationProfileId: Int? = null,

    val publicationProfileLogo: String? = null,

    val publicationProfileName: String? = null,

    val publishDate: Long? = 0,

    val totalViews: Int? = null,

    val urlSafe: String? = null
)
