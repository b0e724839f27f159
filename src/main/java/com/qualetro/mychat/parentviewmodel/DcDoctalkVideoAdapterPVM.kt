/*
 * Holds the display state of one video card in a list and declares the hooks that a concrete card
 * view model must supply, on top of the player behaviour inherited from DcPlayerVM. Every field is
 * a plain mutable property with a default value. A card that is never filled therefore shows empty
 * strings, default flags and the default drawables. Subclasses fill these fields and implement the
 * click, player, receiver, timer and navigation hooks. The base class itself never calls any of
 * them, and its open hooks have empty bodies.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.mychat.ui.video_componet.viewmodel.DcPlayerVM
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DcDoctalkVideoAdapterPVM: DcPlayerVM() {

    /**
     * Kept untyped, so an implementation must cast it to a concrete model before it can read any
     * of the item's data.
     */
    var bModel: Any? = null
    /**
     * Stays -1 until assigned. initData receives the screen id as Any?, so an implementation has
     * to convert it to Int before storing it here.
     */
    var screenId: Int = -1
    var isToShowTime: Boolean = false
    var isEpisodeType: Boolean = false
    var isLiked: Boolean = false
    var isVideoTypeAgora: Boolean = false
    var isVideoTypeRecorded: Boolean = false
    var runnable: Runnable? = null
    var isCommentEnabled: Boolean = false
    var isDownloaded: Boolean = false
    var isAlreadyDownloadAsync: Boolean = false
    var showDownlodTooltip: Boolean = false
    //Player Video
    var isSingleItem: Boolean? = false
    /** The list the card is shown in (9: the downloaded list), as initData got it. */
    var viewType: Int? = null
    var fileThumb: String? = ""
    var fileVideoUrl: String? = ""
    var textTitle: String? = ""
    var viewCountText: String? = ""
    var textEpisode: String? = ""
    var timeText: String? = ""
    var isToShowSeperatorForViewAndEpisode: Boolean? = true
    var isToShowMaskedText = false
    var isToShowMaskedButton = false
    var isToHideSubHeading: Boolean? = false
    var isPlaying: Boolean? = false
    var resumeSecond: Long? = 0L
    var screenType: Int = 0
    var textPlaying: String? = ""
    var isToShowMore: Boolean? = false
    var isViewMore = true
    var isTypeWebinar: Boolean? = false
    var isToShowRepostBtn: Boolean? = false
    var isTypeSeries: Boolean? = false
    var screenName: String = ""
    var isUpcomingWebinar = false

    var analyticsScreenName: String? = null
    var analyticsDreMeta: AnalyticsDreMeta? = null
    var receiver: BroadcastReceiver? = null
    var publisherDataModel: DCPublisherDataModel? = null
    abstract fun setTypeOfScreen(typeOfSCreen: Int)
    open fun onPublisherImageLoaded( listener: (String) -> Unit) {
    }
    abstract fun registerProgressState(progressState: MutableLiveData<DCEnumAnnotation>?): Unit
    abstract fun autoInitPlayer(): Unit
    abstract fun videoWork(): Unit
    abstract fun onPlayerClick(): Unit


    abstract fun setVideoListner()
    abstract fun navigateToOtherScreen()
    abstract fun forcefullyNavigate()
    abstract fun initReceiver()
    /**
     * The base class never assigns this. initFrameFroPlayer receives the frame as a parameter of
     * the same name, which shadows this field inside an override, so the override must store it
     * here explicitly if other code is to read it.
     */
    var layoutPlayerFrame: DCFrameLayout? = null
    abstract fun initFrameFroPlayer(layoutPlayerFrame: DCFrameLayout?)
    abstract fun startTimer(playerControleListener: Any?): Unit
    //--------------------------------initData-------------------------------
    abstract fun initData(bModel: Any?, isSingleItem: Boolean?, viewType: Int?, screenId: Any?)
