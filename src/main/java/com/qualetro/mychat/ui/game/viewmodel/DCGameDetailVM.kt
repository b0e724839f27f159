/*
 * Runs a game detail screen. init stores the screen arguments and calls getDetail, which starts
 * two repository requests: one for the game detail and one for its leaderboard. Their results are
 * posted to LiveData fields inherited from DCGameDetailPVM. The detail result is kept in bModel,
 * and almost every other method reads the first entry of its ncp_product list, so those methods
 * assume a detail response has already arrived. initRecevierForViewModel then registers a comment
 * listener in DCGlobalDataHolder.detailListener, whose callbacks rebuild the comment list, reparse
 * it and repoint mCommentArray. User actions log an analytics event first, then navigate or call
 * the repository, and UI refreshes are pushed to the OnGameListener held in mListner.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.game.DCGameDetailPVM
import com.qualetro.mychat.ui.game.listener.OnGameListener
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.mychat.ui.game.models.GameLeaderBoardModel
import com.qualetro.mychat.ui.game.repo.DCNcpRepo
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import java.util.ArrayList
import java.util.Calendar
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fills and reads state declared in DCGameDetailPVM (bModel, mProgressState, the LiveData holders
 * and the in-progress flags) and overrides its screen actions.
 */
class DCGameDetailVM : DCGameDetailPVM() {

    init {
        // simpleName is nullable, so toString() is applied; for this class it yields
        // "DCGameDetailVM".
        TAG = DCGameDetailVM::class.simpleName.toString()
    }

    /**
     * itemClickListener must be non-null, because the `as OnGameListener` cast throws on null
     * before anything else is stored.
     */
    override fun init(
        productType: Int?,
        productTypeId: Any?,
        toolBarTitle: String?,
        itemClickListener: OnGameListener?,
        subtypeIdentifier: String,
        subtypeTarget: String,
        subtypeUrl: String
    ){
        callBackListener = itemClickListener as OnGameListener
        this.productType = productType
        // A non-Int id, for example the String "12", is skipped and productTypeId keeps its
        // previous value; getDetail then asserts that value is non-null with !!.
        if(productTypeId is Int){
            this.productTypeId = productTypeId
        }
        this.subtypeUrl = subtypeUrl
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        // The detail request starts here, so the subtype fields above must already be set.
        getDetail()
        mListner = itemClickListener
    }

