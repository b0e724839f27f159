/*
 * Backs a compose-post screen by holding the body text, poll options and selected media for one
 * DCFeedBModel, and turns that model into either a local draft or a queued post. initData or
 * initDataWithoutPoll binds the model and loads its media into mTempMediaList and
 * mSelectedMediaList and its options into the inherited mPollArrayList. Text and poll edits go
 * through typeContent, updateItem and the poll helpers, which write back through saveData.
 * saveDraftWork stores the model through DCRealmController.saveFeed with apiStatus 0, while
 * enqueuePostWork saves it with apiStatus 1 and then starts DQFeedPostingService with the saved
 * local id. The media replace and remove helpers keep a stored draft in step, deleting it from
 * Realm once it has no content left.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.RealmController
import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.domain.composite.purple.model.FeedPostGroupOptionDataModel
import com.qualetro.domain.composite.purple.usecase.GetFeedPostGroupOptionsUseCase
import com.qualetro.listener.OnRealmWorkLIstnerWithData
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1AskQuestionPVM
import com.qualetro.mychat.ui.feed.c.DQFeedPostingService
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ToastD
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * Hilt-injected ViewModel that adds the compose-specific poll, media, draft and posting logic to
 * the inherited posting state (data, mContent, mPollArrayList, mPollLiveData, mProgressState) and
 * implements the DQPostMediaHandlerVM media callbacks.
 */
