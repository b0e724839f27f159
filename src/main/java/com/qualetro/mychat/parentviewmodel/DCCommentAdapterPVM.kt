/*
 * Defines the bindable state of a comment or reply row in an adapter: author details, comment
 * text, upvote and reply counts and display flags. Abstract hooks cover clicks, analytics, failure
 * listeners, a broadcast receiver and teardown. The data, models and listeners are typed Any?, so
 * subclasses do their own casting.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.view.View
import androidx.databinding.Bindable
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import src.dcapputils.viewmodel.DCParentVM

abstract class DCCommentAdapterPVM : DCAdapterPVM() {
    var activityViewModel: DCParentVM? = null
    var isToHideComment: Boolean = false

    var isFailed = false
    var isToShowSeperator: Boolean = false
    var isAsyncInProgress = false
    var isToShowCommentTag: Boolean = false
    var mainProductType = 0
    var isToShowAutoComment = false
    var failedListener: Any? = null
    var bModel: Any? = null
    var analyticBModel: Any? = null
    var callBackListener: Any? = null
    var receiver: BroadcastReceiver? = null
        @Bindable
    var textUpvoteButton: String? = ""
    var textReplyButton: String? = ""
    @Bindable
    var textUpVotesCount: String? = ""
    @Bindable
    var textReplyCounts: String? = ""
    var userName: String? = ""
    var userSpeciality: String? = ""
    var userPhoto: String? = ""
    /**
     * Defaults to -1, unlike the other Int fields here, which start at 0.
     */
    var mPresence: Int? =  -1
    var userComment: String? = ""
    var commentType: Int? = 0
    var textShowViewAllButton: String? = ""
    var isToShowTime: Boolean = false
    var isToShowViewAllButton: Boolean? = false
    var isUpvoted: Boolean? = false
    var isTypeReply: Boolean? = false
    @Bindable
    var icCircleVisible: Boolean? = false
    var haveReplies: Boolean? = false
    var typeOfCommentScreen: Int? = 0
    var listReplies: MutableList<Any?>? = mutableListOf()
    var upvoteCount: Int? = 0
    var replyCount: Int? = 0
    var upvoteDrawable: Int? =  0
    var upvoteTextMode: Int? = 0
    /**
     * String tokens for telling icon taps from text taps; goToProfile takes a String?, so the
     * compiler does not limit callers to these two values.
     */
    val ctaTypeIcon = "ICON"
    val ctaTypeText = "TEXT"
        var isUserAnonymous: Boolean? = false
    var mId: Int? = 0
    var isLikeInProgress: Boolean? = false
    var giveMarginForAdapter: Boolean? = false
    var commentTag: String? = ""
    var commentTagColor: String? = ""
    var commentTagDrawable: Int? = 0
    /**
     * These three flags are non-null and start true, unlike the nullable flags above that start
     * false, so a subclass must clear them explicitly.
     */
    var replyButtonVisiblity: Boolean = true
    var likeButtonVisiblity: Boolean = true
    var isMyComment:Boolean = true
    var connectStatus: Int? = 0
    var mPublishedDate: String? = ""


    /**
     * The type arrives as a separate nullable Int beside the data, while getCommentType derives an
     * Int? from the data alone.
     */
    abstract fun initData(data: Any?, type: Int?, listener: Any?)
    abstract fun registerForFailed(listener: Any?)
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    abstract fun bindParentViewModel(activityViewModel: DCParentVM?)

    abstract fun showAll()

    abstract fun likeCountClick()

    abstract fun replyClicked()

    abstract fun upVoteClicked()

    abstract fun itemClicked()

    /**
     * The null default is declared here, and Kotlin forbids overrides from redeclaring it, so
     * every implementation sees null when a caller omits ctaType.
     */
    abstract fun goToProfile(ctaType: String? = null)
    abstract fun initAnalytics(data: Any?)
    abstract fun getCommentType(data: Any?): Int?
    abstract fun onDestroy()
    abstract fun onDestroyView()
    abstract fun registerReceiver()
    abstract fun resendComment()
    abstract fun onMoreClick(view: View?)
}