    /**
     * Both requests use separate DCNcpRepo instances that share mProgressState, so either one can
     * change the progress state the screen observes.
     */
    override fun getDetail() {
        try {
            // The flag is nullable; `!= true` lets both null and false through, so the very first
            // call proceeds. Only the detail callbacks reset it, and the leaderboard request never
            // touches it.
            if (isApiCallInProcess != true) {
                isApiCallInProcess = true
                DCNcpRepo(enumAnnotation = mProgressState).getGameDetail(
                    productTypeId!!,
                    object : OnGlobalCallListener {
                        // Only String errors produce a toast message and a progress state. The
                        // in-progress flag is cleared for any error type, so getDetail can be
                        // called again.
                        override fun onError(value: Any) {
                            if(value is String) {
                                errorToastState.msg = value
                                mProgressState.value = DCEnumAnnotation(7)
                            }
                            isApiCallInProcess = false
                        }

                        // A success value that is not a DCNcpModel leaves isApiCallInProcess true,
                        // and every later getDetail call then returns without doing anything.
                        override fun onSuccess(value: Any) {
                            if(value is DCNcpModel){
                                (ncpModelLiveData as MutableLiveData).postValue(value)
                                bModel = value
                                // get(0) on an empty ncp_product list throws
                                // IndexOutOfBoundsException. A null list, product or image only
                                // makes the posted value null.
                                screenShotsLiveData.postValue(value.ncp_product?.get(0)?.image?.screenshots)
                                val likedStatus = (bModel as DCNcpModel).ncp_product?.get(0)?.is_liked
                                // isLiked is true only when is_liked is exactly 1; for example 0,
                                // 2 or null all give false.
                                isLiked = (bModel as DCNcpModel).ncp_product?.get(0)?.is_liked == 1
                                // updateLikeView decides from isLiked, not from its argument, so
                                // both branches show the same state that was computed above.
                                if(likedStatus!= null && likedStatus== 1){
                                    updateLikeView(true)
                                }else{
                                    updateLikeView(false)
                                }

                                (bModel as DCNcpModel).ncp_product?.get(0)?.initReceiver()
                                (bModel as DCNcpModel).ncp_product?.get(0)?.registerUpdateCallBackListener(DCGameDetailOnValueUpdateListener(this@DCGameDetailVM))

                                // Must run after bModel is assigned above, because the listener it
                                // registers casts bModel to DCNcpModel on every callback.
                                initRecevierForViewModel()
                                isApiCallInProcess = false
                            }
                        }

                    })
                // Starts at the same time as the detail request without waiting for it. Its
                // results do not depend on bModel.
                DCNcpRepo(enumAnnotation = mProgressState).getGameLeaderBoard(
                    id = productTypeId!!, b = object: OnGlobalCallWithOffsetListener{
                        // The offset is ignored, and only String errors change the progress state.
                        // Other error types are dropped silently.
                        override fun onError(value: Any, offset: Int) {
                            if(value is String){
                                CallbackHelper.setEnumValue(mProgressState, 3)
                            }
                        }

                        // The lists and the offset are stored in fields before they are posted, so
                        // the fields already hold the new values when observers react.
                        override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                            if(value is GameLeaderBoardModel){
                                leaderboard = value.leaderboard
                                userLeaderBoard = value.user_leaderboard
                                currentOffset = value.offset
                                leaderboardListLiveData.postValue(leaderboard)
                                userLeaderboardLiveData.postValue(userLeaderBoard)
                                (gameLeaderboardModelLiveData as MutableLiveData).postValue(value)
                            }
                        }

                    }
                )


            }
        }catch (e:Exception){
            // failures while starting the requests are ignored
        }

    }

    /**
     * Registers under product_type_id, or 0 when that id is missing, and replaces any listener
     * already stored under the same key. Each callback copies commentList, edits the copy, assigns
     * it back, calls parseListAccordingly(false) and repoints mCommentArray at the new list.
     */
    override fun initRecevierForViewModel() {


        DCGlobalDataHolder.detailListener[(bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id ?: 0] = object :
            OnGenericCommentListener {
            // Reply additions are not handled on this screen.
            override fun replyAdded(commentId: Int?, reply: Any?) {

            }

            // The new comment is inserted at index 0, so it appears first. updateNumberOfComments
            // then reports the product's current commentCount, which this callback does not
            // change.
            override fun onCommentAdded(comment: Any?) {
                var mCommentList = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList
                if(mCommentList!= null) {
                    mCommentList.add(0, comment as DCCommentBModel)
                }

                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mCommentList
                (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                updateNumberOfComments(true)
            }

            // Replaces the comment that has the same commentId at the same position. Working on a
            // copy means commentList itself is only ever swapped, never edited in place.
            override fun onCommentEdit(comment: Any?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                if (mList.isNotEmpty()) {
                    for ((index, item) in mList.withIndex()) {
                        val element = item
                        val baseModel = element as DCCommentBModel
                        // Only the first comment with a matching id is replaced. If no comment
                        // matches, nothing changes and mCommentArray is left alone.
                        if (baseModel.commentId == (comment as DCCommentBModel).commentId) {
                            mList.removeAt(index)
                            mList.add(index, comment)
                            (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                            (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                            // commentList already points at the new copy, so clearing the old
                            // mCommentArray cannot empty the list that was just stored.
                            mCommentArray?.clear()
                            mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                            // Breaking right after removeAt/add stops the for-loop iterator from
                            // advancing over a list whose structure just changed; advancing would
                            // throw ConcurrentModificationException.
                            break
                        }
                    }
                }
            }

            // Removes the first comment whose id matches. The count adjustment and the count
            // refresh below run even when no comment matched.
            override fun onCommentRemoved(comment: Any?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                var isUpdated = false
                if (mList.isNotEmpty()) {
                    for ((index, item) in mList.withIndex()) {
                        val element = item
                        val baseModel = element as DCCommentBModel
                        if (baseModel.commentId == (comment as DCCommentBModel).commentId) {
                            // For example, removing the item at index 1 of [a, b, c] leaves [a,
                            // c], and that copy becomes the new commentList.
                            mList.removeAt(index)
                            (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                            (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                            isUpdated = true
                            break
                        }
                    }
                }
                (bModel as DCNcpModel).ncp_product?.get(0)?.commentCount = (bModel as DCNcpModel).ncp_product?.get(0)?.commentCount?.let { MiscHelpers2.subtractInt(
                    1, it) }
                // Inside this object, this one-argument call resolves to the listener's own
                // updateCommentCount below, which recomputes the "view more" text. It does not go
                // to the view model's no-argument version.
                updateCommentCount((bModel as DCNcpModel).ncp_product?.get(0)?.commentCount)

                // The comment array and the comment count sent to the listener are refreshed only
                // when a matching comment was actually removed.
                if (isUpdated) {
                    mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                    updateNumberOfComments(true)
                }

            }

            // Finds the parent comment by commentId, then the reply by its own id, and swaps in
            // updatedReply. The returns exit both loops as soon as one reply has been replaced.
            override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                for ((index, item) in mList.withIndex()) {
                    val element = item
                    val baseModel = element as DCCommentBModel
                    if (baseModel.commentId == commentId) {
                        val mReplyList = ArrayList<Any>().apply {
                            addAll(baseModel.commentReply as MutableList<DCCommentBModel>)
                        }
                        for ((index1, item1) in mReplyList.withIndex()) {
                            val element1 = item1
                            if ((element1 as DCCommentBModel).commentId == (updatedReply as DCCommentBModel).commentId) {
                                mReplyList.removeAt(index1)
                                mReplyList.add(index1, updatedReply)

                                // The parent now holds the edited copy of its replies.
                                // updateReplyViewMore recalculates that comment's "view more
                                // replies" state from the new list.
                                baseModel.commentReply= mReplyList as MutableList<DCCommentBModel>
                                baseModel.updateReplyViewMore()


                                mList.removeAt(index)
                                // Removing and re-adding the same parent object at its own index
                                // keeps the order unchanged; for example, a parent at index 2
                                // stays at 2.
                                mList.add(index, element)
                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList?.clear()
                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                                (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                                // mCommentArray may still reference the list replaced just above,
                                // and clearing it before repointing drops that stale content.
                                mCommentArray?.clear()
                                mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                                return
                            }
                        }
                    }
                }
            }

            // Removes one reply from the matching parent and lowers the parent's totalCommentReply
            // through MiscHelpers2.subtractInt(1, current). A null total stays null.
            override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                for ((index, item) in mList.withIndex()) {
                    val element = item
                    val baseModel = element as DCCommentBModel
                    if (baseModel.commentId == commentId) {
                        val mReplyList = ArrayList<Any>().apply {
                            addAll(baseModel.commentReply as MutableList<DCCommentBModel>)
                        }
                        for ((index1, item1) in mReplyList.withIndex()) {
                            val element1 = item1
                            if ((element1 as DCCommentBModel).commentId == (updatedReply as DCCommentBModel).commentId) {
                                mReplyList.removeAt(index1)
                                val updatedReplies = baseModel.commentReply
                                // mReplyList is a separate copy, so clearing the parent's old
                                // reply list here does not lose the replies that remain.
                                updatedReplies?.clear()
                                baseModel.commentReply = mReplyList as MutableList<DCCommentBModel>
                                baseModel.totalCommentReply=  baseModel.totalCommentReply?.let { MiscHelpers2.subtractInt(1, it) }
                                baseModel.updateReplyViewMore()

                                mList.removeAt(index)
                                mList.add(index, element)
                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList?.clear()
                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                                (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                                mCommentArray?.clear()
                                mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                                return
                            }
                        }
                    }
                }
            }

            // Updates like status and count on the matching top-level comment. The break at the
            // status check makes the call a no-op when the status is unchanged.
            override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                for ((index, item) in mList.withIndex()) {
                    val element = item
                    val baseModel = element as DCCommentBModel
                    if (baseModel.commentId == commentId) {
                        // If the stored status already equals the new one, both the status and the
                        // count are kept as they are.
                        if (baseModel.commentLikeStatus == status) {
                            break
                        }
                        mList.removeAt(index)
                        baseModel.commentLikeStatus = status
                        baseModel.totalCommentLike = count
                        mList.add(index, element)

                        (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                        (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                        mCommentArray?.clear()
                        mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                        break
                    }
                }
            }

            // Sets totalCommentReply on the first matching comment to the given count, which may
            // be null, and then stores a rebuilt copy of the list.
            override fun updateReplyCount(commentId: Int?, count: Int?) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                if (mList.isNotEmpty()) {
                    for ((index, item) in mList.withIndex()) {
                        val element = item
                        val baseModel = element as DCCommentBModel
                        if (baseModel.commentId == commentId) {
                            baseModel.totalCommentReply = count

                            mList.removeAt(index)
                            mList.add(index, element)

                            (bModel as DCNcpModel).ncp_product?.get(0)?.commentList?.clear()
                            (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                            (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                            mCommentArray?.clear()
                            mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                            break
                        }
                    }
                }
            }

            // Locates the reply through its parent comment. The call returns early, changing
            // nothing, when the reply's like status already equals status.
            override fun updateReplyLikeCount(
                commentId: Int?,
                replyId: Int?,
                status: Int?,
                count: Int?
            ) {
                val mList = ArrayList<Any>().apply {
                    addAll((bModel as DCNcpModel).ncp_product?.get(0)?.commentList as MutableList<Any>)
                }
                for ((index, item) in mList.withIndex()) {
                    val element = item
                    val baseModel = element as DCCommentBModel
                    if (baseModel.commentId == commentId) {

                        val mReplyList = ArrayList<Any>().apply {
                            addAll(baseModel.commentReply as MutableList<DCCommentBModel>)
                        }
                        for ((index1, item1) in mReplyList.withIndex()) {
                            val element1 = item1
                            if ((element1 as DCCommentBModel).commentId == replyId) {
                                if (element1.commentLikeStatus == status) {
                                    return
                                }
                                mReplyList.removeAt(index1)
                                // Only the like fields are changed; the reply object keeps its
                                // position. For example, count 3 with status 1 overwrites whatever
                                // values it held.
                                element1.totalCommentLike = count
                                element1.commentLikeStatus = status
                                mReplyList.add(index1, element1)
                                baseModel.commentReply = mReplyList as MutableList<DCCommentBModel>
                                baseModel.updateReplyViewMore()
                                mList.removeAt(index)
                                mList.add(index, element)

                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList?.clear()
                                (bModel as DCNcpModel).ncp_product?.get(0)?.commentList = mList as ArrayList<DCCommentBModel>
                                (bModel as DCNcpModel).ncp_product?.get(0)?.parseListAccordingly(false)
                                mCommentArray?.clear()
                                mCommentArray = (bModel as DCNcpModel).ncp_product?.get(0)?.commentList as ArrayList<Any?>
                                return
                            }
                        }
                    }
                }
            }

            // count must be non-null because of the !!. updateShowMoreComment has to run before
            // isToShowMoreComments is read, since that flag is read straight afterwards and must
            // be non-null.
            override fun updateCommentCount(count: Int?) {
                (bModel as DCNcpModel).ncp_product?.get(0)?.commentCount = count!!

                (bModel as DCNcpModel).ncp_product?.get(0)?.updateShowMoreComment()
                isShowViewMoreComment = (bModel as DCNcpModel).ncp_product?.get(0)?.isToShowMoreComments!!
                if (isShowViewMoreComment) {
                    // totalRemainingCommentsToShow is inserted into the localized k201 text; for
                    // example, a value of 5 places 5 into that string.
                    textViewMoreCommentsButton = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.instance.k201,
                        (bModel as DCNcpModel).ncp_product?.get(0)?.totalRemainingCommentsToShow
                    )
                } else {
                    // With nothing more to show, the button text becomes empty rather than keeping
                    // its previous value.
                    textViewMoreCommentsButton = ""
                }

            }


        }

    }

    /**
     * The analytics event fires before the request. Registration only starts when product_type_id
     * is non-null, and the game web view opens only after registration succeeds.
     */
    override fun onPlayNowClick(){
        onPlaynowClickAnalyticEvent()
        (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id?.let {
            DCNcpRepo(enumAnnotation = mProgressState).registerGame(
                id = it, object: OnGlobalCallListener{
                    // A failed registration neither navigates nor updates any state.
                    override fun onError(value: Any) {
                        // registration errors are not shown
                    }

                    override fun onSuccess(value: Any) {
                        val url = (bModel as DCNcpModel).ncp_product?.get(0)?.target?.url
                        // screen_mode must be non-null here because of the !!. The whole product
                        // is passed as extraData.
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_game_webview",
                            url,
                            screenOrientation = (bModel as DCNcpModel).ncp_product?.get(0)?.screen_mode!!,
                            toolBarTitle = "",
                            extraData = (bModel as DCNcpModel).ncp_product?.get(0)
                        )
                    }

                }
            )
        }
    }

    /**
     * Runs the parent's handling first, then logs a click event tagged with the GAME product type
     * and this product's id.
     */
    override fun onPlaynowClickAnalyticEvent(){
        super.onPlaynowClickAnalyticEvent()
        val analyticsBModel = DcAnalyticsBModel().apply {
            this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            this.eventName = R.string.analytic_event_get_started_click
            this.productType = GRProductType.GAME.id
            this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
        }
        DCAnalysticsEvent.backgroundWork( ApplicationLifecycleManager.mActivity,analyticsBModel,true)
    }

    /**
     * Logs the comment click, then opens the comment screen with the product and the three subtype
     * values stored by init.
     */
    override fun comment() {
        commentClickAnalyticEvent()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_ncp_product",
            (bModel as DCNcpModel).ncp_product?.get(0),
            subtypeIdentifier = subtypeIdentifier,
            subtypeTarget = subtypeTarget,
            subtypeUrl = subtypeUrl,
        )
    }

    /**
     * Same event shape as the other click events; only the event name resource differs.
     */
    override fun commentClickAnalyticEvent() {
        super.commentClickAnalyticEvent()
        val analyticsBModel = DcAnalyticsBModel().apply {
            this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            this.eventName = R.string.analytic_event_ncp_card_comment_click
            this.productType = GRProductType.GAME.id
            this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
        }
        DCAnalysticsEvent.backgroundWork( ApplicationLifecycleManager.mActivity,analyticsBModel,true)
    }

    /**
     * Returns the same instance that the repositories update, so observers see the progress of
     * every request made here.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Liking is one-way and single-flight: the call returns when a like request is already running
     * or the item is already liked. isLiked must be non-null here, and it is set by the detail
     * response.
     */
    override fun like() {
        if(isLikedInProgress || isLiked!!){
            return
        }else{
            likeClickAnalyticEvent()
            isLikedInProgress = true
        }
        (bModel as DCNcpModel).ncp_product?.get(0)?.likeApi(mProgressState,object: OnGlobalCallListener {

            // Success is the only path that marks the item liked; is_liked is set to 1 locally
            // instead of being read back from the response.
            override fun onSuccess(value: Any) {
                (bModel as DCNcpModel).ncp_product?.get(0)?.is_liked = 1
                // When count exists its like value is incremented, for example 4 becomes 5. When
                // count is null, likeCount below ends up null.
                if((bModel as DCNcpModel).ncp_product?.get(0)?.count!= null){
                    (bModel as DCNcpModel).ncp_product?.get(0)?.count?.like = (bModel as DCNcpModel).ncp_product?.get(0)?.count?.like?.plus(
                        1
                    )!!
                }
                // isLiked is recomputed from is_liked through getBooleanValueFromInt rather than
                // being assigned directly.
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DCNcpModel).ncp_product?.get(0)?.is_liked)
                likeCount = (bModel as DCNcpModel).ncp_product?.get(0)?.count?.like

                // Two broadcasts on the same action name carry the liked flag and then the new
                // like count, each sent together with the product type id. The integer codes are
                // passed exactly as written.
                DCLocalBroadcastManager.sendBroadcast(
                    "broadcastNcpProductBModel",
                    2,
                    (bModel as DCNcpModel).ncp_product?.get(0)?.is_liked,
                    (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id)
                DCLocalBroadcastManager.sendBroadcast(
                    "broadcastNcpProductBModel",
                    16,
                    (bModel as DCNcpModel).ncp_product?.get(0)?.count?.like,
                    (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id)
                // The like view is refreshed only after the local state and the broadcasts have
                // been updated.
                updateLikeView(true)
                isLikedInProgress = false

            }

            // On failure only the in-progress flag is cleared, so a later tap can retry.
            override fun onError(value: Any) {
                isLikedInProgress = false
            }

        })

    }


    /**
     * Nothing is forwarded while likeCount is null.
     */
    override fun updateLikeCount() {
        likeCount?.let { (mListner as OnGameListener).updateLikeCount(it) }
    }

    /**
     * mPlayerCount must be non-null after the parent's update, because it is forwarded with !!.
     */
    override fun updatePlayerCount() {
        super.updatePlayerCount()
        (mListner as OnGameListener).updateMPlayerCount(mPlayerCount!!)
    }

    /**
     * Same event shape as the other click events, tagged as a like click.
     */
    override fun likeClickAnalyticEvent(){
        super.likeClickAnalyticEvent()
        val analyticsBModel = DcAnalyticsBModel().apply {
            this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            this.eventName = R.string.analytic_event_ncp_like_click
            this.productType = GRProductType.GAME.id
            this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
        }
        DCAnalysticsEvent.backgroundWork( ApplicationLifecycleManager.mActivity,analyticsBModel,true)
    }

    /**
     * The no-argument version forwards the view model's commentCount, which must be non-null. It
     * is separate from the listener's one-argument updateCommentCount.
     */
    override fun updateCommentCount() {
        (mListner as OnGameListener).updateCommentCount(commentCount!!)
    }

    /**
     * The isNotify argument is not read. A null isLiked counts as not liked, and the listener
     * receives 7 or 11 unchanged depending on the branch.
     */
    override fun updateLikeView(isNotify: Boolean) {
        if (isLiked == true) {
            likeDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_like_selected)
            likeText = DCLocale.instance.k345
            (mListner as OnGameListener).updateLikeButton(7)
        } else {
            likeDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity,  R.drawable.ic_like_dark)
            likeText = DCLocale.instance.k280
            (mListner as OnGameListener).updateLikeButton(11)

        }
    }

    /**
     * Forwards the product's commentCount only when it is non-null; isNotify is not read.
     */
    override fun updateNumberOfComments(isNotify: Boolean) {
        (bModel as DCNcpModel).ncp_product?.get(0)?.commentCount?.let { (mListner as OnGameListener).updateCommentCount(it) }
    }

    /**
     * Delegates to whatever activity ApplicationLifecycleManager currently holds.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * A null, empty or whitespace-only id such as "  " opens nothing.
     */
    override fun onProfileClick(customId: String?){
        if(!customId.isNullOrBlank()){
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"profile", customId)
        }

    }

    /**
     * Logs nothing until the detail has loaded. The visit span runs from startTime set in
     * entryAnalyticEvent to now; for example, entry at 1000 ms and a visit at 6000 ms give 5000
     * ms.
     */
    override fun visitAnalyticEvent(){
        super.visitAnalyticEvent()
        if(bModel is DCNcpModel) {
            val analyticsBModel = DcAnalyticsBModel().apply {
                this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
                this.eventName = R.string.analytic_event_ncp_subtype_visit
                this.productType = GRProductType.GAME.id
                this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
                this.startTime = this@DCGameDetailVM.startTime
                this.endTime = Calendar.getInstance().timeInMillis
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
        }
    }

    /**
     * Like the visit event, this is skipped until bModel holds a DCNcpModel.
     */
    override fun entryAnalyticEvent() {
        if(bModel is DCNcpModel) {
            val analyticsBModel = DcAnalyticsBModel().apply {
                this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
                this.eventName = R.string.analytic_event_ncp_subtype_entry
                this.productType = GRProductType.GAME.id
                this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
            // startTime is set only when the entry event was sent, so a visit event measures from
            // the last entry that happened after load.
            startTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Logs the share click, then shares the product type, its id and its specialities, which are
     * cast to a MutableList.
     */
    override fun share() {
        shareClickAnalyticEvent()
        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity!!,
            (bModel as DCNcpModel).ncp_product?.get(0)?.product_type,
            (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id,
            (bModel as DCNcpModel).ncp_product?.get(0)?.specialities as MutableList<Any>,
        )

    }

    /**
     * Returns only when count exists and its like value is exactly 0. When count is null the like
     * list still opens; when like is 3 it opens as well.
     */
    override fun openLikeList() {
        if((bModel as DCNcpModel).ncp_product?.get(0)?.count!= null && (bModel as DCNcpModel).ncp_product?.get(0)?.count?.like == 0){
            return
        }
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_like_list",
            screenId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id,
            productId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type
        )

    }

    override fun shareClickAnalyticEvent(){
        super.shareClickAnalyticEvent()
        val analyticsBModel = DcAnalyticsBModel().apply {
            this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            this.eventName = R.string.analytic_event_ncp_share_click
            this.productType = GRProductType.GAME.id
            this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
        }
        DCAnalysticsEvent.backgroundWork( ApplicationLifecycleManager.mActivity,analyticsBModel,true)
    }

    /**
     * Passes the whole bModel to the leaderboard screen. player_count must be non-null because of
     * the !!.
     */
    override fun viewAllPlayersClick() {
        viewAllClickAnalyticEvent()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_game_leaderboard",
            model = bModel,
            toolBarTitle = (bModel as DCNcpModel).ncp_product?.get(0)?.title,
            extraData = (bModel as DCNcpModel).ncp_product?.get(0)?.image?.icon,
            screenId = (bModel as DCNcpModel).ncp_product?.get(0)?.count?.player_count!!,
        )
    }

    /**
     * Same event shape as the other click events, tagged as a view-all click.
     */
    override fun viewAllClickAnalyticEvent(){
        super.viewAllClickAnalyticEvent()
        val analyticsBModel = DcAnalyticsBModel().apply {
            this.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            this.eventName = R.string.analytic_event_ncp_view_all_click
            this.productType = GRProductType.GAME.id
            this.productTypeId = (bModel as DCNcpModel).ncp_product?.get(0)?.product_type_id
        }
        DCAnalysticsEvent.backgroundWork( ApplicationLifecycleManager.mActivity,analyticsBModel,true)
    }


}
