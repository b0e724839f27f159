/*
 * Holds process-wide state for a live-streaming session in one Kotlin object, so every caller
 * shares the same speaker and presentation lists, RTC engine, RTM client and channel, listener
 * maps and LiveData. Small helpers convert pixels to dp and back, read the screen size from
 * DCLVStreamingActivityCallbacks.mActivity and pick an error state. Presentation methods change
 * speakerList and presentationList, then post the chosen model or null to
 * presentationMutableLiveData. For audio, local scores gather in myAudioScore and remote averages
 * in participantsAudioScore. scoreRecived waits five seconds, compares the averages, then unmutes
 * or mutes the local streams and, on unmute, sends the local average over the RTM channel.
 */
package com.app.agorautil

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.bmodel.DCLVRtmMessageBModel
import com.app.agorautil.bmodel.DCParticipantAudioScoreBModel
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnMRTabListener
import com.quarero.chat.models.DCCHProfileBModel
import com.google.gson.Gson
import io.agora.rtc.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.network.DCUTNetworkState
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.utilities.DCEnumAnnotation

object DCLVUtil {

    /**
     * Each entry's streamLayout must hold a SurfaceView as its first child, because
     * updateSpeakerListInLandscapeMode casts it; entries are matched by customId.
     */
    var speakerList : ArrayList<DCLVAgoraVideoBModel> = arrayListOf()
    /**
     * Nothing in this object adds to it; only its size is read, and a size above zero counts as a
     * presentation being shared.
     */
    var presentationList: ArrayList<DCLVAgoraVideoBModel> = arrayListOf()
    /**
     * Written with postValue, so it can be set from any thread and observers get only the latest
     * value; null means no presentation.
     */
    var presentationMutableLiveData = MutableLiveData<DCLVAgoraVideoBModel>()
    var onLiveStreamingListener: OnMRTabListener? = null
    var client: RtcEngine? = null
    var TEXT_GLOBAL: String = "NO text"
    var profileDataHashMap:HashMap<String,ArrayList<DCCHProfileBModel>> = hashMapOf()
    var onActiveOrVideoStateChange:HashMap<Int,OnRemoveOrRefreshListener> = hashMapOf()
    var onAudioStateChange:HashMap<Int,OnRemoveOrRefreshListener> = hashMapOf()
    var onVideoStateChange:HashMap<Int,OnRemoveOrRefreshListener> = hashMapOf()
    var onRecordingStateChange:HashMap<Int,OnRemoveOrRefreshListener> = hashMapOf()

     /**
      * mRtmClient and mRtmChannel must be set before sendMyScore runs.
      */
     var mRtmClient: RtmClient? = null
     var mRtmChannel: RtmChannel? = null
     var isIAmPublished = false
     var micUpdateMutableLiveData = MutableLiveData<DCLVAgoraVideoBModel>()
     var recordingUserId = ""
     var notifyadapterMutableLiveData = MutableLiveData<Boolean>()
     var videoOnOffHashMap:HashMap<Int,Long> = hashMapOf()
     var videoRemoteView: MutableLiveData<FrameLayout?> = MutableLiveData<FrameLayout?>()
    var permissionBackpressListner = MutableLiveData<Boolean>()

