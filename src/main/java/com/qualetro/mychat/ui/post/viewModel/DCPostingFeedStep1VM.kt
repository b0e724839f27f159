/*
 * Runs the first step of composing a feed post. It picks the step's fragment (question, repost or
 * plain case) from the feed model and the deep link, collects text, tagged users, the anonymity
 * choice and media, and keeps the toolbar Next and speciality buttons in step with that state.
 * Media arrives through the picker, the camera, the PDF picker or the voice recorder and lands in
 * the inherited mTempMediaList. compressionWork's background task then replaces each entry with a
 * compressed copy, and for videos it chains through thumbnailWork back into compressionWork. After
 * each change, saveData copies tags and anonymity into the shared DCFeedBModel and the list is
 * pushed into the case fragment's mSelectedMediaList. A blocked permission request stores its
 * action in currrentClick, and onRequestPermissionsResult resumes it.
 */
package com.qualetro.mychat.ui.post.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.iceteck.silicompressorr.SiliCompressor
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnPostingFeedListner
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1PVM
import com.qualetro.mychat.ui.audiorecorder.DialogAudioRecorderFrag
import com.qualetro.mychat.ui.audiorecorder.waveform.listener.AudioDataReceivedListener
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.c.DCPostingFeedRepo
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case
import com.qualetro.mychat.ui.post.fragment.DCRepostFeedStepOne
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.AnalyticsEventFactory
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.AppImageCompresser
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.ImageProcess
import com.qualetro.utilres.IntentWork
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.MimeUtil
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Every UI action goes through ApplicationLifecycleManager.mActivity and the mListner set in
 * initData, so initData must run before any click handler. Most handlers cast mListner to
 * OnPostingFeedStep1Listner without checking.
 */
class DCPostingFeedStep1VM : DCPostingFeedStep1PVM() {
    /**
     * The community passed to initData, or null when initData got no DCCommunityDetail.
     * askQuestionClick forwards it to the ask-question screen only when topicSelectionFlow is
     * true.
     */
    private var communityData: DCCommunityDetail? = null
    /**
     * When true, setPostingOptionsVisibility hides the speciality layout whatever it is asked, and
     * askQuestionClick keeps the community when it restarts the post as a question. initData
     * stores it first because setPostingOptionsVisibility reads it.
     */
    private var topicSelectionFlow: Boolean = false

    init {
        TAG = "DCPostingFeedStep1VM"
    }

    /** The video size limit, or GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE when missing or not a number. */
    private fun videoMaxLimit(): Int = try {
        Integer.parseInt(DCSharedPrefUtils.getInstance().getFromPreferences("pref_video_max_limit"))
    } catch (e: Exception) {
        GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE
    }