//    --------------------------------------VIews------------------------------------------------

    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var isDStreamSecure: Int? = 0
    var streamToken: String? = ""
    var streamKey: String? = ""
    var istTypeHeader: Boolean? = false
    var headingText: String? = ""
    var isToShowHeadingImage: Boolean? = true
    var isRepostAvailable: Boolean? = null
    var repostButtonClickable: Boolean = true
    var isMaskedItem: Boolean = false
    var isNormalPost: Boolean? = true
    var headingDrawable: Int?= 0

    var itemClickable: Boolean = true
    abstract fun repostClicked()
    var showChannelSubscribeLayout = false

    /**
     * The body is empty, so subscribe taps are ignored unless a subclass overrides this.
     */
    open fun subscribeButtonClick(subscribeButtonClicked: Boolean) {
    }

    abstract fun channelLayoutClick(): Unit
    var viewEpisodes: String? = ""
    var listSpeciality: List<Any>? = ArrayList()
    /**
     * Defaults to 1, and the base class never writes it. setRecyclerViewOrientation is abstract,
     * so whether it updates this field is up to each implementation.
     */
    var recyelerViewOrientation: Int = 1

    open fun maskButtonClicked(): Unit {
    }
    abstract fun commentClicked(): Unit
    abstract fun shareClicked(): Unit
    abstract fun downloadClick(): Unit

    abstract fun setRecyclerViewOrientation(recyelerViewOrientation: Int)

    abstract fun moreClick(view: View?): Unit

    //-------------------------------------Channel Layout-----------------------------------
    var showChannelLayout: Boolean = true
    var subscribeButtonText: String? = ""
    var mPharmaName: String? = ""
    var mChannelName: String? = ""
    var mChannelImage: String? = ""
    var isVideoAutoPlay: Boolean = true
    var showTimeLayout: Boolean = false
    var mPublishedDate: String? = ""
    abstract fun onItemClick()
    abstract fun updateUIComponentForLike(): Unit
    var textLikeButton: String? = ""
    var textCommentButton: String? = ""
    var textShareButton: String? = ""
    var textRepostButton: String? = ""
    var textLikeCount: String? = ""
    /**
     * These are the drawable and button mode shown before any like state is applied. The mode
     * number is passed to DCEnumAnnotation as it stands.
     */
    var likeDrawable: Int? = R.drawable.ic_upvote_v1_5
    var likeButtonMode: DCEnumAnnotation = DCEnumAnnotation(16)
    abstract fun likeClicked(): Unit
    var channelItemClickable: Boolean =true
    var buttonNotifyMeText: String? = ""
    var buttonNotifyDrawable: Int? = R.drawable.ic_notification_v2_0
    var notifyButtonMode: DCEnumAnnotation = DCEnumAnnotation(3)
    abstract fun notifyMeClick()

    //-------------------------------------Webinar Type VM ---------------------------------------------------------------------
    var releasingDateHeaderText: String? = DCLocale.getInstance().getK1613()
    /**
     * The header text above is read from DCLocale once, when the view model is constructed. A
     * later locale change does not alter it unless a subclass reassigns it.
     */
    var releasingDate: String? = ""
    //-------------------------------------View More Comment Type VM ---------------------------------------------------------------------

    var viewMoreCommentsText: String? = ""
    /**
     * Starts as an empty mutable list, so an implementation can append comments in place without
     * replacing the reference. isToShowViewMoreComment stays false until something sets it.
     */
    var listComment: MutableList<Any>? = ArrayList()
    var isToShowViewMoreComment: Boolean = false
    var commentUpdateListener: Any? = null

    /**
     * Like the two open hooks below it, this has an empty body. Comment updates, listener
     * registration and view-more taps have no effect unless a subclass overrides them.
     */
    open fun updateUIComponentForComment(): Unit {
    }

    open fun registerCommentUpdateListener(commentUpdateListener: Any?) {
    }

    open fun viewMoreCommentsClick(): Unit {
    }
}