@HiltViewModel
class DQPostFragmentVM @Inject constructor(
    private val getFeedPostGroupOptionsUseCase: GetFeedPostGroupOptionsUseCase,
    private val localizationManager: LocalizationManager,
) : DCPostingFeedStep1AskQuestionPVM(), DQPostMediaHandlerVM {
    /**
     * The poll UI flag. Several poll helpers reset it to false. saveDraftWork keeps the poll in
     * the draft only while this is true.
     */
    var isPollVisible = false
    /**
     * Either 1 or 0. enqueuePostWork copies it into feedBModel.isAnonymous.
     */
    var anonymousFlag = 0
    /**
     * Starts as an empty list, so observers never see a null value before
     * fetchFeedPostGroupOptions delivers data.
     */
    val feedPostGroupOptions = MutableLiveData<List<FeedPostGroupOptionDataModel>>(emptyList())

    /** Audience key; blank or unset falls back to "FOR_EVERYONE" when posting. */
    val feedPostPublicKey = MutableLiveData<String>()

    /** Display label of the selected audience. */
    val feedPostPublicLabel = MutableLiveData<String>()

    /** 1 = comments enabled, 0 = disabled. */
    var commentEnabled = 1

    /**
     * Only read in the repost flow. An empty list gives the audience key "". A non-empty list, or
     * a null value, gives "ALL".
     */
    val feedRepostGroupOptions = MutableLiveData<List<FeedPostGroupOptionDataModel>>(emptyList())

    override var currrentClick = 0
    /**
     * Localized limit message with the number 15 substituted. The same 15 is the media cap checked
     * in onActivityResult and handleCameraOutput.
     */
    override var maxToastMessage: String? = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
        DCLocale.getInstance().getK842(),
        15
    )
    /**
     * The working media list. mSelectedMediaList publishes it to observers, sometimes as this same
     * instance (initData, handleCameraOutput) and sometimes as a copy
     * (replaceMediaListAndSyncDraft).
     */
    var mTempMediaList = ArrayList<Any>()
    var mSelectedMediaList: MutableLiveData<ArrayList<Any>>
    /** Guards against enqueuing the post more than once at a time. */
    private val enqueuePostWorkInProgress = AtomicBoolean(false)

    /**
     * mSelectedMediaList has no initializer, so it must be assigned here. The progress state
     * starts at 3 before any media work begins.
     */
    init {
        TAG = "DQPostFragmentVM"
        mProgressState.value = DCEnumAnnotation(3)
        mTempMediaList = ArrayList()
        mSelectedMediaList = MutableLiveData()
        CallbackHelper.setEmptyList(mSelectedMediaList)
    }

    /**
     * Collects in viewModelScope, so collection stops when the ViewModel is cleared. Each emission
     * goes to FeedPostGroupOptionsCollector, which also receives the request and this ViewModel.
     */
    fun fetchFeedPostGroupOptions(
        feedPostGroupOptionsRequestParam: FeedPostGroupOptionsRequestParam,
    ) {
        viewModelScope.launch {
            getFeedPostGroupOptionsUseCase.execute(feedPostGroupOptionsRequestParam)
                .collect(FeedPostGroupOptionsCollector(feedPostGroupOptionsRequestParam, this@DQPostFragmentVM))
        }
    }

    /** Toggles comments on the post. Default enabled (1). */
    fun setCommentFlagEnabled(isCommentEnabled: Boolean) {
        commentEnabled = if (isCommentEnabled) 1 else 0
    }

    /** Enables or disables anonymous posting. */
    fun setAnonymousPostingEnabled(isAnonymous: Boolean) {
        anonymousFlag = if (isAnonymous) 1 else 0
    }

    /**
     * Counts DCPollBModel entries whose text is non-blank and needs at least two. For example,
     * ["Yes", " ", "No"] gives 2 and returns true, while ["Yes", ""] gives 1 and returns false. A
     * null or empty list returns false.
     */
    private fun isPollOptionValid(): Boolean {
        if (mPollArrayList != null && !mPollArrayList.isNullOrEmpty()) {
            val count = mPollArrayList!!.count { item ->
                item is DCPollBModel && !item.mText.isNullOrBlank() == true
            }

            return count >= 2
        }
        return false
    }

    /**
     * Binds a feed model and listener for editing. If data is not a DCFeedBModel, the whole call
     * does nothing and the previous state is kept.
     */
    override fun initData(data: Any?, listner: Any?) {
        (data as? DCFeedBModel)?.let { feed ->
            TAG
            this.data = feed
            mListner = listner

            if ((data as DCFeedBModel).localId > 0) {
                (this.data as? DCFeedBModel)?.localId =
                    (data as DCFeedBModel).localId
                TAG
            } else {
                TAG
            }

            var mediaLoaded = false
            if ((data as DCFeedBModel).mediaList != null && (data as DCFeedBModel).mediaList!!.isNotEmpty()) {
                val incoming = (data as DCFeedBModel).mediaList

                // An ArrayList is reused as-is, so the model, mTempMediaList and the LiveData
                // share one list. Any other list type fails the cast, and an empty list is used
                // instead.
                mTempMediaList = (incoming as? ArrayList<Any>) ?: ArrayList()

                mSelectedMediaList.value = mTempMediaList
                TAG

                mediaLoaded = true
            }
            // With no incoming media, the current working list is cleared in place and observers
            // get a fresh empty list.
            if (!mediaLoaded) {
                mTempMediaList.clear()
                mSelectedMediaList.value = ArrayList()
                TAG
            }

            var pollLoaded = false
            if ((data as DCFeedBModel).pollList != null && (data as DCFeedBModel).pollList!!.isNotEmpty()) {
                val pollList = (data as DCFeedBModel).pollList
                mPollArrayList = (pollList as? ArrayList<Any>)
                pollLoaded = true
            }
            // With no poll, the list is set to empty rather than null, so the later add, update
            // and remove calls still act on it.
            if (!pollLoaded) {
                mPollArrayList = ArrayList()
                isPollVisible = false
            }
            mPollLiveData.value = mPollArrayList
            if (this.data is DCFeedBModel) {
                TAG
            }

            // Non-blank content is sent through typeContent, so mContent, the shared pollHashMap
            // flag and saveData are all updated as if the text had been typed.
            if ((data as DCFeedBModel).content != null && !(data as DCFeedBModel).content.isNullOrBlank() == true) {
                typeContent((data as DCFeedBModel).content.toString())
                TAG
            } else {
                TAG
            }
            if (this.data is DCFeedBModel) {
                TAG
            }
        }
    }

    /**
     * Loads media and content the same way as initData, but always discards any poll on the model
     * and hides the poll UI. The model's localId is not touched.
     */
    fun initDataWithoutPoll(data: Any?, listner: Any?) {
        (data as? DCFeedBModel)?.let { feed ->
            this.data = feed
            mListner = listner

            var mediaLoaded = false
            if ((data as DCFeedBModel).mediaList != null && (data as DCFeedBModel).mediaList!!.isNotEmpty()) {
                val incoming = (data as DCFeedBModel).mediaList

                mTempMediaList = (incoming as? ArrayList<Any>) ?: ArrayList()

                mSelectedMediaList.value = mTempMediaList
                TAG

                mediaLoaded = true
            }
            if (!mediaLoaded) {
                mTempMediaList.clear()
                mSelectedMediaList.value = ArrayList()
                TAG
            }

            mPollArrayList = ArrayList<Any>()
            mPollLiveData.value = mPollArrayList
            isPollVisible = false

            if ((data as DCFeedBModel).content != null && !(data as DCFeedBModel).content.isNullOrBlank() == true) {
                typeContent((data as DCFeedBModel).content.toString())
                TAG
            } else {
                TAG
            }
        }
    }


    /**
     * Key -1 in the shared pollHashMap records whether the body text is non-blank. The poll
     * helpers reset keys 0 and 1 and remove keys from 2 upward. The loop counts leading true
     * values, stopping at the first false or at three. Every call ends with saveData, so the text
     * is copied into the model on each keystroke.
     */
    override fun typeContent(charSequence: CharSequence) {
        TAG
        mContent = charSequence.toString()
        if (!mContent.isNullOrBlank()) {
            SingleInstace.getInstace().pollHashMap.put(-1, true)
        } else {
            SingleInstace.getInstace().pollHashMap.put(-1, false)
        }
        var trueCount = 0
        for ((_, value) in SingleInstace.getInstace().pollHashMap) {
            TAG
            if (value == false) break
            trueCount++
            if (trueCount == 3) break
        }
        saveData()
    }

    /**
     * Replaces the whole entry at pos with a new DCPollBModel that carries only the text, so other
     * fields of the old entry are not kept. pos must be inside the list, or set throws. The
     * LiveData is not republished here.
     */
    override fun updateItem(
        pos: Int?,
        value: String?,
    ) {
        if (mPollArrayList == null || pos == null) return
        val pollItem = DCPollBModel().apply {
            mText = value
        }
        mPollArrayList?.set(pos, pollItem)
        saveData()
    }

    /**
     * pos must be a valid index, or removeAt throws. The list is republished, but saveData is not
     * called.
     */
    override fun removeItem(pos: Int) {
        if (mPollArrayList == null) return
        mPollArrayList?.removeAt(pos)
        mPollLiveData.value = mPollArrayList
    }

    /**
     * Empties the options in place, hides the poll and resets the shared flags. Keys 0 and 1
     * become false, and keys 2 to size-1 are removed. For example, with four options, keys 2 and 3
     * are removed, and with two or fewer the range is empty. This does not call saveData.
     */
    fun clearPollData() {
        val pollSize = mPollArrayList?.size ?: 0
        mPollArrayList?.clear()
        mPollLiveData.value = mPollArrayList
        isPollVisible = false
        SingleInstace.getInstace().pollHashMap[0] = false
        SingleInstace.getInstace().pollHashMap[1] = false
        if (mPollArrayList != null) {
            for (i in 2..<pollSize) {
                SingleInstace.getInstace().pollHashMap.remove(i)
            }
        }
    }

    /**
     * Same steps as clearPollData, but then copies the state into the model through saveData.
     */
    fun removeAllPollItems() {
        val pollSize = mPollArrayList?.size ?: 0
        mPollArrayList?.clear()
        mPollLiveData.value = mPollArrayList
        isPollVisible = false
        // Reset poll flags in the shared poll map
        SingleInstace.getInstace().pollHashMap[0] = false
        SingleInstace.getInstace().pollHashMap[1] = false
        if (mPollArrayList != null) {
            for (i in 2..<pollSize) {
                SingleInstace.getInstace().pollHashMap.remove(i)
            }
        }
        saveData()
    }

    /**
     * Appends a blank option only while fewer than 10 exist. A null list does nothing. No
     * pollHashMap key is added for the new option.
     */
    override fun addAnotherClick() {
        TAG
        if (mPollArrayList != null && mPollArrayList?.size!! < 10) {
            mPollArrayList?.add(DCPollBModel())
            mPollLiveData.value = mPollArrayList
        }
    }

    /** Resets the poll list to two empty options. */
    fun reinitializePollList() {
        // The old instance is cleared before it is replaced, so anything else still holding that
        // list also sees it emptied. Keys 2 and above in pollHashMap are left as they are.
        mPollArrayList?.clear()
        mPollArrayList = ArrayList()
        mPollArrayList!!.add(DCPollBModel())
        mPollArrayList!!.add(DCPollBModel())
        mPollLiveData.value = mPollArrayList

        SingleInstace.getInstace().pollHashMap[0] = false
        SingleInstace.getInstace().pollHashMap[1] = false

        saveData()
    }

    /**
     * Copies the current content and poll list into the feed model.
     */
    override fun saveData() {
        // Runs only when data is a DCFeedBModel, and prints any exception instead of rethrowing
        // it. A positive localId is written back unchanged, and zero or negative ids are left as
        // they are.
        try {
            if (isValidFeedModel(data)) {
                val feedBModel = data as DCFeedBModel
                val localId = feedBModel.localId
                feedBModel.content = mContent
                feedBModel.feedKind = (data as DCFeedBModel).feedKind
                feedBModel.pollList = mPollArrayList as MutableList<com.qualetro.mychat.ui.post.model.DCPollBModel>?
                if (localId > 0) {
                    feedBModel.localId = localId
                }
                TAG
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity is read on the calling thread before switching threads. The coroutine runs in
     * its own IO scope, not viewModelScope, so it is not cancelled when the ViewModel is cleared.
     */
    private fun pdfWork(uri: Uri) {
        TAG
        Objects.toString(uri)

        val mcontext = ApplicationLifecycleManager.mActivity

        CoroutineScope(Dispatchers.IO).launch {
            processPdfWork(mcontext, uri)
        }
    }

    /**
     * Reads the published list rather than mTempMediaList, and gives 0 when no value is set.
     */
    override val mediaListSize: Int
        get() = mSelectedMediaList.value?.size ?: 0

    /**
     * Runs the package-level generateVideoThumbnail on the IO dispatcher. A null videoPath ends
     * the coroutine without generating anything.
     */
    internal fun generateVideoThumbnail(videoModel: DCMediaBModel, videoPath: String?, position: Int) {
            CoroutineScope(Dispatchers.IO).launch {
                com.qualetro.mychat.ui.newpost.viewmodel.generateVideoThumbnail(videoPath ?: return@launch, this@DQPostFragmentVM, videoModel)
            }
    }

    /**
     * Only RESULT_OK is handled, and other request codes are ignored. Code 3 passes the picked
     * media on with the remaining slot count. Code 4 takes the returned document Uri into pdfWork.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG
        if (resultCode == Activity.RESULT_OK) {
            val videoDuration = maxVideoLimit()

            when (requestCode) {
                3 -> {
                    // Remaining slots are 15 minus the current count. For example, 12 selected
                    // gives 3 slots, and 15 or more gives 0 or less, which shows the limit toast
                    // and leaves the progress state unchanged.
                    val remainingSlots = try {
                        15 - (mSelectedMediaList.value?.size ?: 0)
                    } catch (e: Exception) {
                        TAG
                        15
                    }

                    if (remainingSlots <= 0) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, maxToastMessage ?: "")
                        return
                    }

                    mProgressState.value = DCEnumAnnotation(1)

                    CoroutineScope(Dispatchers.IO).launch {
                        // The slot count goes in a mutable Ref.IntRef holder along with the video
                        // limit. A null Intent ends the coroutine before processing.
                        processActivityResult(data ?: return@launch, Ref.IntRef().apply { element = remainingSlots }, videoDuration)
                    }
                }

                4 -> {
                    CallbackHelper.setEnumValue(mProgressState, 1)
                    val dataUri = data?.data?.toString()
                    // Without a returned Uri, the progress state moves from 1 to 2 and no PDF work
                    // starts.
                    if (data != null && dataUri != null) {
                        val uri = Uri.parse(dataUri)
                        pdfWork(uri)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }
                }
            }
        }
    }

    /**
     * The video size limit, or GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE when the preference is
     * missing or not a number.
     */
    private fun maxVideoLimit(): Int = try {
        DCSharedPrefUtils.getInstance().getFromPreferences("pref_video_max_limit").toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE
    }

    /**
     * The picker result comes back through launchCamera into handleCameraOutput with this
     * ViewModel. The video limit also fills the placeholder in the localized limit text.
     */
    override fun openCamera() {
        // The same value sets both the file size and the limit text.
        val videoDuration = maxVideoLimit()
        RenvotroCamera
            .with(ApplicationLifecycleManager.mActivity)
            .setShowPicker(true)
            .setVideoFileSize(videoDuration)
            .setVideoLimitText(
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().getK928(),
                    videoDuration.toString()
                )
            )
            .setShowPickerType(502)
            .setMediaAction(102)
            .enableImageCropping(false)
            .launchCamera { cameraOutputModel -> handleCameraOutput(this, cameraOutputModel) }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Unlike the > 0 checks elsewhere, a localId of 0 is also deleted here. The delete runs as an
     * async Realm transaction, and RealmController.commitInput is called right after scheduling
     * it, not from a completion callback.
     */
    fun deleteWork() {
        TAG
        if (data is DCFeedBModel) {
            val feedBModel = data as DCFeedBModel
            val localId = feedBModel.localId
            TAG
            TAG
            if (localId >= 0) {
                val mRealm = SingleInstace.getInstace().realm
                mRealm.executeTransactionAsync { realm -> deleteFeedForViewModel(localId, this, realm) }
                RealmController.commitInput(mRealm)
            } else {
                TAG
            }
        } else {
            TAG
            Objects.toString(data)
        }
    }

    /**
     * @param isEditFlow passed to [DQFeedPostingService] as "isEditFlow".
     */
    fun enqueuePostWork(
        context: Context,
        mFeedTempId: Long,
        isEditFlow: Boolean,
        onEnqueued: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A second call while one is pending returns at once and calls neither callback. Every
        // exit path below sets the flag back to false, including both saveFeed callbacks.
        if (!enqueuePostWorkInProgress.compareAndSet(false, true)) {
            return
        }
        // The alignment runs only when repostContent is set and repostNew is still null. Such a
        // model then does not count as a repost in isRepostFlow below.
        val feedForRepostAlign = data as? DCFeedBModel
        if (feedForRepostAlign != null &&
            feedForRepostAlign.repostContent != null &&
            feedForRepostAlign.repostNew == null
        ) {
            feedForRepostAlign.alignRepostTargetingWithEmbeddedContent()
        }

        val isRepostFlow =
            feedForRepostAlign != null &&
            feedForRepostAlign.repostContent != null &&
            feedForRepostAlign.repostNew != null

        // Keeps only trimmed, non-blank option texts. For example, a body of "  ", two blank
        // options, no media and no repost fails with "No content to post".
        val pollFilledTexts =
            mPollArrayList?.mapNotNull { (it as? DCPollBModel)?.mText?.trim()?.takeIf { t -> t.isNotBlank() } }.orEmpty()
        val mediaNow = mSelectedMediaList.value?.filterIsInstance<DCMediaBModel>().orEmpty()
        val bodyText = mContent?.trim().orEmpty()
        if (!isRepostFlow &&
            bodyText.isBlank() &&
            pollFilledTexts.isEmpty() &&
            mediaNow.isEmpty()
        ) {
            enqueuePostWorkInProgress.set(false)
            onError(Throwable("No content to post"))
            return
        }
        // The current text and poll are copied into the model before it is checked and saved.
        saveData()

        if (!isValidFeedModel(data)) {
            enqueuePostWorkInProgress.set(false)
            onError(Throwable("Invalid feed data"))
            return
        }
        val feedBModel = data as DCFeedBModel
        // The saved media comes from mTempMediaList, filtered to DCMediaBModel, not from the
        // LiveData snapshot used in the check above.
        feedBModel.mediaList = mTempMediaList.filterIsInstance<DCMediaBModel>().toMutableList()

        // A repost takes precedence over a poll, and a poll over a post. For example, media plus
        // two filled options gives "poll".
        val feedKind = when {
            isRepostFlow -> "repost"
            pollFilledTexts.isNotEmpty() -> "poll"
            else -> "post"
        }
        feedBModel.feedKind = feedKind
        feedBModel.isAnonymous = anonymousFlag
        // 1 marks the model for posting. saveDraftWork stores drafts with 0.
        feedBModel.apiStatus = 1
        // Audience key passed to the posting service.
        val targetingKey =
            if (isRepostFlow) {
                // For example, a repost with feedRepostGroupOptions = [] gives "", and a repost
                // with a null or non-empty list gives "ALL".
                when {
                    feedRepostGroupOptions.value?.size == 0 -> ""
                    else -> "ALL"
                }
            } else {
                feedPostPublicKey.value?.takeIf { it.isNotBlank() } ?: "FOR_EVERYONE"
            }

        // The guard is released before the caller's callbacks run, so a callback can start another
        // enqueue.
        DCRealmController.saveFeed(feedBModel, object : OnRealmWorkLIstnerWithData {
            override fun onError(error: Throwable) {
                enqueuePostWorkInProgress.set(false)
                TAG
                onError.invoke(error)
            }

            override fun onSuccess(localIdAny: Any?) {
                enqueuePostWorkInProgress.set(false)
                // Realm may report the id as any Number. A non-numeric result becomes 0 and is
                // still sent to the service.
                val localId = when (localIdAny) {
                    is Int -> localIdAny
                    is Number -> localIdAny.toInt()
                    else -> 0
                }
                // The service receives only ids and flags. The post body itself is the record just
                // saved under localId.
                val intent = Intent(context, DQFeedPostingService::class.java)
                    .putExtra("localId", localId)
                    .putExtra("tempId", mFeedTempId)
                    .putExtra("audienceKey", targetingKey)
                    .putExtra("commentFlag", commentEnabled)
                    .putExtra("isEditFlow", isEditFlow)
                DQFeedPostingService.enqueueWork(context, intent)
                onEnqueued()
            }
        })
    }

    override fun isValidFeedModel(data: Any?): Boolean {
        return data != null && data is DCFeedBModel
    }

    /**
      * @param showToast whether to show a toast with the result.
      */
    fun saveDraftWork(finishActivity: Boolean = false, showToast: Boolean = true) {
        TAG
        saveData()
        if (data !is DCFeedBModel) return
        val feedBModel = data as DCFeedBModel
        val localId = feedBModel.localId
        TAG
        feedBModel.content = mContent ?: ""
        feedBModel.mediaList = mTempMediaList as MutableList<DCMediaBModel>?

        TAG
        Objects.toString(mContent)
        Objects.toString(feedBModel.content)
        if (localId > 0) {
            feedBModel.localId = localId
            TAG
        }

        // Media takes precedence over the poll. A draft keeps its poll only when the poll is
        // visible, has options and no media is attached.
        val hasPollUi =
            isPollVisible && mTempMediaList.isEmpty() && mPollArrayList != null && !mPollArrayList!!.isEmpty()
        if (hasPollUi) {
            feedBModel.feedKind = "poll"
            feedBModel.pollList = mPollArrayList as MutableList<com.qualetro.mychat.ui.post.model.DCPollBModel>?
            TAG
            mPollArrayList!!.size
        } else {
            // With no poll kept, feedKind becomes "post" when there is media or text. Otherwise it
            // keeps its previous value.
            feedBModel.pollList = null
            if (mTempMediaList.isNotEmpty()) {
                feedBModel.feedKind = "post"
            } else if (!mContent.isNullOrBlank()) {
                feedBModel.feedKind = "post"
            }
        }

        val contentEmpty = feedBModel.content.isNullOrBlank()
        val hasMedia = feedBModel.mediaList != null && feedBModel.mediaList!!.size > 0
        val hasPoll =
            isPollVisible && feedBModel.pollList != null && !feedBModel.pollList!!.isEmpty()

        TAG
        Objects.toString(feedBModel.content)
        Objects.toString(mContent)
        TAG
        feedBModel.mediaList?.size
        TAG
        feedBModel.pollList?.size

        // Content blank, no media and no visible poll means nothing is stored in Realm.
        if (contentEmpty && !hasMedia && !hasPoll) {
            TAG
            if (showToast) {
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMPOSE_NO_CONTENT_TO_SAVE),
                )
            }
            if (finishActivity) {
                ApplicationLifecycleManager.mActivity.finish()
            }
        } else {
            // 0 marks the record as a draft, unlike the 1 set by enqueuePostWork.
            feedBModel.apiStatus = 0

            DCRealmController.saveFeed(
                feedBModel,
                object : OnRealmWorkLIstnerWithData {
                    override fun onSuccess(data: Any?) {
                        val mDraftFeedLocalId =
                            when (data) {
                                is Int -> data
                                is Number -> data.toInt()
                                else -> 0
                            }
                        TAG
                        // A non-numeric result becomes 0, which still passes this check and is
                        // written as the model's localId.
                        if (mDraftFeedLocalId >= 0 && this@DQPostFragmentVM.data is DCFeedBModel) {
                            (this@DQPostFragmentVM.data as DCFeedBModel).localId = mDraftFeedLocalId
                            TAG
                        } else {
                            TAG
                        }
                        if (showToast) {
                            ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                DCLocale.getInstance().getK389(),
                            )
                        }
                        if (finishActivity) {
                            ApplicationLifecycleManager.mActivity.finish()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        TAG
                        if (showToast) {
                            ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMPOSE_DRAFT_SAVE_FAILED),
                            )
                        }
                    }
                },
            )
        }
    }

    override fun clearMetaLayoutOnly() {
    }


    override fun requestPermission(permissions: Array<String>) {
    }

    /**
     * Only re-saves models loaded from a draft with a non-negative localId. The save result is not
     * passed to any caller.
     */
    internal fun syncDraftAfterMediaChangeIfNeeded() {
        val feedBModel = data as? DCFeedBModel ?: return
        if (!feedBModel.isFromDraft || feedBModel.localId < 0) return

        // Prefers the live text, then the model's stored text, then an empty string.
        val contentForDraft = mContent ?: feedBModel.content ?: ""
        feedBModel.content = contentForDraft
        feedBModel.mediaList = mTempMediaList.filterIsInstance<DCMediaBModel>().toMutableList()
        feedBModel.dateOfUpdation = System.currentTimeMillis()

        DCRealmController.saveFeed(feedBModel, object : OnRealmWorkLIstnerWithData {
            override fun onError(throwable: Throwable) {
                TAG
            }

            override fun onSuccess(data: Any?) {
                TAG
            }
        })
    }

    /**
     * remove drops the first entry equal to mediaItem. When nothing matches, it returns false
     * without syncing and without calling onDraftSyncComplete.
     */
    fun removeMediaAndSyncDraft(
        mediaItem: Any,
        onDraftSyncComplete: (() -> Unit)? = null,
    ): Boolean {
        val removed = mTempMediaList.remove(mediaItem)
        if (!removed) {
            TAG
            return false
        }
        replaceMediaListAndSyncDraft(ArrayList(mTempMediaList), onDraftSyncComplete)
        return true
    }

    /**
     * The local lists and LiveData are updated before any draft check, so the UI changes even when
     * nothing is stored. onDraftSynced is called exactly once on every path: non-feed, non-draft,
     * delete success or error, and save success or error.
     */
    fun replaceMediaListAndSyncDraft(
        updatedMediaList: List<Any>,
        onDraftSynced: (() -> Unit)? = null,
    ) {
        mTempMediaList.clear()
        mTempMediaList.addAll(updatedMediaList)
        mSelectedMediaList.value = ArrayList(mTempMediaList)

        val feedBModel = data as? DCFeedBModel
        if (feedBModel == null) {
            onDraftSynced?.invoke()
            return
        }

        val contentForDraft = mContent ?: feedBModel.content ?: ""
        feedBModel.content = contentForDraft
        feedBModel.mediaList = mTempMediaList.filterIsInstance<DCMediaBModel>().toMutableList()

        val hasContent = !feedBModel.content.isNullOrBlank()
        val hasMedia = !feedBModel.mediaList.isNullOrEmpty()
        // A poll counts only when some option has non-blank text. Unlike saveDraftWork,
        // isPollVisible is not checked here.
        val hasPoll =
            !feedBModel.pollList.isNullOrEmpty() &&
                feedBModel.pollList!!.any { !it.mText.isNullOrBlank() }
        val localId = feedBModel.localId

        if (!feedBModel.isFromDraft || localId < 0) {
            onDraftSynced?.invoke()
            return
        }

        // A draft with no text, media or filled poll option is deleted from Realm instead of being
        // saved.
        if (!hasContent && !hasMedia && !hasPoll) {
            val mRealm = SingleInstace.getInstace().realm
            mRealm.executeTransactionAsync(
                { realm -> deleteFeedByLocalId(localId, realm) },
                { invokeCallback(onDraftSynced) },
                { error -> invokeCallbackOnError(onDraftSynced, error) }
            )
            RealmController.commitInput(mRealm)
            TAG
            return
        }

        // The update time is stamped only on the save path, not before a delete.
        feedBModel.dateOfUpdation = System.currentTimeMillis()

        DCRealmController.saveFeed(feedBModel, object : OnRealmWorkLIstnerWithData {
            override fun onError(throwable: Throwable) {
                TAG
                onDraftSynced?.invoke()
            }

            override fun onSuccess(data: Any?) {
                TAG
                onDraftSynced?.invoke()
            }
        })
    }

    /**
     * Points the first image entry at the edited file and returns false when the path is blank or
     * no image exists. A fileType of "image" in any case, or one starting with lowercase "image/",
     * counts as an image.
     */
    fun replaceFirstImageWithEditedPathAndSyncDraft(
        editedImagePath: String,
        onDraftSyncComplete: (() -> Unit)? = null,
    ): Boolean {
        if (editedImagePath.isBlank()) return false

        val imageIndex =
            mTempMediaList.indexOfFirst { media ->
                if (media is DCMediaBModel) {
                    val type = media.fileType ?: ""
                    type.equals("image", ignoreCase = true) ||
                        type.startsWith("image/")
                } else {
                    false
                }
            }
        if (imageIndex < 0) {
            TAG
            return false
        }

        val image = mTempMediaList[imageIndex] as? DCMediaBModel ?: return false
        image.fileUrl = editedImagePath
        image.preview_url = editedImagePath
        // Width and height are refreshed only when MimeUtil recognizes the path as an image.
        // Otherwise the old dimensions stay.
        if (com.qualetro.utilres.MimeUtil.isImage(editedImagePath)) {
            val pair =
                com.qualetro.util.DCGlobalUtil
                    .getWidthHeightOfImage(editedImagePath)
            image.fileWidth = pair.first
            image.fileHeight = pair.second
        }
        // Clearing the codes and upload flags marks the entry as not uploaded.
        image.mediaCode = ""
        image.relativeUrl = ""
        image.thumbnailCode = ""
        image.isMediaFileUploaded = false
        image.isPreviewUploaded = false

        replaceMediaListAndSyncDraft(ArrayList(mTempMediaList), onDraftSyncComplete)
        return true
    }

    /**
     * Same matching as the image variant, but for "video". preview_url is cleared rather than set
     * to the new path, and the dimensions are left unchanged.
     */
    fun replaceFirstVideoWithEditedPathAndSyncDraft(
        editedVideoPath: String,
        onDraftSyncComplete: (() -> Unit)? = null,
    ): Boolean {
        if (editedVideoPath.isBlank()) return false

        val videoIndex =
            mTempMediaList.indexOfFirst { media ->
                if (media is DCMediaBModel) {
                    val type = media.fileType ?: ""
                    type.equals("video", ignoreCase = true) ||
                        type.startsWith("video/")
                } else {
                    false
                }
            }
        if (videoIndex < 0) {
            TAG
            return false
        }

        val video = mTempMediaList[videoIndex] as? DCMediaBModel ?: return false
        video.fileUrl = editedVideoPath
        video.preview_url = ""
        video.mediaCode = ""
        video.relativeUrl = ""
        video.thumbnailCode = ""
        video.isMediaFileUploaded = false
        video.isPreviewUploaded = false

        replaceMediaListAndSyncDraft(ArrayList(mTempMediaList), onDraftSyncComplete)
        return true
    }

    /**
     * Static helpers that take the ViewModel or callback explicitly, for use from Realm
     * transactions and camera callbacks.
     */
    companion object {
        private fun invokeCallback(callback: (() -> Unit)?) {
            callback?.invoke()
        }

        /**
         * The error is not used. The same callback is invoked as on success.
         */
        private fun invokeCallbackOnError(
            callback: (() -> Unit)?,
            throwable: Throwable,
        ) {
            callback?.invoke()
        }

        /**
         * Runs inside the Realm transaction started by deleteWork. If no feed has that id, nothing
         * is deleted.
         */
        private fun deleteFeedForViewModel(mLocalId: Int, viewModel: DQPostFragmentVM, realm: Realm) {
            val feed = DCRealmController.getFeed(realm, mLocalId)
            if (feed != null) {
                feed.deleteFromRealm()
                viewModel.TAG
            } else {
                viewModel.TAG
            }
        }

        private fun deleteFeedByLocalId(mLocalId: Int, realm: Realm) {
            val feed = DCRealmController.getFeed(realm, mLocalId)
            feed?.deleteFromRealm()
        }

        /**
         * Checks the 15-item cap against the published list, then adds the captured file as an
         * image with its measured width and height, or as a video. A path that is neither is not
         * added, but the list is still republished, saved and synced to the draft.
         */
        private fun handleCameraOutput(vm: DQPostFragmentVM, cameraOutputModel: CameraOutputModel) {
            vm.TAG
            cameraOutputModel.path
            cameraOutputModel.type
            if (vm.mediaListSize >= 15) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, vm.maxToastMessage ?: "")
                return
            }
            when {
                MimeUtil.isImage(cameraOutputModel.path) -> {
                    vm.mTempMediaList.add(
                        DCMediaBModel(
                            cameraOutputModel.path,
                            "image",
                            DCGlobalUtil.getWidthHeightOfImage(cameraOutputModel.path).first,
                            DCGlobalUtil
                                .getWidthHeightOfImage(cameraOutputModel.path)
                                .second,
                        ),
                    )
                }
                MimeUtil.isVideo(cameraOutputModel.path) -> {
                    vm.mTempMediaList.add(DCMediaBModel(cameraOutputModel.path, "video"))
                }
                else -> {}
            }
            // The LiveData and the model's mediaList get the same instance as mTempMediaList, not
            // a copy.
            vm.mSelectedMediaList.value = vm.mTempMediaList

            if (vm.data is DCFeedBModel) {
                (vm.data as DCFeedBModel).mediaList = vm.mTempMediaList as MutableList<com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel>?
                vm.saveData()
                vm.syncDraftAfterMediaChangeIfNeeded()
            }
        }
    }
}