    /**
     * Exposes mProgressState. The tasks in this class set it to DCEnumAnnotation(1) before their
     * work starts and to DCEnumAnnotation(3) once it ends or fails.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    /**
     * Compresses one media file off the main thread and writes the result back into mTempMediaList
     * at pos. arraySize marks the batch end: only the call whose pos equals arraySize - 1 resets
     * the progress state and re-enables Next, speciality and the media row. isThumbnail true means
     * path is a video thumbnail, and its result goes into the preview_url of the entry at pos
     * instead of replacing the entry.
     */
    override fun compressionWork(mediaType: String, path: String?, pos: Int, arraySize: Int, isThumbnail: Boolean) {
        super.compressionWork(mediaType, path, pos, arraySize, isThumbnail)
        object : AsyncTask<Void, Void, String?>() {
            override fun onPreExecute() {
                super.onPreExecute()
                TAG
                // Locks Next, speciality and the media row while the task runs, so the post can't
                // move on while an entry is still being replaced.
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
                (mListner as OnPostingFeedStep1Listner).specialityButtonState(false)
                mProgressState.value = DCEnumAnnotation(1)
                (mListner as OnPostingFeedStep1Listner).stateLinearLayoutChildsForMedia(false)
            }


            override fun doInBackground(vararg voids: Void): String? {
                try {
                    var outputFile: String?
                    if (mediaType.equals("image", ignoreCase = true)) {
                        val mediaFile = ImageProcess(DocApplication.getContext()).getOutputMediaFile("")
                        TAG
                        Objects.toString(mediaFile)
                        val uri: Uri = Uri.fromFile(File(path))
                        outputFile = AppImageCompresser.with(ApplicationLifecycleManager.mActivity).compress(uri.toString(), mediaFile)
                        TAG
                    } else if (mediaType.equals("video", ignoreCase = true)) {
                        TAG
                        var videoExtension: String
                        try {
                            // The extension is taken from the last dot. A null path, or a path
                            // with no dot, throws here and is caught, which leaves an empty
                            // extension and sends the file to the compressor branch below.
                            videoExtension = path!!.substring(path.lastIndexOf("."))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            videoExtension = ""
                        }
                        TAG
                        // these formats are passed through without compression
                        if (videoExtension.isNotBlank() && (videoExtension.equals(".3gp", ignoreCase = false) || videoExtension.equals(".m4v", ignoreCase = false))) {
                            outputFile = path
                        } else {
                            val mediaFile = ImageProcess(DocApplication.getContext()).outputMediaFileOnlyDir
                            // Other video types are written by SiliCompressor into ImageProcess's
                            // output directory, and the returned path becomes the result.
                            outputFile = SiliCompressor.with(ApplicationLifecycleManager.mActivity).compressVideo(path, mediaFile.toString())
                        }
                    } else {
                        TAG
                        // Audio, PDF and any other mediaType keep their original path unchanged.
                        outputFile = path
                    }


                    return outputFile
                } catch (ex: Exception) {
                    TAG
                    ex.message
                    // A failure yields an empty path instead of throwing, so onPostExecute still
                    // runs and the batch-end unlock below still happens.
                    return ""
                }

            }

            override fun onPostExecute(compressedFilePath: String?) {
                super.onPostExecute(compressedFilePath)
                // The unlock runs whether or not this item succeeded. AsyncTask.execute runs tasks
                // one after another on its serial executor, so for three items started in index
                // order the pos 0 and pos 1 tasks skip this branch and the pos 2 task, which
                // finishes last, resets the state and the buttons.
                if (pos == arraySize - 1) {
                    mProgressState.setValue(DCEnumAnnotation(3))
                    (mListner as OnPostingFeedStep1Listner).stateLinearLayoutChildsForMedia(true)
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                    (mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                }
                TAG
                // A thumbnail result only sets preview_url. The video entry's fileUrl and type
                // stay as they were.
                if (isThumbnail) {
                    TAG
                    if (!Validation.isEmptyString(compressedFilePath)) {
                        val size = mTempMediaList.size
                        // The scan stops at the entry whose index equals pos, or at i == size when
                        // no index matches, so an unmatched pos changes nothing.
                        for (i in 0..size) {
                            if (pos == i) {
                                (mTempMediaList[i] as DCMediaBModel).preview_url = compressedFilePath
                                TAG
                                File((mTempMediaList[i] as DCMediaBModel).preview_url).length()
                                TAG
                                break
                            }

                            if (i == size) {
                                break
                            }
                        }
                    }
                } else {

                    if (!Validation.isEmptyString(compressedFilePath)) {
                        TAG
                        TAG
                        val previousPath = File(path).length()
                        TAG
                        val compressedPath = File(compressedFilePath).length()
                        var mediaModel: DCMediaBModel
                        // This match is case-sensitive. "video" and "audio" build a timed model,
                        // and every other type, including "image" and "pdf", is built with width
                        // and height.
                        if (mediaType.equals("video") || mediaType.equals("audio")) {

                            var duration = 0
                            try {
                                // MediaPlayer reports the duration in milliseconds. If the player
                                // can't be created or read, the exception is swallowed and
                                // duration stays 0. The player is released at once so it holds no
                                // decoder.
                                val mp = MediaPlayer.create(ApplicationLifecycleManager.mActivity,
                                        Uri.parse(compressedFilePath))
                                duration = mp.duration
                                mp.release()
                            } catch (e: Exception) {
                                TAG
                            }
                            TAG
                            mediaModel = DCMediaBModel(compressedFilePath!!, mediaType, duration.toLong())
                        } else {
                            val mwidthHeightModel = DCGlobalUtil.getWidthHeightOfImage(compressedFilePath)
                            val mWidth = mwidthHeightModel.first.toInt()
                            val mHeight = DCGlobalUtil.getWidthHeightOfImage(compressedFilePath).second.toInt()
                            TAG
                            TAG
                            mediaModel = DCMediaBModel(compressedFilePath, mediaType, mWidth, mHeight)
                        }

                        // An out-of-range pos drops the new model, and the list keeps its old
                        // entry.
                        if (pos >= 0 && pos < arraySize) {
                            // Replacing instead of appending keeps the list's order and size as
                            // they were before compression, matching what mSelectedMediaList
                            // already shows.
                            mTempMediaList.set(pos, mediaModel)
                        }


                        // A video whose new model has no preview gets a thumbnail made from the
                        // original path. thumbnailWork calls back into compressionWork with
                        // isThumbnail true, which fills preview_url. Audio is never sent there.
                        if (mediaModel.preview_url.isNullOrBlank() && mediaModel.fileType.equals("video", ignoreCase = true)) {
                            thumbnailWork(path, pos, arraySize)
                        }

                    }
                }
                // Only the case fragment shows the media list, so saveData and the list push run
                // only there. With other fragments, mTempMediaList is still updated.
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    saveData()
                    (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.setValue(mTempMediaList)
                }
            }


        }.execute()
    }


    override fun galleryClick() {

    }

    /**
     * When the feed has no text and an empty media list, it switches straight to the question
     * fragment. Otherwise it asks before discarding the draft. Confirming clears the model,
     * finishes the current activity and opens the ask-question screen afresh. The negative button
     * leaves everything as it was.
     */
    override fun askQuestionClick() {
        super.askQuestionClick()
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        postAskQuestionClickEvent()
        // Data that is not a feed model gets only the privacy check and the analytics event above.
        if (isValidFeedModel(data)) {
            val content = (data as DCFeedBModel).content
            if (content.isNullOrBlank() && (data as DCFeedBModel).mediaList!!.size <= 0) {
                // loadFragment gets false here, whereas initData passes true for the first
                // fragment it loads.
                mCurrentFragment = DCPostingFeedStep1AskQuestion()
                (mCurrentFragment as DCPostingFeedStep1AskQuestion).initData(data, mListner, isFromCommunity, isSingleClickPost)
                (mListner as OnPostingFeedStep1Listner).loadFragment(mCurrentFragment as DCPostingFeedStep1AskQuestion, false)
                return
            }
            // existing content has to be discarded before starting a question
            AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
                    .setCancelable(true)
                    .setMessage(DCLocale.getInstance().k480)
                    .setPositiveButton(DCLocale.getInstance().k481) { _, _ ->
                        clearData()

                        // The activity is finished before navigation, and both steps read
                        // ApplicationLifecycleManager.mActivity at the moment they run.
                        ApplicationLifecycleManager.mActivity.finish()
                        // The community is forwarded only in the topic-selection flow. Otherwise
                        // the new screen starts without one.
                        if (topicSelectionFlow) {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_ask_question", communityData, null, null, 0, null, false, null, DCLocale.getInstance().k249, null, null, null, null, null, null, "FEED_POSTING", null, null, null, null, false, false, null, null, null, null, null, null)
                        } else {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_ask_question", null, null, null, 0, null, false, null, DCLocale.getInstance().k249, null, null, null, null, null, null, "FEED_POSTING", null, null, null, null, false, false, null, null, null, null, null, null)
                        }
                    }
                    .setNegativeButton(DCLocale.getInstance().k482) { _, _ ->
                    }
                    .show()
        }
    }

    /**
     * Replaces the feed model both here and in the posting activity's view model, so neither keeps
     * the old draft. It then disables Next and speciality because nothing is left to post. The
     * listener cast only runs when the activity is a DCPostingFeed.
     */
    override fun clearData() {
        super.clearData()
        data = DCFeedBModel()
        if (ApplicationLifecycleManager.mActivity is DCPostingFeed) {
            TAG
            (ApplicationLifecycleManager.mActivity as DCPostingFeed).viewModel.dcFeedAppModel = DCFeedBModel()
            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
            (mListner as OnPostingFeedStep1Listner).specialityButtonState(false)
        }
    }

    /**
     * Opens the PDF picker through openGallery(2). A link preview with a canonical URL blocks
     * this: the user must confirm, the preview layout is cleared, and the method runs again from
     * the top. The ten-item cap is checked only when the case fragment is current.
     */
    override fun documentClick() {
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        postDocumentClickEvent()
        val metaUrl: String? = (data as? DCFeedBModel)!!.mMetaBModel?.canonicalUrl
        if (metaUrl != null && !metaUrl.isNullOrBlank()) {
            //SHOW DIALOG AND CLEAR DATA
            AlertDialogUtil.showDialog(null, DCLocale.getInstance().k501, null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                override fun onNoClick(dialog: Any?) {
                }

                override fun onYesClick(dialog: Any?) {
                    (mListner as OnPostingFeedStep1Listner).clearMetaLayoutOnly()
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    documentClick()
                }

            })
        } else {
            // 102 is stored so onRequestPermissionsResult can reopen the document picker after a
            // grant.
            currrentClick = 102
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            if (mCurrentFragment is DCPostingFeedStep1Case) {
                val size = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.value!!.size
                // The cap of 10 matches the count in maxToastMessage built in initData. For
                // example, with 10 items already selected the toast shows and the picker stays
                // closed.
                if (size >= 10) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, maxToastMessage)
                } else {
                    openGallery(2)
                }
            } else {
                openGallery(2)
            }
        }


    }

    /**
     * Sends the ask-question click event to the server. The feed id is included when data is a
     * DCFeedBModel, and null otherwise.
     */
    private fun postAskQuestionClickEvent() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = EventBuilderHelper.configureEventBuilder(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "ASK_QUESTION", "OPTION_BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Same event shape as postAskQuestionClickEvent, with the action ATTACH_DOCUMENT.
     */
    private fun postDocumentClickEvent() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = EventBuilderHelper.configureEventBuilder(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "ATTACH_DOCUMENT", "OPTION_BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Same event shape, but built through CallbackHelper.withEntityAndAction, with the action
     * ATTACH_VOICE_RECORD.
     */
    private fun postRecordClickEvent() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = CallbackHelper.withEntityAndAction(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "ATTACH_VOICE_RECORD", "OPTION_BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Built like postRecordClickEvent, with the action TAG_PEOPLE.
     */
    private fun postTagPeopleClickEvent() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = CallbackHelper.withEntityAndAction(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "TAG_PEOPLE", "OPTION_BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Opens the voice recorder after the same link-preview check as documentClick.
     * isPermissionChecked works as a one-second lock: a second tap within 1000 ms is ignored until
     * the posted Runnable clears the flag. A missing RECORD_AUDIO permission makes
     * accessPermissions request it, and a grant re-enters this method through currrentClick 103.
     */
    override fun recordVoiceClick() {
        postRecordClickEvent()
        val metaUrl: String? = (data as? DCFeedBModel)!!.mMetaBModel?.canonicalUrl
        if (metaUrl != null && !metaUrl.isNullOrBlank()) {
            //SHOW DIALOG AND CLEAR DATA
            AlertDialogUtil.showDialog(null, DCLocale.getInstance().k501, null, null, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                override fun onNoClick(dialog: Any?) {
                }

                override fun onYesClick(dialog: Any?) {
                    (mListner as OnPostingFeedStep1Listner).clearMetaLayoutOnly()
                    KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                    recordVoiceClick()
                }

            })
        } else {
            if (!isPermissionChecked) {
                isPermissionChecked = true
                // Handler() binds to the calling thread's looper, so this method has to run on a
                // thread that has one, such as the main thread.
                Handler().postDelayed(Runnable { isPermissionChecked = false }, 1000)
                currrentClick = 103
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    val mSelectedMediaList = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList
                    // The cap of 10 matches maxToastMessage. The early return comes after the lock
                    // is set, and the lock still clears after a second.
                    val size = mSelectedMediaList.value!!.size
                    if (size >= 10) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, maxToastMessage)
                        return
                    }
                }

                // A grant leads to the recorder dialog. A refusal returns here with nothing shown,
                // and the request result then goes to onRequestPermissionsResult.
                if (accessPermissions(arrayOf("android.permission.RECORD_AUDIO"))) {
                    val dialog = DialogAudioRecorderFrag()
                    val fm = (ApplicationLifecycleManager.mActivity as AppCompatActivity).getSupportFragmentManager()
                    dialog.showFullWidthDialog(object : AudioDataReceivedListener {
                        override fun onAudioDataReceived(data: ShortArray) {

                        }

                        // The recording joins mTempMediaList as an audio entry, with the
                        // recorder's seconds as its duration, and it is not compressed.
                        override fun onFinish(outputFile: File?, seconds: Long) {
                            TAG
                            outputFile?.absolutePath
                            TAG
                            outputFile?.path
                            TAG
                            mTempMediaList.add(DCMediaBModel(outputFile!!.path, "audio", seconds))
                            // The buttons and the list only refresh with the case fragment. With
                            // other fragments the entry is still stored.
                            if (mCurrentFragment is DCPostingFeedStep1Case) {
                                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                                (mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                                saveData()
                                (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.setValue(mTempMediaList)
                            }

                        }

                        override fun onFileSizeExceed() {
                            // Falls back to the default capture size if the limit preference is missing or not a number.
                            val fileSize = videoMaxLimit()
                            ToastD.displayToastATcenterString(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k928, fileSize.toString()))
                        }

                    }, ApplicationLifecycleManager.mActivity)
                    // An exception from show is caught and logged, so the click cannot crash the
                    // screen; in that case no recording starts.
                    try {
                        dialog.show(fm, DialogAudioRecorderFrag.TAG)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

    }

    /**
     * Writes the typed text into the feed model and recomputes the button state. Next and
     * speciality turn off only when the text is empty and mTempMediaList is empty. For example,
     * clearing the text with one image attached leaves them on. Data that is not a DCFeedBModel is
     * ignored.
     */
    override fun typeContent(charSequence: CharSequence) {
        DCGlobalUtil.dismissPostingToolTip()
        if (data != null) {
            if (data is DCFeedBModel) {
                val feedModel = data as DCFeedBModel
                feedModel.content = charSequence.toString()
                TAG
                feedModel.content
                // An empty string counts the same as null here, so deleting the last character
                // with no media disables both buttons.
                if ((feedModel.content == null || feedModel.content?.length == 0) && mTempMediaList.size <= 0) {
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
                    (mListner as OnPostingFeedStep1Listner).specialityButtonState(false)
                } else {
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                    (mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                }
            }
        }

    }

    /**
     * Checks an explicit permission list. If any permission is missing, the listener requests them
     * and false is returned, so the caller stops and resumes later from
     * onRequestPermissionsResult.
     */
    private fun accessPermissions(permissions: Array<String>): Boolean {
        // A new MarsemallowPermission is stored in permissionChkObj on every check, because
        // onRequestPermissionsResult uses that object for its settings dialog.
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if ((permissionChkObj as MarsemallowPermission?)!!.hasPermissions(*permissions)) {
            TAG
            return true
        } else {
            (mListner as OnPostingFeedStep1Listner).requestPermission(permissions)
            TAG
            return false
        }
    }

    /**
     * Same flow as accessPermissions, for the inherited requiredPermissions.
     */
    override fun accessPermission(): Boolean {
        permissionChkObj = MarsemallowPermission(ApplicationLifecycleManager.mActivity)
        if ((permissionChkObj as MarsemallowPermission?)!!.hasPermissions(*requiredPermissions)) {
            TAG
            return true
        } else {
            (mListner as OnPostingFeedStep1Listner).requestPermission(requiredPermissions)
            TAG
            return false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 112 is handled, and every other code is ignored. An empty permissions
        // array leaves allGranted true.
        if (requestCode == 112) {
            var allGranted = true
            for (i in permissions.indices) {
                // -1: permission denied
                if (grantResults[i] == -1) {
                    ApplicationLifecycleManager.mActivity.shouldShowRequestPermissionRationale(permissions[i])
                    allGranted = false
                }
            }
            // When every permission is granted, the action stored in currrentClick runs again: 100
            // opens the picker, 101 the camera, 102 the document picker, and 103 re-enters
            // recordVoiceClick. Any other value does nothing.
            if (allGranted) {
                when (currrentClick) {
                    100 -> openGallery(0)
                    101 -> openGallery(1)
                    102 -> openGallery(2)
                    103 -> recordVoiceClick()
                }
            } else if (permissionChkObj is MarsemallowPermission) {
                (permissionChkObj as MarsemallowPermission).openDialogForSetting(ApplicationLifecycleManager.mActivity,
                        DCLocale.getInstance().k497, DCLocale.getInstance().k498)
            }
        }
    }

    /**
     * Adds each image in mMediaList to mTempMediaList with its width and height, and skips other
     * types. It then starts compressionWork for every image now in the temp list.
     */
    override fun showMedia(mMediaList: ArrayList<Any>) {


        for (i in mMediaList.indices) {
            if ((mMediaList[i] as DCMediaBModel).fileType.equals("image")) {
                val imgWidth = DCGlobalUtil.getWidthHeightOfImage((mMediaList[i] as DCMediaBModel).fileUrl).first.toInt()
                val imgWidthHeight = DCGlobalUtil.getWidthHeightOfImage((mMediaList[i] as DCMediaBModel).fileUrl).second.toInt()
                mTempMediaList.add(DCMediaBModel((mMediaList[i] as DCMediaBModel).fileUrl, "image", imgWidth, imgWidthHeight))
            }
        }


        // This pass covers every image in the list, including ones that were there before this
        // call. Each call gets the current list size as arraySize, so only an image at the last
        // index triggers the batch-end unlock.
        for (i in mTempMediaList.indices) {
            if ((mTempMediaList[i] as DCMediaBModel).fileType == "image") {
                compressionWork("image", (mTempMediaList[i] as DCMediaBModel).fileUrl, i, mTempMediaList.size, false)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun specialityPostingClick() {
        // Acts only when the activity is a DCPostingFeed and the speciality button is enabled. It
        // marks the move as not coming from the toolbar, then asks the activity listener to go to
        // the next step.
        if (ApplicationLifecycleManager.mActivity is DCPostingFeed && isSpecialityButtonEnable) {
            sendAnalyticsPostAndOptionClick()
            (ApplicationLifecycleManager.mActivity as DCPostingFeed).viewModel.isToolbarClick = false
            ((ApplicationLifecycleManager.mActivity as DCPostingFeed).listner as OnPostingFeedListner).nextButtonClick(true)

        }
    }

    /**
     * Sends the POSTING_OPTIONS click on the BAR element, in the same shape as the other click
     * events.
     */
    private fun sendAnalyticsPostAndOptionClick() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = CallbackHelper.withEntityAndAction(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "POSTING_OPTIONS", "BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Sends NEXT on the TAG_PEOPLE screen. onActivityResult calls it when tagged users come back
     * under request 5.
     */
    private fun sendAnalyticsPostTagNextClick() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "TAG_PEOPLE")
        var buildNew = CallbackHelper.withEntityAndAction(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "NEXT", "BUTTON")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Hides the keyboard, runs the privacy check and logs the click, then checks whether the user
     * is read-only before opening the tag list. onError does nothing, so a refused user simply
     * stays on the step.
     */
    override fun tagClick() {
        postTagPeopleClickEvent()
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        DCGlobalUtil.checkForReadOnlyUser("open_post_tag", object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                // The current mTaggedUsers go along with 5, the request code that onActivityResult
                // handles for tags. The feed id passes through toString, so a missing id is sent
                // as the text "null".
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tag_list_home", mTaggedUsers, null, null, 5,
                        (if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null).toString(), false,
                        null, null, null, null, null, null, null, null, "FEED_POSTING", null, null, null, null,
                        false, false, null, null, null, null, null, null)
            }

            override fun onError(value: Any) {

            }
        })
    }


    /**
     * Makes a still frame from the video at path, saves it through
     * ImageProcess.bitmapToUriConverter, and compresses that image with isThumbnail true. It
     * reuses pos and arraySize, so the result lands in the video entry's preview_url. Any
     * exception is caught, and the entry then keeps no preview.
     */
    override fun thumbnailWork(path: String?, pos: Int, arraySize: Int) {
        super.thumbnailWork(path, pos, arraySize)
        try {
            val bitmap = ThumbnailUtils.createVideoThumbnail(path!!, 2)
            val thumbnailUri = ImageProcess.bitmapToUriConverter(bitmap, ApplicationLifecycleManager.mActivity)
            val thumbnaiPath = thumbnailUri.path
            TAG
            TAG
            val thumbnailSize = File(thumbnaiPath).length()
            // Because pos and arraySize are reused, a thumbnail for the last entry runs the
            // batch-end unlock in compressionWork again.
            compressionWork("image", thumbnaiPath, pos, arraySize, true)
        } catch (e: Exception) {
            //no thumbnail
            e.printStackTrace()
        }

    }


    /**
     * Sets up the step from a draft or a new feed model. topicSelectionFlow and communityData are
     * stored before the validity check, so data that is not a feed returns with only those two
     * set. After that come the community flags, listener, repository, fragment choice, author
     * identity, tags and media, in that order. The fragment must exist before the delayed tag and
     * media pushes run.
     */
    override fun initData(data: Any?, listner: Any?, deepLink: String?, communityDetail: Any?, isfromDraft: Boolean?, topicSelectionFlow: Boolean) {
        this.topicSelectionFlow = topicSelectionFlow
        communityData = communityDetail as? DCCommunityDetail
        TAG
        if (!isValidFeedModel(data))
            return

        // isfromDraft must be non-null here, or this line throws.
        this.isFromDraft = isfromDraft!!
        // A community with detail marks a community post, and one without detail marks a
        // single-click post. Either flag is false for drafts, and the speciality options show only
        // in those non-draft cases. For example, a community with detail and draft false sets
        // isFromCommunity true and shows the options unless topicSelectionFlow is set.
        if (communityDetail is DCCommunityDetail && communityDetail.detail != null) {
            isFromCommunity = !this.isFromDraft
            setPostingOptionsVisibility(!this.isFromDraft)
        } else if (communityDetail is DCCommunityDetail) {
            isSingleClickPost = !this.isFromDraft
            setPostingOptionsVisibility(!this.isFromDraft)
        } else {
            isFromCommunity = false
            setPostingOptionsVisibility(false)
            isSingleClickPost = false
        }

        if (data is DCFeedBModel) {
            this.data = data

        }
        repository = DCPostingFeedRepo()
        this.deepLink = deepLink
        this.mListner = listner as OnPostingFeedStep1Listner
        colorCode = Color.parseColor(DCColorPicker.LIGHT_GRAY)
        // The toast text for the ten-item cap that documentClick, recordVoiceClick and
        // onActivityResult request 3 all use.
        maxToastMessage = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k842, 10)
        // The user-type list is built from mAnonymousStatus before the draft's own value is read
        // below. postingByClick reloads it each time the sheet opens.
        mUserTypeList = ((repository as DCPostingFeedRepo).getUserTypeList(mAnonymousStatus)) as ArrayList<Any>?

        val feedModel = data

        // && binds tighter than ||, so a poll feed, or the ask-question deep link with any feed
        // kind, opens the question fragment. For example, a repost feed opened with
        // intent_posting_ask_question gets the question fragment, because this test comes first.
        if (feedModel is DCFeedBModel && !feedModel.feedKind.isNullOrBlank() && feedModel.feedKind.equals("poll")
                || deepLink.contentEquals("intent_posting_ask_question")) {

            mCurrentFragment = DCPostingFeedStep1AskQuestion()
            (mCurrentFragment as DCPostingFeedStep1AskQuestion).initData(data, mListner, isFromCommunity, isSingleClickPost)
            (mListner as OnPostingFeedStep1Listner).loadFragment(mCurrentFragment as DCPostingFeedStep1AskQuestion, true)
        } else if (feedModel is DCFeedBModel && !feedModel.feedKind.isNullOrBlank() && feedModel.feedKind.equals("repost")
                || deepLink.contentEquals("intent_posting_repost")) {
            // A repost feed, or the repost deep link, gets the repost fragment.
            mCurrentFragment = DCRepostFeedStepOne()
            (mCurrentFragment as DCRepostFeedStepOne).initData(data, mListner)
            (mListner as OnPostingFeedStep1Listner).loadFragment(mCurrentFragment as DCRepostFeedStepOne, true)
        } else {
            // Every other feed kind and deep link gets the plain case fragment, the only one that
            // shows mSelectedMediaList.
            mCurrentFragment = DCPostingFeedStep1Case()
            (mCurrentFragment as DCPostingFeedStep1Case).initData(data, mListner)
            (mListner as OnPostingFeedStep1Listner).loadFragment(mCurrentFragment as DCPostingFeedStep1Case, true)
        }

        // Only a draft with isAnonymous set changes the author display. Without it,
        // mAnonymousStatus and the name keep their current values.
        if (data is DCFeedBModel && (data as DCFeedBModel).isAnonymous != null) {
            mAnonymousStatus = (data as DCFeedBModel).isAnonymous


            // Any value other than 1 shows the user's own name and the picture stored under
            // "pimage".
            if (mAnonymousStatus != null && CallbackHelper.isEqual(1, mAnonymousStatus)) {
                //set anonymous user

                mProfilePicture = ""
                mName.setValue(DCLocale.getInstance().k243)
                (mListner as OnPostingFeedStep1Listner).loadImage(mProfilePicture, R.drawable.default_avatar, "", SingleInstace.getInstace().myPresence)
            } else {
                //set my profile
                mName.setValue(DCGlobalDataHolder.myName)
                mProfilePicture = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
                (mListner as OnPostingFeedStep1Listner).loadImage(mProfilePicture, R.drawable.default_avatar, mName.value, SingleInstace.getInstace().myPresence)
            }
        }

        // Restores the draft's tags. The link and display strings are computed now and handed to
        // the current fragment 500 ms later.
        if (data is DCFeedBModel && (data as DCFeedBModel).taggedUsers != null && (data as DCFeedBModel).taggedUsers!!.size > 0) {
            mTaggedUsers = (data as DCFeedBModel).taggedUsers as ArrayList<Any>

            var mTaggedUserKeyString = DCGlobalUtil.getTaggedUsersForSetLink(mTaggedUsers as ArrayList<DCAppUserBModel>)

            var mTaggedUserValue = DCGlobalUtil.getTaggedUsersForSetText(mTaggedUsers as ArrayList<DCAppUserBModel>)

            // the fragment view is not ready immediately after loading
            Handler().postDelayed({
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    TAG
                    (mCurrentFragment as DCPostingFeedStep1Case).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                } else if (mCurrentFragment is DCPostingFeedStep1AskQuestion) {
                    TAG
                    (mCurrentFragment as DCPostingFeedStep1AskQuestion).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                } else if (mCurrentFragment is DCRepostFeedStepOne) {
                    TAG
                    (mCurrentFragment as DCRepostFeedStepOne).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                }

            }, 500)
        } else {
            // A fresh empty list, so saveData and tagClick always have a list to read.
            mTaggedUsers = ArrayList<Any>()
        }

        // Restores the draft's media. After 500 ms the case fragment shows it and Next and
        // speciality are enabled, because a draft with media can be posted.
        if (data is DCFeedBModel && (data as DCFeedBModel).mediaList != null && (data as DCFeedBModel).mediaList!!.size > 0) {
            mTempMediaList.addAll((data as DCFeedBModel).mediaList!!)


            Handler().postDelayed({
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                    (listner as OnPostingFeedStep1Listner).specialityButtonState(true)
                    (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.setValue(mTempMediaList)
                }

            }, 500)

        } else {
            // A fresh empty list when the draft has no media.
            mTempMediaList = ArrayList<Any>()
        }


    }

    /**
     * Lets the user post as themselves or anonymously. It hides the keyboard, reloads the
     * user-type list for the current status, and opens a bottom sheet of type 6. The two reply
     * strings set mAnonymousStatus to 1 or 0 and update the name and picture. Any other reply is
     * ignored. saveData later copies the status into the feed model.
     */
    override fun postingByClick() {
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        DCGlobalUtil.dismissPostingToolTip()
        (ApplicationLifecycleManager.mActivity as? DCPostingFeed)?.onPostingPrivacyStatusChecked()
        TAG
        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        mUserTypeList = ((repository as DCPostingFeedRepo).getUserTypeList(mAnonymousStatus)) as ArrayList<Any>?

        val fragment = DCBottomSheetLanguageListFragment()
        fragment.registerCallBack(6, mUserTypeList!!, object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                TAG
                if (value is String) {
                    // The anonymous choice shows a blank picture and the default avatar, and it is
                    // the only choice that sends an analytics event.
                    if (value.equals("anonymous_click")) {
                        //set anonymous user
                        mAnonymousStatus = 1
                        mName.setValue("Anonymous")
                        mProfilePicture = ""
                        (mListner as OnPostingFeedStep1Listner).loadImage(mProfilePicture, R.drawable.default_avatar, "", SingleInstace.getInstace().myPresence)
                        sendAnalyticsAnonymousClick()
                    } else if (value.equals("myprofile_click")) {
                        //set my profile
                        mAnonymousStatus = 0
                        mName.setValue(DCGlobalDataHolder.myName)
                        mProfilePicture = DCSharedPrefUtils.getInstance().getFromPreferences("pimage")
                        (mListner as OnPostingFeedStep1Listner).loadImage(mProfilePicture, R.drawable.default_avatar, mName.value, SingleInstace.getInstace().myPresence)
                    }

                }
            }
        })
        DCFlowOrganizer.openBottomSheet(fragment)
    }

    /**
     * Sends the ANONYMOUS_POSTING click event. It is called only when the anonymous choice is
     * picked.
     */
    private fun sendAnalyticsAnonymousClick() {
        var builder = AnalyticsEventFactory.create(31, "CLICK", "FEED_POSTING")
        var buildNew = CallbackHelper.withEntityAndAction(if (data is DCFeedBModel) (data as DCFeedBModel).feedId else null, builder,
                "CLICK", "ANONYMOUS_POSTING", "BAR")
        val config: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(buildNew)
                .debug(AnalyticsDebug(DCPostingFeedStep1VM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Opens one of three sources: 0 the media picker, 1 the camera, 2 the PDF picker. It is
     * guarded by the same one-second lock as recordVoiceClick. Only the camera checks permissions,
     * and only below Android 13 (TIRAMISU). Results return to onActivityResult as request 3 for
     * the picker and 4 for documents, while camera output goes to addCapturedMedia.
     */
    override fun openGallery(pos: Int) {
        if (!isPermissionChecked) {
            isPermissionChecked = true
            Handler().postDelayed(Runnable { isPermissionChecked = false }, 1000)
            // || short-circuits, so accessPermissions is called only for the camera on older
            // releases. A refusal there requests the permissions and opens nothing.
            if (pos != 1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    || accessPermissions(arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                if (pos == 0) {
                    TAG
                    // The picker offers image, video and audio types and returns through request
                    // code 3.
                    val photoPickerIntent = MediaPickerUtils.createPickerIntent(
                            ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.string.select_file),
                            arrayOf<String>("image/*", "video/*", "audio/*"), true)
                    ApplicationLifecycleManager.mActivity.startActivityForResult(photoPickerIntent, 3)
                } else if (pos == 1) {
                    TAG
                    var fileSize: Int
                    // Same fallback as videoMaxLimit. The value caps the camera's video size and
                    // fills in its limit text.
                    try {
                        fileSize = Integer.parseInt(DCSharedPrefUtils.getInstance().getFromPreferences("pref_video_max_limit"))
                    } catch (e: Exception) {
                        e.printStackTrace()

                        fileSize = GlobalSetting.DEFAULT_MAX_VIDEO_CAPTURE_SIZE
                    }

                    // Each captured photo or video comes back through the lambda to
                    // addCapturedMedia with this view model.
                    RenvotroCamera
                            .with(ApplicationLifecycleManager.mActivity)
                            .setShowPicker(true)
                            .setVideoFileSize(fileSize)
                            .setVideoLimitText(DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k928, fileSize.toString()))
                            .setShowPickerType(502)
                            .setMediaAction(102)
                            .enableImageCropping(false)
                            .launchCamera { renvotroOutputModel: CameraOutputModel -> addCapturedMedia(this@DCPostingFeedStep1VM, renvotroOutputModel) }
                } else if (pos == 2) {
                    // With no current activity the document picker is skipped and nothing else
                    // happens.
                    val mActivity = ApplicationLifecycleManager.mActivity
                    if (mActivity != null) {
                        val mainPictureIntent = IntentWork.getDocIntent(mActivity, "application/pdf", ResourceUtils.getResourceString(mActivity, com.quarero.resourcelib.R.string.select_file))
                        mActivity.startActivityForResult(mainPictureIntent, 4)
                    }
                }
            }
        }
    }

    /**
     * Copies the picked PDF into a local file in the background, adds it as a media entry, and
     * then runs compressionWork on it. compressionWork keeps the path and, because the entry is
     * the batch end, restores the buttons. The document progress dialog stays open from
     * onPreExecute until onPostExecute.
     */
    override fun pdfWork(uri: Uri) {
        super.pdfWork(uri)
        TAG
        Objects.toString(uri)
        var mActivity: Activity = ApplicationLifecycleManager.mActivity
        // Filled in doInBackground and read in onPostExecute. The task also returns this same
        // list.
        val mTempList = ArrayList<DCMediaBModel>()

        object : AsyncTask<Void?, Void?, ArrayList<DCMediaBModel>?>() {
            override fun onPreExecute() {
                super.onPreExecute()


                TAG
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
                (mListner as OnPostingFeedStep1Listner).specialityButtonState(false)
                (mListner as OnPostingFeedStep1Listner).openDocProgressDialog(true)
                mProgressState.value = DCEnumAnnotation(1)

            }

            override fun doInBackground(vararg params: Void?): ArrayList<DCMediaBModel>? {
                try {
                    // A failed copy throws into the catch below and leaves mTempList empty.
                    val file: File = HelperPhotoPdf.writeFileContentList(mActivity as Context, uri, uri)
                    val filePath = file.getPath()
                    // A path with no known MIME type adds nothing, and onPostExecute then reports
                    // it as a failure.
                    MimeUtil.getType(filePath)?.let { mimeType ->
                        TAG
                        mTempList.add(DCMediaBModel(filePath, mimeType))

                    }
                } catch (e: Exception) {
                    // On failure, only the progress state is reset here. The Next and speciality
                    // buttons disabled in onPreExecute are restored in onPostExecute.
                    mProgressState.postValue(DCEnumAnnotation(3))
                    TAG
                }
                return mTempList
            }

            override fun onPostExecute(s: ArrayList<DCMediaBModel>?) {
                super.onPostExecute(s)
                // New entries are appended after the existing media.
                mTempMediaList.addAll(mTempList)
                if (mTempMediaList.size > 0) {
                    val lastMedia = mTempMediaList[mTempMediaList.size - 1] as DCMediaBModel
                    // Only a last entry whose type mentions pdf is compressed. pos size - 1 with
                    // arraySize size makes it the batch end. For example, with two images and a
                    // new PDF, the call is compressionWork("pdf", path, 2, 3, false).
                    if (lastMedia.fileType?.contains("pdf", true) == true) {
                        compressionWork("pdf", lastMedia.fileUrl, mTempMediaList.size - 1, mTempMediaList.size, false)
                    }
                }
                (mListner as OnPostingFeedStep1Listner).openDocProgressDialog(false)
                // An empty result shows a toast. The buttons come back only if media or text
                // remain; otherwise they stay off as onPreExecute left them.
                if (mTempList.isEmpty()) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
                    if (mTempMediaList.size > 0 || !(data as? DCFeedBModel)?.content.isNullOrEmpty()) {
                        SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                        (mListner as OnPostingFeedStep1Listner).specialityButtonState(true)
                    }
                }

                // The case fragment receives the updated list after the feed model is saved.
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    saveData()
                    val mSelectedMediaList = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList
                    mSelectedMediaList.setValue(mTempMediaList)
                }

            }
        }.execute(null, null, null)


    }

    /**
     * Writes the step's tags and author choice into the feed model: a fresh DCAppUserBModel as
     * user, mTaggedUsers, userType "user" and mAnonymousStatus. Text and media are not written
     * here; typeContent sets content as it is typed. Data that is not a feed model is left alone.
     */
    override fun saveData() {
        if (isValidFeedModel(data)) {
            val feedModel = data as DCFeedBModel
            feedModel.user = DCAppUserBModel()
            feedModel.taggedUsers = mTaggedUsers as ArrayList<DCAppUserBModel>
            feedModel.userType = "user"
            feedModel.isAnonymous = mAnonymousStatus
            TAG
            feedModel.content
            TAG
            feedModel.mediaList?.size
        }
    }

    fun setPostingOptionsVisibility(show: Boolean) {
        // For example, topicSelectionFlow true with show true gives false, and topicSelectionFlow
        // false passes show through.
        isToShowSpecialityBottomLayout = if (topicSelectionFlow) false else show
    }

    override fun isValidFeedModel(feedModel: Any?): Boolean {
        // Only a non-null DCFeedBModel passes, so the DCFeedBModel casts callers make after a true
        // result hold.
        if (feedModel == null || feedModel !is DCFeedBModel) {
            return false
        }
        return true
    }


    /**
     * Dispatches results. With RESULT_OK, request 3 brings picked media, 4 a PDF and 5 tagged
     * users. A separate result code 6 replaces one entry's file. Any other code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TAG
        data.toString()
        when (resultCode) {
            Activity.RESULT_OK -> {
                // This parse falls back to the default capture size if the preference is missing
                // or not a number. It runs for every RESULT_OK, before the request code is checked.
                val maxFilecount = videoMaxLimit()
                when (requestCode) {
                    // First rebuilds the temp list from the fragment's current selection, so new
                    // picks are appended after what the user sees. The new ArrayList keeps the
                    // temp list a separate object from the LiveData's list.
                    3 -> {
                        if (mCurrentFragment is DCPostingFeedStep1Case) {
                            val list = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.value
                            mTempMediaList = ArrayList<Any>()
                            if (list != null && !list.isEmpty())
                                mTempMediaList.addAll(list)
                        }

                        // The room left under the cap of 10. For example, with 7 selected,
                        // mediaLimit is 3 and only three picked URIs are taken. It stays 10
                        // without the case fragment or on failure, and at 10 or more selected the
                        // pick is dropped with no message.
                        var mediaLimit: Int = 10
                        try {
                            if (mCurrentFragment is DCPostingFeedStep1Case) {
                                val size = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.value!!.size
                                mediaLimit = 10 - size
                            }
                        } catch (e: Exception) {
                            TAG
                        }
                        if (mediaLimit > 0) {

                            val listUri: List<Uri> = MediaPickerUtils.extractUris(data)
                            if (!listUri.isEmpty()) {
                                // Locks the UI before the background work, and the coroutine's end
                                // unlocks it again.
                                mProgressState.value = DCEnumAnnotation(1)
                                (mListner as? OnPostingFeedStep1Listner)?.stateLinearLayoutChildsForMedia(false)
                                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
                                (mListner as? OnPostingFeedStep1Listner)?.specialityButtonState(false)

                                // Copying and size queries run on Dispatchers.IO, and
                                // viewModelScope cancels them when the view model is cleared.
                                // mTempMediaList and setValue are touched only through main-looper
                                // posts.
                                viewModelScope.launch(Dispatchers.IO)
                                {
                                    var filePath: String? = null
                                    val pickedList = ArrayList<Any>()

                                    // take(mediaLimit) drops URIs past the cap; for example, five
                                    // picks with room for three keep the first three.
                                    for (fileUri in listUri.take(mediaLimit)) {
                                        // The File made from the URI path supplies the container
                                        // name and the fallback path for types that are not
                                        // images.
                                        val file = File(fileUri.path!!)
                                        try {

                                            TAG
                                            // The content resolver's MIME type decides whether the
                                            // file is copied. Images are copied into the app's
                                            // external files directory under their container name
                                            // (with the MIME type's extension where the name reads as
                                            // no type, as a documents provider's image:12), and other
                                            // types are used at their URI path.
                                            val mimeType = ApplicationLifecycleManager.mActivity.contentResolver.getType(fileUri)
                                            TAG
                                            var outputFilePath: String?
                                            if (mimeType != null && mimeType.contains("image")) {
                                                val filename = IntentWork.getFileNameSize(file).containerName
                                                    .let { if (MimeUtil.getType(it) == null) "$it.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)}" else it }
                                                outputFilePath = ApplicationLifecycleManager.mActivity.getExternalFilesDir(null).toString() + "/" + filename
                                                IntentWork.copyFileNew(ApplicationLifecycleManager.mActivity, fileUri, Uri.fromFile(File(outputFilePath)))


                                            } else {
                                                outputFilePath = file.path
                                            }
                                            TAG
                                            // The size is the one the content resolver reports
                                            // for the picked URI, else the length of the file at
                                            // its path.
                                            val fileSize = (ApplicationLifecycleManager.mActivity.contentResolver.query(fileUri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                                                ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: IntentWork.getFileNameSize(fileUri).ofFileSize) / 1024

                                            // && binds tighter than ||. A file is kept if its URI
                                            // text contains "image" and it is under 400 KB, or if
                                            // it is at most 1024 × maxFilecount KB. For example,
                                            // with maxFilecount 20 the limit is 20480 KB: a 25000
                                            // KB video fails, and a 300 KB image passes.
                                            if (fileUri.toString().contains("image") && fileSize < 400 || fileSize <= (1024 * maxFilecount)) {
                                                TAG
                                                // The type is read from the stored path, which for
                                                // images includes the extension added above.
                                                val type = MimeUtil.getType(outputFilePath)

                                                filePath = outputFilePath

                                                if (!filePath.isNullOrBlank()) {
                                                    if (type.contains("image")) {
                                                        val imgWidth = DCGlobalUtil.getWidthHeightOfImage(filePath!!).first.toInt()
                                                        val imgWidthHeight = DCGlobalUtil.getWidthHeightOfImage(filePath!!).second.toInt()
                                                        // Image entries carry their width and height, and
                                                        // other types carry only path and type.
                                                        pickedList.add(DCMediaBModel(filePath!!, type, imgWidth, imgWidthHeight))

                                                    } else
                                                        pickedList.add(DCMediaBModel(filePath!!, type))
                                                }

                                            } else {

                                                // An oversized file posts state 3, unlocks the UI on
                                                // the main thread, and shows a toast filled with its
                                                // size and the limit, for example "25000" and "20".
                                                mProgressState.postValue(DCEnumAnnotation(3))

                                                val msgArray = ArrayList<String>()
                                                msgArray.add(fileSize.toString())
                                                msgArray.add(maxFilecount.toString())
                                                //show toast
                                                Handler(Looper.getMainLooper()).post {
                                                    (mListner as? OnPostingFeedStep1Listner)?.stateLinearLayoutChildsForMedia(true)
                                                    SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                                                    (mListner as? OnPostingFeedStep1Listner)?.specialityButtonState(true)
                                                    ToastD.displayToastATcenterString(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceAllStaticString(DCLocale.getInstance().k926, msgArray))
                                                }


                                                // The first oversized file stops the loop. Files
                                                // accepted before it stay in pickedList and are
                                                // still added below.
                                                break

                                            }

                                        } catch (e: Exception) {
                                            TAG
                                            // A failure on one file posts state 3, and the loop
                                            // goes on to the next URI.
                                            mProgressState.postValue(DCEnumAnnotation(3))
                                        }


                                    }
                                    // The final state is 3 regardless of how many files were
                                    // accepted.
                                    mProgressState.postValue(DCEnumAnnotation(3))

                                    // The accepted files are appended on the main thread, after
                                    // the current selection.
                                    Handler(Looper.getMainLooper()).post {
                                        mTempMediaList.addAll(pickedList)

                                        // When nothing was accepted and the list was already
                                        // empty, the buttons and the media row stay as they were
                                        // locked above.
                                        if (mTempMediaList.size > 0) {

                                            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
                                            (mListner as? OnPostingFeedStep1Listner)?.specialityButtonState(true)
                                            (mListner as? OnPostingFeedStep1Listner)?.stateLinearLayoutChildsForMedia(true)
                                            if (mCurrentFragment is DCPostingFeedStep1Case) {
                                                saveData()
                                                val mSelectedMediaList = (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList
                                                mSelectedMediaList.setValue(mTempMediaList)
                                            }
                                            // Only the last entry is compressed, at pos size - 1
                                            // with arraySize size, which compressionWork treats as
                                            // the batch end. Its type picks the mediaType. For
                                            // example, with four entries and a video last, the
                                            // call is compressionWork("video", path, 3, 4, false).
                                            // A last entry of another type, such as a PDF, starts
                                            // no compression.
                                            filePath = (mTempMediaList.get(mTempMediaList.size - 1) as DCMediaBModel).fileUrl
                                            val lastPath = filePath

                                            if (!lastPath.isNullOrBlank() && MimeUtil.getType(lastPath).contains("image")) {
                                                compressionWork("image", lastPath, mTempMediaList.size - 1, mTempMediaList.size, false)

                                            } else if (!lastPath.isNullOrBlank() && MimeUtil.getType(lastPath).contains("audio"))
                                                compressionWork("audio", lastPath, mTempMediaList.size - 1, mTempMediaList.size, false)
                                            else if (!lastPath.isNullOrBlank() && MimeUtil.getType(lastPath).contains("video"))
                                                compressionWork("video", lastPath, mTempMediaList.size - 1, mTempMediaList.size, false)
                                        }


                                    }


                                }

                            }
                        }

                    }
                    4 -> {
                        // The returned document URI is parsed from its text form and handed to
                        // pdfWork.
                        CallbackHelper.setEnumValue(mProgressState, 1)
                        val pdfPath = Uri.parse(data?.data.toString())
                        pdfWork(pdfPath)
                    }
                    5 -> {
                        // The returned list replaces the tags entirely, and the cast expects an
                        // ArrayList under "result_tag".
                        mTaggedUsers = data?.getSerializableExtra("result_tag") as ArrayList<Any>


                        var mTaggedUserKeyString = DCGlobalUtil.getTaggedUsersForSetLink(mTaggedUsers as ArrayList<DCAppUserBModel>)

                        var mTaggedUserValue = DCGlobalUtil.getTaggedUsersForSetText(mTaggedUsers as ArrayList<DCAppUserBModel>)

                        // Logged before the fragment update, whichever fragment is current.
                        sendAnalyticsPostTagNextClick()
                        // saveData stores the new tags in the feed model before the current
                        // fragment shows them.
                        if (mCurrentFragment is DCPostingFeedStep1Case) {
                            saveData()
                            TAG
                            (mCurrentFragment as DCPostingFeedStep1Case).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                        } else if (mCurrentFragment is DCPostingFeedStep1AskQuestion) {
                            saveData()
                            TAG
                            (mCurrentFragment as DCPostingFeedStep1AskQuestion).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                        } else if (mCurrentFragment is DCRepostFeedStepOne) {
                            saveData()
                            TAG
                            (mCurrentFragment as DCRepostFeedStepOne).setTaggedUsers(mTaggedUserKeyString, mTaggedUserValue)
                        }

                        TAG
                        mTaggedUsers.toString()
                    }
                }
            }
            // This branch matches the result code 6 itself, not a request code. The entry at
            // argument_Pos gets the argument_Img path as its new fileUrl. For example, pos 2 with
            // five entries updates the third entry.
            6 -> {
                val outputFilePath = data?.getStringExtra(DCAppConstant.argument_Img)

                var pos: Int? = null
                data?.let {
                    pos = it.getIntExtra(DCAppConstant.argument_Pos, -1)
                }
                // A missing Intent or a pos of -1 matches no index. With an empty list the range
                // 0..-1 is empty, so the body never runs.
                for (i in 0..mTempMediaList.size - 1) {
                    if (pos != null && pos!! == i) {
                        (mTempMediaList.get(pos!!) as DCMediaBModel).fileUrl = outputFilePath
                        break
                    }

                    if (i == mTempMediaList.size - 1) {
                        break
                    }
                }
                TAG
                mCurrentFragment.toString()

                // Only the case fragment refreshes its list display.
                if (mCurrentFragment is DCPostingFeedStep1Case) {
                    TAG
                    (mCurrentFragment as DCPostingFeedStep1Case).viewModel.mSelectedMediaList.setValue(mTempMediaList)
                }
                TAG
            }
        }
    }

    companion object {
        /** A captured photo or video joins the post's media and is compressed. */
        @JvmStatic
        fun addCapturedMedia(vm: DCPostingFeedStep1VM, renvotroOutputModel: CameraOutputModel): Unit = with(vm) {
                                renvotroOutputModel.path
                                renvotroOutputModel.type

                                TAG
                                // mediaList is mTempMediaList itself, so appending to it grows the
                                // view model's list.
                                val mediaList = mTempMediaList
                                // An image is added with its width and height and compressed as
                                // the last entry, which makes it the batch end that unlocks the
                                // buttons. A video is handled the same way below. Output that is
                                // neither is ignored.
                                if (MimeUtil.isImage(renvotroOutputModel.path)) {
                                    val imgWidth = DCGlobalUtil.getWidthHeightOfImage(renvotroOutputModel.path).first.toInt()
                                    val imgWidthHeight = DCGlobalUtil.getWidthHeightOfImage(renvotroOutputModel.path).second.toInt()

                                    mediaList.add(DCMediaBModel(renvotroOutputModel.path, "image", imgWidth, imgWidthHeight))
                                    compressionWork("image", renvotroOutputModel.path, mTempMediaList.size - 1, mTempMediaList.size, false)
                                } else if (MimeUtil.isVideo(renvotroOutputModel.path)) {
                                    // A video entry starts without dimensions. compressionWork
                                    // replaces it with a timed model and then requests its
                                    // thumbnail.
                                    mediaList.add(DCMediaBModel(renvotroOutputModel.path, "video"))
                                    compressionWork("video", renvotroOutputModel.path, mTempMediaList.size - 1, mTempMediaList.size, false)
                                }
        }
    }
}