    /**
     * Divides by densityDpi/160; at 480 dpi the factor is 3, so 300 px gives 100 dp.
     */
    fun convertPixelsToDp(context: Context, px: Float): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return px / (metrics.densityDpi / 160f)

    }

    /**
     * Values run from 1 to 9999 inclusive and are not tracked, so repeats can occur.
     */
    fun generateRandomId(): Int {
        return (1..9999).random()
    }

    /**
     * mActivity must be set before this or getScreenHeight is called.
     */
    fun getScreenWidth(): Int {
        val metrics = DisplayMetrics()
        DCLVStreamingActivityCallbacks.mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        DCLVStreamingActivityCallbacks.mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * toInt truncates, so 10 dp at 420 dpi gives 26.25 and returns 26.
     */
    fun convertDpToPixel(context: Context, dp: Float): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (dp * (metrics.densityDpi / 160f)).toInt()
    }

    /**
     * Online with an empty list gives STATE_ERROR and online with items gives STATE_TOAST; offline
     * gives STATE_NO_INTERNET when empty and STATE_SERVER_ERROR otherwise. It assigns value
     * directly, so it must be called on the main thread.
     */
    fun errorStateHandle(listSize: Int, progressState: MutableLiveData<DCEnumAnnotation>) {
        if (DCUTNetworkState.isConnectingToInternet(DCLVStreamingActivityCallbacks.mActivity)) {
            when (listSize) {
                0 -> progressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_ERROR)
                else -> progressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_TOAST)

            }
        } else {
            when (listSize) {
                0 -> progressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_NO_INTERNET)
                else -> progressState.value = DCEnumAnnotation(DcStateManagerConstraintLayout.STATE_SERVER_ERROR)
            }
        }
    }

    fun getUserModel(
        chatId: Int?,
        arrayList: ArrayList<DCCHProfileBModel>?
    ): DCCHProfileBModel? {
        // A null list gives null.
        if (arrayList == null) return null


        // first throws NoSuchElementException when no profile has this chatId.
        return arrayList.first {
            chatId == it.chatId
        }
    }

    /**
     * Only posts the stream to observers; presentationList is left unchanged.
     */
    fun presentationListAdded(stream: DCLVAgoraVideoBModel) {
        presentationMutableLiveData.postValue(stream)


    }

    fun presentationListRemoved() {
        presentationList.clear()
        presentationMutableLiveData.postValue(null)

    }

    /**
     * Returns true only when a presentation was listed and a speaker with customId exists; that
     * speaker is flagged as not presenting and active, then posted. customId must be non-null
     * whenever presentationList is non-empty.
     */
    fun presentationRemoved(udId: Int, customId: String?): Boolean {
        if(presentationList.size>0){
            presentationList.clear()
            if (updateSpeakerPresentingFlag(customId!!, false)) {
                // forEach is inline, so the return inside it leaves presentationRemoved itself.
                speakerList.indices.forEach { index ->
                    if (customId == speakerList[index].customId) {

                        presentationMutableLiveData.postValue(speakerList[index])
                        return true
                    }
                }
            }

        }

        return false
    }

     var RETRY_MAXTIME :Long  = 2000



    /**
     * Changes the first speaker whose customId matches, setting isPresentationLayer to the
     * argument and always marking it active; returns false when none matches.
     */
    fun updateSpeakerPresentingFlag(customId: String, isPresenting: Boolean): Boolean {
        Log.e("DCLVUtil", "size" + speakerList.size)
        val index = speakerList.indexOfFirst {
            it.customId == customId
        }
        if(index>-1){
            val model = speakerList[index]
            model.isPresentationLayer = isPresenting
            model.isActiveSpeaker = true
            // Stores the same reference back; the flags were already changed on the object.
            speakerList[index] = model
            Log.e("DCLVUtil", "size updated" + speakerList.size)
            return true
        }

        return false

    }

     var pendingTask: Runnable? = null

    /**
     * Marks the first speaker active and posts it; an empty list gives false and posts nothing.
     */
    fun updateActiveSpeaker(): Boolean {
        if(speakerList.size>0){
            val model =speakerList[0]
            model.isActiveSpeaker = true
            speakerList[0]= model
            presentationMutableLiveData.postValue(model)
            return true
        }
        return false

    }

    /**
     * In landscape with a presentation, every speaker's surface is shown after 100 ms if the pager
     * is open and the user list selected, and hidden at once otherwise. Without a presentation the
     * same rule covers only inactive speakers. In portrait every surface is shown. It touches
     * views, so it runs on the main thread.
     */
    fun updateSpeakerListInLandscapeMode() {
        if (RGLVConstants.isLandscapeModeUI) {
            //landscape mode
            if (presentationList.size > 0) {
                //presentation shared
                speakerList.indices.forEach { index ->
                    if (RGLVConstants.isLandscapeModeUIViewPagerOpen && RGLVConstants.isLandscapeModeUIUserListSelected) {
                        // The delayed block looks up speakerList[index] when it runs, not when it
                        // is posted.
                        Handler(Looper.getMainLooper()).postDelayed({
                            (speakerList[index].streamLayout!!.getChildAt(0) as SurfaceView).visibility =
                                View.VISIBLE
                        }, 100)
                    } else {
                        (speakerList[index].streamLayout!!.getChildAt(0) as SurfaceView).visibility =
                            View.INVISIBLE
                    }


                }
            } else {
                //no presentation shared
                speakerList.indices.forEach { index ->
                    if (!speakerList[index].isActiveSpeaker) {
                        if (RGLVConstants.isLandscapeModeUIViewPagerOpen && RGLVConstants.isLandscapeModeUIUserListSelected) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                (speakerList[index].streamLayout!!.getChildAt(0) as SurfaceView).visibility =
                                    View.VISIBLE
                            }, 100)
                        } else {
                            (speakerList[index].streamLayout!!.getChildAt(0) as SurfaceView).visibility =
                                View.INVISIBLE
                        }

                    }

                }

            }

        } else {
            //portrait mode
            speakerList.indices.forEach { index ->
                (speakerList[index].streamLayout!!.getChildAt(0) as SurfaceView).visibility =
                    View.VISIBLE
            }


        }
        // Posted after the immediate visibility changes but usually before the 100 ms delayed ones
        // run.
        notifyadapterMutableLiveData.postValue(true)
    }


    /**
     * scoreRecived decides only when the participant count minus one is below this; with 1, that
     * means 0 or 1 participants.
     */
    var maxUserThreshold = 1
    /**
     * 25 is the initial capacity only; the list starts empty.
     */
    var myAudioScore = ArrayList<Int>(25)
    var participantsAudioScore:MutableList<DCParticipantAudioScoreBModel> = arrayListOf()

     /**
      * contains uses the model's equals, while the position comes from viewUId; a replaced entry
      * keeps its old position. Always returns true.
      */
     fun addUpdateRemoteUserList(dcParticipantAudioScoreBModel: DCParticipantAudioScoreBModel):Boolean{
        if(participantsAudioScore.contains(dcParticipantAudioScoreBModel)){
            val index = participantsAudioScore.indexOfFirst { dcParticipantAudioScoreBModel.viewUId == it.viewUId }
            participantsAudioScore.removeAt(index)
            participantsAudioScore.add(index,dcParticipantAudioScoreBModel)


        }else{
            participantsAudioScore.add(dcParticipantAudioScoreBModel)
        }
        return true

    }
    /**
     * Sorts in place so the last entry has the highest avgAudioScore, and returns the shared list
     * itself.
     */
    fun getParticipantAudioScoreListInASC():List<DCParticipantAudioScoreBModel>{
        if(participantsAudioScore.size>1){
            participantsAudioScore.sortWith(compareBy{it.avgAudioScore})

        }
        return participantsAudioScore
    }
    /**
     * Does anything only when is150SupportNeeded is set. Handler() here binds to the main looper
     * because it is created inside runOnUiThread.
     */
    fun scoreRecived() {
        if (RGLVConstants.is150SupportNeeded) {
            DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
                // after collecting scores, publish only if my average beats the highest participant average
                Handler().postDelayed({
                    // Integer average: scores 3, 4 and 6 give 13/3 = 4; an empty list gives 0.
                    var avg = 0
                    (0 until myAudioScore.size).forEach { index ->
                        avg += myAudioScore[index]
                    }
                    if (myAudioScore.isNotEmpty()) avg /= myAudioScore.size
                    Log.e("DCLVUtil", "myAudioScore->${avg}")



                    Log.e("DCLVUtil", "participant list->${getParticipantAudioScoreListInASC().size}")
                    Log.e("DCLVUtil", "getParticipantAudioScoreListInASC->${getParticipantAudioScoreListInASC().lastOrNull()?.avgAudioScore}")

                    // With one participant averaging 5, a local average of 6 publishes while 5 or
                    // 4 unpublishes, since the test is strict. With two or more participants
                    // neither runs, but the scores are still cleared.
                    if(maxUserThreshold>getParticipantAudioScoreListInASC().size-1){
                        val highest = getParticipantAudioScoreListInASC().lastOrNull()
                        if( highest == null || avg>highest.avgAudioScore ){
                            userPublished()

                        }else{
                            userUnpublished()

                        }
                    }
                     // Cleared after the decision, so each decision uses only the scores collected
                     // since the last one.
                     myAudioScore.clear()

                },5000)
            }
        }
    }

     /**
      * Unmutes local audio and video, then sends the score. Called from scoreRecived's main-thread
      * callback, runOnUiThread in sendMyScore runs at once, so the score sent equals the average
      * just compared.
      */
     fun userPublished(){
        isIAmPublished =true
        client?.muteLocalAudioStream(false)
        client?.muteLocalVideoStream(false)
        Log.e("DCLVUtil", "userPublished->")
        sendMyScore(true)

    }
     /**
      * Sends no score message, unlike userPublished.
      */
     fun userUnpublished(){
        Log.e("DCLVUtil", "userUnpublished->")
        client?.muteLocalAudioStream(true)
        client?.muteLocalVideoStream(true)
        isIAmPublished =false

    }
     /**
      * false does nothing. The average is computed the same way as in scoreRecived, then
      * myAudioScore is cleared before sending.
      */
     fun sendMyScore(isToSend:Boolean){
        DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
            if(isToSend){
                var avg = 0
                (0 until myAudioScore.size).forEach { index ->
                    avg += myAudioScore[index]
                }
                if (myAudioScore.isNotEmpty()) avg /= myAudioScore.size
                Log.e("DCLVUtil", " sendMyScore myAudioScore->${avg}")
                myAudioScore.clear()
                // Gson serialises the model with the "score" tag and the average.
                var rtmModel = DCLVRtmMessageBModel("score",avg)
                var messageData = Gson().toJson(rtmModel)

                val message = mRtmClient?.createMessage()
                message!!.text = messageData

                // With no channel, nothing is sent and neither callback runs; both callbacks only
                // log, and nothing is retried.
                mRtmChannel?.sendMessage(message, object : ResultCallback<Void?> {
                    override fun onSuccess(responseInfo: Void?) {

                        Log.e("DCLVUtil", "sendChannelMessage->" + "onSuccess")



                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        Log.e("DCLVUtil", "sendChannelMessage->" + "onFailure:" + errorInfo?.errorDescription)


                    }
                })
            }
        }


    }

}
