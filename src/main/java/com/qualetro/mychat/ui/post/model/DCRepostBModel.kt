/*
 * Turns a CME course or an existing piece of content into a feed post that the app can publish as
 * a post or a repost. The class keeps one shared DCFeedBModel and two reference objects, repost
 * and repostNew; makePost and makeRepost fill these in and attach them to the feed. makeRepost
 * first turns its input into a mapping model with setRepostModel, marking it as repost content. It
 * then sets repost and repostNew from that model or from the input, and turns the mapping model
 * back into a display model with getRepostModel. That rebuilt model goes into the feed as its
 * repostContent.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkMappingModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.network.chatq.model.toDCMediaBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCRepostBModel {

    /**
     * This is the one object that both makePost and makeRepost fill in and return. It is created
     * once for each instance, so a second call on the same instance changes and returns this same
     * object, keeping fields from the earlier call. A caller can set it first, for example so that
     * makePost finds a mediaList to add the certificate to.
     */
    var feed: DCFeedBModel = DCFeedBModel()
    /**
     * Starts as a plain Any() placeholder that no branch of makeRepost matches. Each makeRepost
     * overwrites it with the result of setRepostModel, which is null for unsupported input.
     */
    private var repostData: Any? = Any()
    /**
     * Holds the product id and product type of the item being posted or reposted. It is reused
     * across calls and attached to feed by both makePost and makeRepost.
     */
    private val repost: DCRepost = DCRepost()
    /**
     * Holds the entity type, code and sub-type of the reposted item. Only makeRepost fills it in
     * and attaches it to feed. Because it is reused, a field that a branch does not set keeps the
     * value left by an earlier call.
     */
    private val repostNew = DCRepostNew()

    /**
     * Maps a mapping model back into the matching display model: feed to DCFeedBModel, DocTalk to
     * DcDocTalkBModel, clinical case to DCClinicalResourcesBModel. Each call builds a new object.
     * Any other type, and null, gives null. makeRepost calls it on the result of setRepostModel.
     */
    private fun getRepostModel(bModel: Any?): Any? {
        return when (bModel) {
            is DCFeedMappingModel -> {
                // Most fields are assigned by reference, so lists such as mediaList, pollList and
                // communityList are shared with the mapping model rather than copied.
                val model = DCFeedBModel().apply {
                    flags = bModel.flags
                    editorChoiceData = bModel.editorChoiceData
                    product_type_id = bModel.product_type_id
                    product_type = bModel.product_type
                    content = bModel.content
                    title = bModel.title
                    isAnonymous = bModel.isAnonymous
                    isLiked = bModel.isLiked
                    isCommentEnable = bModel.isCommentEnable
                    mediaList = bModel.mediaList
                    associationList = bModel.associationList
                    // Each speciality is rebuilt as a new DCSpecialtyNewBModel in a new mutable
                    // list, so the result shares no speciality objects with the source. A null
                    // list stays null, and an empty list gives an empty list.
                    specialityList = bModel.specialityList
                        ?.map {
                            DCSpecialtyNewBModel().apply {
                                specialityId = it.specialityId
                                specialityName = it.specialityName
                                logo = it.logo
                                banner = it.banner
                                mIsSelected = it.mIsSelected
                                mIsPrimary = it.mIsPrimary
                                videoCount = it.videoCount
                                isSelected = it.isSelected
                                appFormId = it.appFormId
                                productType =  it.productType
                            }
                        }
                        ?.toMutableList()
                    dateOfUpdation = bModel.dateOfUpdation
                    dateOfCreation = bModel.dateOfCreation
                    totalComments = bModel.totalComments
                    totalLikes = bModel.totalLikes
                    share = bModel.share
                    feedId = bModel.feedId
                    isBookmarked = bModel.isBookmarked
                    pollStatus = bModel.pollStatus
                    pollList = bModel.pollList
                    htmlContent = bModel.htmlContent
                    userType = bModel.userType
                    feedKind = bModel.feedKind
                    communityId = bModel.communityId
                    communityList = bModel.communityList
                    mappingCount = bModel.mappingCount
                    mMetaBModel = bModel.mMetaBModel
                    metaUrl = bModel.metaUrl
                    taggedUsers = bModel.taggedUsers
                    user = bModel.user
                    verifyCard = bModel.verifyCard
                    channel = bModel.channel
                    // setRepostModel's feed branch never writes handler into the mapping model, so
                    // the value read here is the mapping model's own default. makeRepost copies
                    // the handler from its original input after this conversion.
                    handler = bModel.handler
                    repostInfo = bModel.repostInfo
                    repostContent = bModel.repostContent
                    isRepostContent = bModel.isRepostContent
                    isMe = bModel.isMe
                    isPosted = bModel.isPosted
                    topicCommunityFlag = bModel.topicCommunityFlag
                    entityType = bModel.entityType
                    entityCode = bModel.entityCode
                    entitySubType = bModel.entitySubType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                    contentRedacted = bModel.contentRedacted
                    specialityCodes = bModel.specialityCodes
                    engagementTags = bModel.engagementTags
                    sourceLinks = bModel.sourceLinks
                }
                return model
            }
            is DcDocTalkMappingModel -> {
                // Unlike the feed branch, mediaList and linkedProductArrayList are copied into new
                // mutable lists with toMutableList. sponsorArrayList is still shared.
                val model = DcDocTalkBModel().apply {
                    id = bModel.id
                    title = bModel.title
                    description = bModel.description
                    commentFlag = bModel.commentFlag
                    mediaList = bModel.mediaList?.toMutableList()
                    specialityList = bModel.specialityList
                        ?.map {
                            DCSpecialtyNewBModel().apply {
                                // Elements of the DocTalk speciality list may be null. A null
                                // element still yields a DCSpecialtyNewBModel, with null fields
                                // and appFormId 0.
                                specialityId = it?.specialityId
                                specialityName = it?.specialityName
                                logo = it?.logo
                                banner = it?.banner
                                mIsSelected = it?.mIsSelected
                                mIsPrimary = it?.mIsPrimary
                                videoCount = it?.videoCount
                                isSelected = it?.isSelected
                                // appFormId cannot be left null. A null element or a null id
                                // becomes 0, while an id of 5 stays 5.
                                appFormId = it?.appFormId ?: 0
                                productType = it?.productType
                            }
                        }
                        ?.toMutableList()
                    linkedProductArrayList = bModel.linkedProductArrayList?.toMutableList()
                    sponsorArrayList = bModel.sponsorArrayList
                    colorBModel = bModel.colorBModel
                    likeCount = bModel.likeCount
                    viewsCount = bModel.viewsCount
                    isLiked = bModel.isLiked
                    isBookmarked = bModel.isBookmarked
                    summery = bModel.summery
                    productType = bModel.productType
                    isDownloaded = bModel.isDownloaded
                    isPlaying = bModel.isPlaying
                    bannerUrl = bModel.bannerUrl
                    liveCountPrefix = bModel.liveCountPrefix
                    endImageUrl = bModel.endImageUrl
                    videoType = bModel.videoType
                    isLiveComment = bModel.isLiveComment
                    liveuser = bModel.liveuser
                    videoStatus = bModel.videoStatus
                    webinarStatus = bModel.webinarStatus
                    releaseOn = bModel.releaseOn
                    videoModuleType = bModel.videoModuleType
                    header = bModel.header
                    totalComments = bModel.totalComments
                    timezone = bModel.timezone
                    isToCheckForDownloadTooltip = bModel.isToCheckForDownloadTooltip
                    viewsString = bModel.viewsString
                    liveUserString = bModel.liveUserString
                    channelBModel = bModel.channelBModel
                    // As in the feed branch, the DocTalk branch of setRepostModel does not set
                    // handler, so makeRepost restores it from the original input afterwards.
                    handler = bModel.handler
                    publishDate = bModel.publishDate
                    isToShowTime = bModel.isToShowTime
                    show_poll = bModel.show_poll
                    showPoll = bModel.showPoll
                    dStreamDataModel = bModel.dStreamDataModel
                    poll = bModel.poll
                    endedOrPendingPollList = bModel.endedOrPendingPollList
                    isFeedbackGiven = bModel.isFeedbackGiven
                    productFeedBack = bModel.productFeedBack
                    isPollSubmit = bModel.isPollSubmit
                    notifyBModel = bModel.notifyBModel
                    totalPoints = bModel.totalPoints
                    isWatchTimeApplicable = bModel.isWatchTimeApplicable
                    streamingType = bModel.streamingType
                    productFeedBackTextList = bModel.productFeedBackTextList
                    microSite = bModel.microSite
                    feedbackShownDialogTime = bModel.feedbackShownDialogTime
                    preAutoLoadDetail = bModel.preAutoLoadDetail
                    isRepostContent = bModel.isRepostContent
                    episodeIndex = bModel.episodeIndex
                    isSeries = bModel.isSeries
                    reward = bModel.reward
                    publisherModel = bModel.publisherModel
                    entityCode = bModel.entityCode
                    entityType = bModel.entityType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                }
                return model
            }
            is DCClinicalCasesMappingModel -> {
                // For clinical cases, categories is copied into a new mutable list, and the
                // remaining fields are assigned by reference.
                val model = DCClinicalResourcesBModel().apply {
                    id = bModel.id
                    categories = bModel.categories?.toMutableList()
                    isRepostContent = bModel.isRepostContent
                    channel = bModel.channel
                    bannerImage = bModel.bannerImage
                    classification = bModel.classification
                    clinical_resource_type = bModel.clinical_resource_type
                    commentCount = bModel.commentCount
                    commentFlag = bModel.commentFlag
                    creationDate = bModel.creationDate
                    drugSample = bModel.drugSample
                    editorChoiceData = bModel.editorChoiceData
                    flags = bModel.flags
                    institutionName = bModel.institutionName
                    description = bModel.description
                    isActivityAllowed = bModel.isActivityAllowed
                    totalViews = bModel.totalViews
                    isBookmarked = bModel.isBookmarked
                    isGuideline = bModel.isGuideline
                    isHeaderEnable = bModel.isHeaderEnable
                    isLiked = bModel.isLiked
                    productType = bModel.productType
                    productTypeId = bModel.productTypeId
                    publicationProfile = bModel.publicationProfile
                    title = bModel.title
                    shortDescription = bModel.shortDescription
                    flags = bModel.flags
                    publishDate = bModel.publishDate
                    clinical_resource_type = bModel.clinical_resource_type
                    drugSample = bModel.drugSample
                    likeCount = bModel.likeCount
                    entityCode = bModel.entityCode
                    entityType = bModel.entityType
                    entitySubType = bModel.entitySubType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                }
                return model
            }
            else -> null
        }
    }

    /**
     * Maps a display model into the mapping model stored as repost content. Every branch sets
     * isRepostContent to true, whatever the source had. DxFeedDataModel is also accepted and
     * flattened into a feed mapping model. Any other type, and null, gives null.
     */
    private fun setRepostModel(bModel: Any?): Any? {
        return when (bModel) {
            is DCFeedBModel -> {
                val model = DCFeedMappingModel().apply {
                    flags = bModel.flags
                    editorChoiceData = bModel.editorChoiceData
                    product_type_id = bModel.product_type_id
                    // product_type is always the FEED id here, ignoring bModel.product_type. So
                    // for any DCFeedBModel input, makeRepost ends up with the FEED id as
                    // repost.productType.
                    product_type = GRProductType.FEED.id
                    content = bModel.content
                    title = bModel.title
                    isAnonymous = bModel.isAnonymous
                    mediaList = bModel.mediaList
                    associationList = bModel.associationList
                    // Specialities are rebuilt as new objects, the same way as in getRepostModel.
                    specialityList = bModel.specialityList
                        ?.map {
                            DCSpecialtyNewBModel().apply {
                                specialityId = it.specialityId
                                specialityName = it.specialityName
                                logo = it.logo
                                banner = it.banner
                                mIsSelected = it.mIsSelected
                                mIsPrimary = it.mIsPrimary
                                videoCount = it.videoCount
                                isSelected = it.isSelected
                                appFormId = it.appFormId
                                productType = it.productType
                            }
                        }
                        ?.toMutableList()
                    dateOfUpdation = bModel.dateOfUpdation
                    dateOfCreation = bModel.dateOfCreation
                    totalComments = bModel.totalComments
                    totalLikes = bModel.totalLikes
                    share = bModel.share
                    feedId = bModel.feedId
                    isBookmarked = bModel.isBookmarked
                    pollStatus = bModel.pollStatus
                    pollList = bModel.pollList
                    htmlContent = bModel.htmlContent
                    userType = bModel.userType
                    feedKind = bModel.feedKind
                    communityId = bModel.communityId
                    communityList = bModel.communityList
                    mappingCount = bModel.mappingCount
                    mMetaBModel = bModel.mMetaBModel
                    metaUrl = bModel.metaUrl
                    taggedUsers = bModel.taggedUsers
                    user = bModel.user
                    verifyCard = bModel.verifyCard
                    channel = bModel.channel
                    repostInfo = bModel.repostInfo
                    repostContent = bModel.repostContent
                    // Forced to true, so the rebuilt display model that makeRepost later stores in
                    // repostContent is always marked as repost content.
                    isRepostContent = true
                    isMe = bModel.isMe
                    isPosted = bModel.isPosted
                    topicCommunityFlag = bModel.topicCommunityFlag
                    entityType = bModel.entityType
                    entityCode = bModel.entityCode
                    entitySubType = bModel.entitySubType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                    // Here contentRedacted is read from isRedactedContent. The reverse mapping in
                    // getRepostModel copies contentRedacted into contentRedacted.
                    contentRedacted = bModel.isRedactedContent
                    engagementTags = bModel.engagementTags
                    specialityCodes = bModel.specialityCodes
                    sourceLinks = bModel.sourceLinks
                }
                return model
            }
            is DcDocTalkBModel -> {
                // In this direction, mediaList and linkedProductArrayList are assigned by
                // reference, not copied, and no handler is set.
                val model = DcDocTalkMappingModel().apply {
                    id = bModel.id
                    title = bModel.title
                    description = bModel.description
                    commentFlag = bModel.commentFlag
                    mediaList = bModel.mediaList
                    specialityList = bModel.specialityList
                        ?.map {
                            DCSpecialtyNewBModel().apply {
                                specialityId = it?.specialityId
                                specialityName = it?.specialityName
                                logo = it?.logo
                                banner = it?.banner
                                mIsSelected = it?.mIsSelected
                                mIsPrimary = it?.mIsPrimary
                                videoCount = it?.videoCount
                                isSelected = it?.isSelected
                                appFormId = it?.appFormId ?: 0
                                productType = it?.productType
                            }
                        }
                        ?.toMutableList()
                    linkedProductArrayList = bModel.linkedProductArrayList
                    colorBModel = bModel.colorBModel
                    sponsorArrayList = bModel.sponsorArrayList
                    likeCount = bModel.likeCount
                    viewsCount = bModel.viewsCount
                    isLiked = bModel.isLiked
                    isBookmarked = bModel.isBookmarked
                    summery = bModel.summery
                    productType = bModel.productType
                    isDownloaded = bModel.isDownloaded
                    isPlaying = bModel.isPlaying
                    bannerUrl = bModel.bannerUrl
                    liveCountPrefix = bModel.liveCountPrefix
                    endImageUrl = bModel.endImageUrl
                    videoType = bModel.videoType
                    isLiveComment = bModel.isLiveComment
                    liveuser = bModel.liveuser
                    videoStatus = bModel.videoStatus
                    webinarStatus = bModel.webinarStatus
                    releaseOn = bModel.releaseOn
                    videoModuleType = bModel.videoModuleType
                    header = bModel.header
                    totalComments = bModel.totalComments
                    timezone = bModel.timezone
                    isToCheckForDownloadTooltip = bModel.isToCheckForDownloadTooltip
                    viewsString = bModel.viewsString
                    liveUserString = bModel.liveUserString
                    channelBModel = bModel.channelBModel
                    publishDate = bModel.publishDate
                    isToShowTime = bModel.isToShowTime
                    show_poll = bModel.show_poll
                    showPoll = bModel.showPoll
                    dStreamDataModel = bModel.dStreamDataModel
                    poll = bModel.poll
                    endedOrPendingPollList = bModel.endedOrPendingPollList
                    isFeedbackGiven = bModel.isFeedbackGiven
                    productFeedBack = bModel.productFeedBack
                    isPollSubmit = bModel.isPollSubmit
                    notifyBModel = bModel.notifyBModel
                    totalPoints = bModel.totalPoints
                    isWatchTimeApplicable = bModel.isWatchTimeApplicable
                    streamingType = bModel.streamingType
                    productFeedBackTextList = bModel.productFeedBackTextList
                    microSite = bModel.microSite
                    feedbackShownDialogTime = bModel.feedbackShownDialogTime
                    preAutoLoadDetail = bModel.preAutoLoadDetail
                    isSeries = bModel.isSeries
                    episodeIndex = bModel.episodeIndex
                    reward = bModel.reward
                    publisherModel = bModel.publisherModel
                    // Marks the DocTalk mapping as repost content, the same as the other branches.
                    isRepostContent = true
                    entityCode = bModel.entityCode
                    entityType = bModel.entityType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                }
                return model
            }
            is DCClinicalResourcesBModel -> {
                // Same field set as the reverse clinical mapping in getRepostModel, except that
                // isRepostContent is forced to true and categories is shared instead of copied.
                val model = DCClinicalCasesMappingModel().apply {
                    id = bModel.id
                    categories = bModel.categories
                    isRepostContent = true
                    channel = bModel.channel
                    bannerImage = bModel.bannerImage
                    classification = bModel.classification
                    clinical_resource_type = bModel.clinical_resource_type
                    commentCount = bModel.commentCount
                    commentFlag = bModel.commentFlag
                    creationDate = bModel.creationDate
                    drugSample = bModel.drugSample
                    editorChoiceData = bModel.editorChoiceData
                    flags = bModel.flags
                    institutionName = bModel.institutionName
                    description = bModel.description
                    isActivityAllowed = bModel.isActivityAllowed
                    totalViews = bModel.totalViews
                    isBookmarked = bModel.isBookmarked
                    isGuideline = bModel.isGuideline
                    isHeaderEnable = bModel.isHeaderEnable
                    isLiked = bModel.isLiked
                    productType = bModel.productType
                    productTypeId = bModel.productTypeId
                    publicationProfile = bModel.publicationProfile
                    title = bModel.title
                    shortDescription = bModel.shortDescription
                    flags = bModel.flags
                    publishDate = bModel.publishDate
                    clinical_resource_type = bModel.clinical_resource_type
                    drugSample = bModel.drugSample
                    likeCount = bModel.likeCount
                    entityCode = bModel.entityCode
                    entityType = bModel.entityType
                    entitySubType = bModel.entitySubType
                    isWithoutThought = bModel.isWithoutThought
                    repostCount = bModel.repostCount
                }
                return model
            }
            is DxFeedDataModel -> {
                // Flattens the nested DxFeedDataModel into the feed mapping fields. Counters
                // become ints, booleans become 1 or 0 flags, and the author becomes a
                // DCAppUserBModel.
                val model = DCFeedMappingModel().apply {
                    feedId = bModel.feedId
                    product_type_id = bModel.productTypeId
                    // Falls back to 1 when the source has no product type. makeRepost then uses
                    // this value as repost.productType.
                    product_type = bModel.productType ?: 1
                    title = bModel.title
                    content = bModel.content
                    htmlContent = bModel.htmlContent
                    dateOfCreation = bModel.publicationDate
                    entityType = bModel.entityType?.stringVal
                    entityCode = bModel.entityCode
                    entitySubType = bModel.entitySubType
                    // A count of 7 comments becomes 7. When count or comments is null, the total
                    // is 0. The same rule applies to likes on the next line.
                    totalComments = bModel.count?.comments?.toInt()?:0
                    totalLikes = bModel.count?.likes?.toInt()?:0
                    // Only a saved value of true gives 1. Both false and a null userAction give 0.
                    // isLiked below follows the same rule.
                    isBookmarked = if(bModel.userAction?.saved == true) 1 else 0
                    // actionProperties is read without a safe call, so it must be non-null here.
                    // isAnonymous is assigned the same value again a few lines down.
                    isAnonymous = if(bModel.actionProperties.isAnonymous) 1 else 0
                    isMe = if(bModel.actionProperties.isAuthor) 1 else 0
                    isRepostContent = true
                    // Unlike the other flags, isWithoutThought stays null when userAction is null.
                    isWithoutThought = bModel.userAction?.isWithoutThought
                    isAnonymous = if(bModel.actionProperties.isAnonymous) 1 else 0
                    isLiked = if(bModel.userAction?.liked == true) 1 else 0
                    specialityCodes = bModel.tags?.specialities
                    // The author's uuid becomes mCustomId. makeRepost compares it with
                    // DCGlobalDataHolder.myCustomId to decide whether to tag the author.
                    val user = DCAppUserBModel()
                    user.mCustomId = bModel.hcp?.uuid
                    user.mName = bModel.hcp?.firstName
                    user.mPhoto = bModel.hcp?.profilePicture
                    // A speciality object is always created and put in the user's list. When hcp
                    // or its speciality is null, the list still holds one object with only default
                    // fields.
                    val speciality = DCSpecialtyNewBModel()
                    bModel.hcp?.speciality?.let {
                        // The source id is converted with toInt. isSelected is set to true only
                        // when a speciality is present.
                        speciality.specialityId = it.specialityId.toInt()
                        speciality.logo = it.logo
                        speciality.specialityName = it.specialityName
                        speciality.isSelected = true
                    }
                    user.speciality = arrayListOf(speciality)
                    this.user = user
                    sourceLinks = bModel.sourceLinks
                    engagementTags = bModel.tags?.engagementTags
                    dateOfUpdation = bModel.publicationDate
                    // Each media entry goes through toDCMediaBModel into a new mutable list. A
                    // null mediaModel leaves mediaList null.
                    mediaList = bModel.mediaModel?.map { it.toDCMediaBModel() }?.toMutableList()
                }
                return model
            }
            else -> null
        }
    }

    // To make a new posts which is having type 8.
    fun makePost(cmeBModel: DcCmeBModel): DCFeedBModel {



        val mappingModel = feed.mediaList
        val certificateUrl = cmeBModel.certificateUrl
        val certificatePreviewUrl = cmeBModel.certificatePreviewUrl
        val courseName = cmeBModel.courseName

        // A non-empty certificate URL wins. Without one, a non-empty repostDefaultImage is used.
        // For example, a null certificateUrl with a set default image gives the image URL, and
        // when both are empty the result is null.
        val url = if (!cmeBModel.certificateUrl.isNullOrEmpty()) {
            cmeBModel.certificateUrl.toString()
        } else if (!cmeBModel.repostDefaultImage.isNullOrEmpty()
            && cmeBModel.certificateUrl.isNullOrEmpty()
        ) {
            cmeBModel.repostDefaultImage.toString()
        } else null

        // Follows the same choice as url: "document" for a certificate and "image" for the default
        // image. It is empty only when url is null, and then no media is added.
        val mediaType = when {
            !cmeBModel.certificateUrl.isNullOrEmpty() -> "document"
            !cmeBModel.repostDefaultImage.isNullOrEmpty() && cmeBModel.certificateUrl.isNullOrEmpty() -> "image"
            else -> ""
        }

        // Media is added only when both url and courseName are non-null. The safe call on
        // mediaList means nothing is added when the feed's mediaList is null, so the caller must
        // set that list first.
        if (url != null && courseName != null) {
            val media = DCMediaBModel(
                file_url = url,
                fileType = mediaType,
                file_name = courseName,
                preview_url = url
            )
            // Marks the entry as already uploaded, since it refers to a URL and not to a local
            // file.
            media.isMediaFileUploaded = true
            feed.mediaList?.add(media)
        }
        feed.feedKind = "post"
        // Points repost at the CME course. makePost never touches repostNew, so feed keeps
        // whatever repostNew it already had.
        repost.productId = cmeBModel.courseId
        repost.productType = GRProductType.CME.id
        feed.repost = repost
        feed.channel = cmeBModel.channelModel

        return feed
    }

    //To make repost of any feed under this class.
    fun makeRepost(feedData: Any): DCFeedBModel {
        // For a DCFeedBModel, the identity and repost fields of the post being reposted are first
        // copied onto feed. Other inputs go straight to setRepostModel.
        val internalData = when (feedData) {
            is DCFeedBModel -> {
                feed.apply {
                    feedId = feedData.feedId
                    isMe = feedData.isMe
                    isWithoutThought = feedData.isWithoutThought
                    repostCount = feedData.repostCount
                    entityType = feedData.entityType
                    entityCode = feedData.entityCode
                    entitySubType = feedData.entitySubType
                }
                // When the input is itself a repost, its inner feedData is converted, so the new
                // repost points at the underlying content. If there is no inner content, or the
                // inner type converts to null, the elvis falls back to converting the input post
                // itself.
                feedData.repostContent?.feedData?.let { setRepostModel(it) } ?: setRepostModel(feedData)
            }
            else -> setRepostModel(feedData)
        }
        // Stored in the field because the branches below, the rebuild into repostContent and the
        // author-tag check all read it.
        repostData = internalData

        // When the converted model is null or of another type, no branch runs, and repost and
        // repostNew keep their earlier values.
        when (internalData) {
            is DCFeedMappingModel -> {
                repost.apply {
                    productId = internalData.feedId
                    // For a DCFeedBModel input, this is always the FEED id set by setRepostModel.
                    // For a DxFeedDataModel input, it is its productType, or 1.
                    productType = internalData.product_type
                }
                // For a post whose entitySubType is "REPOST", the entity fields come from that
                // repost post, while repost.productId above points at its inner content. Otherwise
                // they come from the converted content.
                if (feedData is DCFeedBModel && feedData.entitySubType == "REPOST") {
                    repostNew.apply {
                        entityType = feedData.entityType
                        entityCode = feedData.entityCode
                        entitySubType = feedData.entitySubType
                    }
                } else {
                    repostNew.apply {
                        // The cast always succeeds, because repostData was just set to
                        // internalData, which matched this branch.
                        entityType = (repostData as DCFeedMappingModel).entityType
                        entityCode = (repostData as DCFeedMappingModel).entityCode
                        entitySubType = (repostData as DCFeedMappingModel).entitySubType
                    }
                }
            }
            is DcDocTalkMappingModel -> {
                repost.apply {
                    productId = internalData.id
                    productType = internalData.productType
                }

                if(feedData is DCFeedBModel && feedData.entitySubType == "REPOST"){
                    repostNew.apply {
                        entityType = feedData.entityType
                        entityCode = feedData.entityCode
                        entitySubType = feedData.entitySubType
                    }
                }else{
                    repostNew.apply {
                        // Only entityType and entityCode are set in this DocTalk case, so
                        // entitySubType keeps the value from any earlier makeRepost on this
                        // instance.
                        entityType = (repostData as DcDocTalkMappingModel).entityType
                        entityCode = (repostData as DcDocTalkMappingModel).entityCode
                    }
                }
            }
            is DCClinicalCasesMappingModel -> {
                repost.apply {
                    // For clinical cases, the product id is taken from productTypeId, not from id.
                    productId = internalData.productTypeId
                    productType = internalData.productType
                }
                if(feedData is DCFeedBModel && feedData.entitySubType == "REPOST"){
                    repostNew.apply {
                        entityType = feedData.entityType
                        entityCode = feedData.entityCode
                        entitySubType = feedData.entitySubType
                    }
                }else {
                    repostNew.apply {
                        entityType = (repostData as DCClinicalCasesMappingModel).entityType
                        entityCode = (repostData as DCClinicalCasesMappingModel).entityCode
                        entitySubType = (repostData as DCClinicalCasesMappingModel).entitySubType
                    }
                }
            }
        }

        // Rebuilds a fresh display model from the mapping model, marked isRepostContent. feedData
        // is null when repostData is null.
        val repostedFeed = DCRepostFeedModel().apply {
            productId = repost.productId
            productType = repost.productType
            this.feedData = repostData?.let { getRepostModel(it) }
        }

        (repostedFeed.feedData as? DCFeedBModel)?.topics = (feedData as? DCFeedBModel)?.topics
        (repostedFeed.feedData as? DCFeedBModel)?.handler = (feedData as? DCFeedBModel)?.handler
        (repostedFeed?.feedData as? DCClinicalResourcesBModel)?.handler = (feedData as? DCClinicalResourcesBModel)?.handler
        (repostedFeed.feedData as? DcDocTalkBModel)?.handler = (feedData as? DcDocTalkBModel)?.handler

        // Attaches the rebuilt content and both reference objects to feed, and marks it as a
        // repost.
        feed.apply {
            repostContent = repostedFeed
            this.repost = this@DCRepostBModel.repost
            repostNew = this@DCRepostBModel.repostNew
            feedKind = "repost"
            // Only clinical-resource content replaces the feed's channel with its own. Other
            // content keeps the channel feed already had.
            if (feed.repostContent?.feedData is  DCClinicalResourcesBModel) {
                feed.channel = (feed.repostContent?.feedData as? DCClinicalResourcesBModel)?.channel
            }
            // Read from shared preferences on each call, so a change to the stored permission
            // applies to the next repost.
            val permission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")

            // The original author is tagged only when all of these hold: the content is a feed
            // mapping model, its author's mCustomId differs from the current user's id,
            // isAnonymous is 0, and the permission is "all". For example, isAnonymous 1 leaves
            // taggedUsers unchanged. When tagging happens, the list is replaced by one holding
            // only the author.
            if(repostData is DCFeedMappingModel && DCGlobalDataHolder.myCustomId != (repostData as DCFeedMappingModel).user?.mCustomId && (repostData as DCFeedMappingModel).isAnonymous == 0) {
                if (permission == "all") {
                    if((repostData as DCFeedMappingModel).user != null) {
                        taggedUsers = mutableListOf((repostData as DCFeedMappingModel).user!!)
                    }

                }
            }

        }
        // Returns the same feed instance held by this object, not a copy.
        return feed
    }
}
