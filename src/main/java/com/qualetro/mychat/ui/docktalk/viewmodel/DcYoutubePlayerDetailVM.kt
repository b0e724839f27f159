/*
 * Drives a video detail screen: it loads a talk into the DcDocTalkBModel held in bModel, copies
 * its fields into display properties of the parent view model, and passes user actions (like,
 * bookmark, comment, download) to the model's network calls. Like and bookmark change the display
 * state first and, on failure or exception, roll the model value back before refreshing the UI and
 * the listener. initData sets bModel, starts getDetail, stores the listener and registers the
 * broadcast receiver. A successful getDetail replaces bModel and registers the receiver again on
 * the new object. Every callback casts callBackListener to OnDoctalkDetailListener.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcYouTubePlayerDetailPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.LogEx
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcYoutubePlayerDetailVM : DcYouTubePlayerDetailPVM() {
    init {
        // TAG is set in init so that log calls such as the one in onPause use this subclass's
        // name.
        TAG = DcYoutubePlayerDetailVM::class.java.simpleName
    }


    override fun aboutSpeaker(){
        // Only the first entry of speakerList is passed to the speaker screen; a null list passes
        // null.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_docktalk_about_speaker",(bModel as DcDocTalkBModel).speakerList?.get(0))
    }

     /**
      * Sends addingComment, the text last stored by onTextChanged. onException and onFailed are
      * empty, so on error the input stays as typed and no state changes.
      */
     override fun addComment() {
        (bModel as DcDocTalkBModel).postComment(addingComment,stateData,object : DCNetworkRequest.IOnResponse{
            override fun onException(throwable: Throwable?) {

            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                (callBackListener as OnDoctalkDetailListener).clearInputedText()
                // Set only after a successful post, so the comment section appears once there is
                // at least one comment.
                isToShowCommentList=true

                // With no comments yet, the returned comment is inserted at index 0 and the whole
                // list is handed over; otherwise only the new item is passed to onNewCommentAdded.
                if (commentList.isNullOrEmpty()) {
                    commentList?.add(0, data!!)
                    (callBackListener as OnDoctalkDetailListener).onCommentListFetched(commentList)
                } else {
                    (callBackListener as OnDoctalkDetailListener).onNewCommentAdded(data)
                }
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, responseBody: String?) {

            }

        })
    }

    override fun bookmark() {
        // A second tap while a request is outstanding is ignored; each of the three callbacks
        // clears the flag again.
        if (isBookmarkApiAlreadyInProgress!!)
            return


        // The toggle is applied before the request. For example, false becomes true, the
        // bookmarked UI shows at once, and the model's int flag is set from true before bookmark()
        // is called.
        isBookmarked = (isBookmarked)?.not()
        updateUIComponentForBookmark()
        isBookmarkApiAlreadyInProgress = true
        (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
        (bModel as DcDocTalkBModel).isBookmarked= DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
        (bModel as DcDocTalkBModel).bookmark(stateData, object: DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                // Rollback: the model flag is set from the negation of the optimistic value, and
                // isBookmarked is then read back from the model so the two agree.
                isBookmarkApiAlreadyInProgress = false
                (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked?.not())
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isBookmarked)
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                isBookmarkApiAlreadyInProgress = false
                // On success the model already holds the new value, so it is only read back to
                // refresh the UI.
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isBookmarked)
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                // Same rollback as onException.
                isBookmarkApiAlreadyInProgress = false
                (bModel as DcDocTalkBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked?.not())
                isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isBookmarked)
                updateUIComponentForBookmark()
                (callBackListener as OnDoctalkDetailListener).onBookmarked(isBookmarked)
            }
        })
    }

    override fun download() {
        // Nothing happens when the file is already marked downloaded or a download is running.
        if(isDownloaded as Boolean)
            return
        if (isAlreadyDownloadAsync as Boolean)
            return

        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
        {
            // When offline, the global not-found message is shown and no download starts.
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNotFound)
            return
        }
        // Set before downloadMedia starts. The receiver's download status broadcasts clear it
        // again on finish or reset.
        isAlreadyDownloadAsync = true
        (bModel as DcDocTalkBModel).downloadMedia(ApplicationLifecycleManager.mActivity)
    }

    override fun firstButtonClick() {
        getDetail()
    }


    protected fun getDetail() {
        // When offline, no request is made. The state is pushed, and a local copy is loaded only
        // when the resource folder check finds one.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            stateData.value = DCEnumAnnotation(11)
            // a downloaded video can still be played without internet
            isDownloaded = !(CmeUtils.isNoDoctalkResourceFolderExist(ApplicationLifecycleManager.mActivity,(bModel as DcDocTalkBModel).id as Int))
            if(isDownloaded == true)
            {
                loadMediaUrl(CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity,(bModel as DcDocTalkBModel).id as Int))
                // showStreamingError also runs on the online path, at the end of bindDetailToView.
                showStreamingError()

            }
            return
        }
        (bModel as DcDocTalkBModel).getDetail(stateData, object: DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                // On an exception the screen shows a no-data state with the global not-found
                // message.
                noDataState.msg= DCGlobalDataHolder.globalMessageForNotFound
                noDataState.image=R.drawable.ic_doctalks_explore
                stateData.value = DCEnumAnnotation(4)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                if (data is DcDocTalkBModel) {
                    (bModel as DcDocTalkBModel).finalize()
                    bModel = data
                    bindDetailToView(data)
                    initRecevierForViewModel()
                    (callBackListener as OnDoctalkDetailListener).onDetailFetched()
                    onDetailLoaded()
                }
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                // A failure shows the server's message with blank button titles.
                errorState.image=R.drawable.ic_doctalks_explore
                errorState.msg=msg
                errorState.okButtonTitle=""
                errorState.cancelbuttonTitle=""
                stateData.value = DCEnumAnnotation(2)
            }
        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return stateData
    }


    override fun initData(data: Any?, listener: Any?) {
        // Null data skips both model setup and getDetail. An Int is taken as an id for an empty
        // model that getDetail fills in. A full model is shown at once and then refreshed.
        if(data != null)
        {
            if(data is Int)
            {
                bModel = DcDocTalkBModel()
                (bModel as DcDocTalkBModel).id = data
            }
           else if(data is DcDocTalkBModel)
            {
                bModel = data
                bindDetailToView(data)
            }
            getDetail()
        }
        // The cast fails for any listener that is not an OnDoctalkDetailListener.
        callBackListener = listener as OnDoctalkDetailListener
        // The receiver goes on whatever bModel holds now. getDetail's onSuccess later swaps bModel
        // for a new object and moves the receiver to it.
        initRecevierForViewModel()
    }

    /**
     * Runs again after each successful getDetail, each time against the bModel current at that
     * moment.
     */
    override fun initRecevierForViewModel() {
        // register the broadcast receiver
        (bModel as DcDocTalkBModel).initReceiver()

        (bModel as DcDocTalkBModel).registerUpdateCallBackListener(object :
            OnValueUpdateViaBroadcastListener {
            override fun valueUpdated(key: Int?, value: Any?) {
                if (key != null) {
                    // download status: 1 or 2 in progress, 4 finished, anything else resets
                    if (key == 15 && value is Int) {
                        when (value.toInt()) {
                            1, 2 -> {
                                // Status 1 or 2 keeps download() blocked and shows the k546 text.
                                isAlreadyDownloadAsync = true
                                textDownload= DCLocale.getInstance().k546
                                downloadButtonMode= DCEnumAnnotation(11)
                                downloadDrawable=R.drawable.ic_download_v1_5
                                (callBackListener as OnDoctalkDetailListener).onDownloadWork(false,textDownload)
                            }
                            4 -> {
                                isAlreadyDownloadAsync = false
                                isDownloaded=true
                                (bModel as DcDocTalkBModel).isDownloaded=isDownloaded
                                textDownload= DCLocale.getInstance().k544
                                downloadDrawable=R.drawable.ic_downloaded
                                downloadButtonMode= DCEnumAnnotation(7)
                                (callBackListener as OnDoctalkDetailListener).onDownloadWork(true,textDownload)
                            }
                            else -> {
                                // Any other status lets download() run again and restores the k543
                                // text that bindDetailToView shows for a file not yet downloaded.
                                isAlreadyDownloadAsync = false
                                isDownloaded=false
                                textDownload= DCLocale.getInstance().k543
                                downloadDrawable=R.drawable.ic_download_v1_5
                                downloadButtonMode= DCEnumAnnotation(11)
                                (callBackListener as OnDoctalkDetailListener).onDownloadWork(false,textDownload)
                            }
                        }
                    }

                }
            }
        })
    }



    override fun like() {
        // There is no unlike path here: once liked, further taps return at once.
        if (isLiked as Boolean)
            return

        // The count goes up before the request. For example, 0 becomes 1 and the text switches
        // from k579 to k538 filled with 1. On failure it goes back to 0 and k579.
        isLiked = true
        (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.plus(1)
        updateUIComponentForLike()
        (bModel as DcDocTalkBModel).isLiked = 1
        (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
        (bModel as DcDocTalkBModel).like(stateData, object: DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                (bModel as DcDocTalkBModel).isLiked = 0
                // Rollback reads isLiked back from the model flag just reset to 0, so the two
                // agree.
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.minus(1)
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, responseBody: String?) {
                // Success keeps the optimistic values and only refreshes the UI and the listener.
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isLiked)
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
            }

            override fun onFailed(code: Int?,msg: String?,data: Any?,responseBody: String?) {
                (bModel as DcDocTalkBModel).isLiked = 0
                isLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as DcDocTalkBModel)?.isLiked)
                (bModel as DcDocTalkBModel).likeCount = (bModel as DcDocTalkBModel).likeCount?.minus(1)
                updateUIComponentForLike()
                (callBackListener as OnDoctalkDetailListener).onLiked(isLiked)
            }
        })
    }

    override fun likeList() {
    }

    override fun onBackPressed() {
        // The keyboard is hidden and onExit runs before the activity's own back handling.
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        onExit()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onExit() {
        // Returns early when the folder check reports a local copy, the same case in which
        // getDetail treats the video as downloaded. Otherwise the model is finalized.
        if (!(CmeUtils.isNoDoctalkResourceFolderExist(ApplicationLifecycleManager.mActivity, (bModel as DcDocTalkBModel).id as Int)))
            return
        (bModel as DcDocTalkBModel).finalize()
    }

    override fun onPause() {
        LogEx.e(TAG,"onPause()")
    }

    override fun onResume() {

    }

    override fun onTextChanged(text: CharSequence) {
        // The send button follows DCValidation.isInputPurelyEmpty on the latest text, which is
        // what addComment posts.
        addingComment = text.toString()
        if (DCValidation.isInputPurelyEmpty(addingComment))
            (callBackListener as OnDoctalkDetailListener).enableSendButton(false)
        else
            (callBackListener as OnDoctalkDetailListener).enableSendButton(true)
    }

    override fun share() {
    }



    override fun handleVideoClick() {
    }

    override fun viewMoreComment() {
        // The whole bModel is passed, not just its id.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_comment_list_doctalk",bModel)
    }

    protected fun onDetailLoaded(){
    }

    protected fun bindDetailToView(data:Any?)
    {
        // Any argument that is not a DcDocTalkBModel is ignored.
        if (data is DcDocTalkBModel) {
            textTitle = data?.title
            textViewCount= DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k536,data?.viewsCount)
            textViewCount= DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k536,data?.viewsCount)
            textDescription = data?.description
            textSpeakerDetailHeading=DCLocale.getInstance().k537
            textSpeakerName = data?.speakerList?.get(0)?.name
            speakerPresence = DCGlobalUtil.getPresenceForVerfiedOrNot(data?.speakerList?.get(0)?.permission)
            speakerProfileImage = data?.speakerList?.get(0)?.photo
            // The user's own image comes from the shared preference "pimage".
            myProfileImage = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
            myProfileName = DCGlobalDataHolder.myName
            isLiked = DCGlobalUtil.getBooleanValueFromInt(data?.isLiked)
            updateUIComponentForLike()
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data?.isBookmarked)
            updateUIComponentForBookmark()
            textShare = DCLocale.getInstance().k542
            textDownload= DCLocale.getInstance().k543
            textInputCommentHint= DCLocale.getInstance().k545
            textViewMoreCommentsButton= DCLocale.getInstance().k583
            // data.isDownloaded must be non-null here, or the !! throws.
            isDownloaded=data.isDownloaded!!

            // Example: downloaded and no download in progress gives the local file. If a download
            // is still running, the download state shows and the remote URL streams instead.
            val flag = (isDownloaded as Boolean && !isAlreadyDownloadAsync!!)
            if(flag)
            {
                textDownload=DCLocale.getInstance().k544
                downloadButtonMode= DCEnumAnnotation(7)
                downloadDrawable=R.drawable.ic_downloaded
                // bModel.id is used rather than data.id. Both callers assign bModel = data before
                // calling, so the two are the same.
                loadMediaUrl(CmeUtils.getDocTalkVideoUrlActualPath(ApplicationLifecycleManager.mActivity,(bModel as DcDocTalkBModel).id as Int))
            }
            else {
                textDownload=DCLocale.getInstance().k543
                downloadButtonMode= DCEnumAnnotation(11)
                downloadDrawable=R.drawable.ic_download_v1_5
                // mediaOptimizeUrl is preferred, and fileUrl is the fallback when it is empty.
                loadMediaUrl(if(DCValidation.isInputPurelyEmpty(data.mediaList?.get(0)?.mediaOptimizeUrl)) data.mediaList?.get(0)?.fileUrl
                    else data.mediaList?.get(0)?.mediaOptimizeUrl)
            }


            isTypeEpisode = DCGlobalUtil.getBooleanValueFromInt(data.isSeries)
            if(isTypeEpisode == true) {
                textEpisode = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k554,data.episodeIndex)
            }
            // Example: an episode with isToShowViewTab false gives isBothEpisodeAndViews false and
            // isToShowEpisodeAndViews true. isToShowViewTab comes from the parent and must be
            // non-null.
            isBothEpisodeAndViews= isTypeEpisode!! && isToShowViewTab!!
            isToShowEpisodeAndViews = isTypeEpisode!! || isToShowViewTab!!
            // commentFlag decides whether the comment input is enabled.
            isToAllowInputComment=DCGlobalUtil.getBooleanValueFromInt(data.commentFlag)
            showStreamingError()

        }
    }

    protected fun updateUIComponentForLike()
    {
        // Three texts: a count of 0 gives k579 as is, 1 gives k538 with the number, and anything
        // else (for example 5, or a null count) gives k539 with the count.
        textLikeCount = if((bModel as DcDocTalkBModel).likeCount == 0 ) {DCLocale.getInstance().k579
        } else if((bModel as DcDocTalkBModel).likeCount == 1 ) {DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k538,(bModel as DcDocTalkBModel).likeCount)
        } else {DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k539,(bModel as DcDocTalkBModel).likeCount)}
        if (isLiked == true) {
            likeButtonMode = DCEnumAnnotation(7)
            likeDrawable = R.drawable.ic_like_selected
        } else {
            likeButtonMode = DCEnumAnnotation(11)
            likeDrawable = R.drawable.ic_like
        }
    }
    protected fun updateUIComponentForBookmark()
    {
        // Only true counts as bookmarked; null shows the unbookmarked state, as with isLiked
        // above.
        if (isBookmarked == true) {
            bookmarkButtonMode = DCEnumAnnotation(7)
            textBookmark= DCLocale.getInstance().k541
            bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkButtonMode = DCEnumAnnotation(11)
            textBookmark= DCLocale.getInstance().k540
            bookmarkDrawable = R.drawable.ic_save_v1_5
        }
    }
}
