/*
 * Runs an audience-side Agora live-broadcast viewer and turns remote streams into video tiles
 * inside a DCAgoraContainer. initAgoraPlayer stores the session settings, resets per-session state
 * and registers a connectivity listener. It then creates the RTC engine and the RTM client,
 * configures them, and fetches tokens; a successful fetch joins the channel and logs in to RTM.
 * Most engine callbacks post to the activity's UI thread and reach getUserData, which calls
 * adjustViews to put an entry into speakerArrayList or presentationArray and lay out the large
 * grid, the side strip and the name labels. All state lives in this singleton: leaveChannelOnly
 * empties the tile lists, and destroyEngine tears everything down before the next initAgoraPlayer.
 */
package com.qualetro.mychat.ui.video_componet

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.droidnet.DroidListener
import com.droidnet.DroidNet
import com.qualetro.adapter.DCSponsorAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.docktalk.model.DCColorCodeBModel
import com.qualetro.mychat.ui.docktalk.model.DCSponsorBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.video_componet.model.DCAgoraItemBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmAttribute
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmStatusCode

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import src.dcapputils.network.OnNetworkResponse
import src.dcapputils.uicomponent.DCAgoraContainer
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.utilities.DCGlobalDataHolder

@SuppressLint("StaticFieldLeak")
object DCAgoraVideoManagerNew {
    /**
     * Margin in dp around the large grid when there are several speakers and no presentation;
     * setToRight also puts it around the side strip.
     */
    const val LARGE_RECYLER_VIEW_MARGIN_DP: Int = 5
    /**
     * Margin in dp passed to the small strip adapter and set around the strip container in
     * refreshRecylerView.
     */
    const val SMALL_RECYLER_VIEW_MARGIN_DP: Int = 2
    /**
     * Created in initAgoraPlayer, attached to the container by addFullScreenButtonChild and set to
     * null by destroyEngine.
     */
    var fullScreenButton: DCImageView? = null
    internal var TAG =this::class.java.simpleName
    /**
     * Speaker tiles. An entry's index is the position given to the adapters' updateView and
     * removeViewByPos, so this list must stay in the same order as the adapter that shows it. That
     * adapter is the large grid when there is no presentation and the small strip otherwise.
     */
    internal var speakerArrayList = ArrayList<DCAgoraItemBModel>()
    private var sponsorArrayList = ArrayList<DCSponsorBModel>()
    /**
     * Presentation tiles. adjustViews keeps at most one entry here by replacing index 0. While it
     * is non-empty, the presentation fills the large grid and the speakers move to the side strip.
     */
    internal var presentationArray = ArrayList<DCAgoraItemBModel>()
    var isViewOnenInFullScreen = false
    /**
     * Created by initializeEngine and set to null by destroyEngine, so every use goes through ?.
     * and does nothing when there is no engine.
     */
    internal var mRtcEngine: RtcEngine? = null
    private var appId : String? = ""
    private var channelName: String? = ""
    /**
     * RTC token used by joinChannel and renewToken; joinChannel turns a blank value into null
     * before joining.
     */
    internal var appTokenRTC: String? = ""
    internal var appTokenRTM: String = ""
    /**
     * Local uid passed to joinChannel.
     */
    internal var udIDRTC : Int = 0
    /**
     * RTM user id, passed with appTokenRTM to login in loginRTM.
     */
    internal var udIDRTM : String = ""
    private var udIDForChannel : Int = 0
    private var appCertificate : String? = ""
    private var bannerUrl : String? = ""
    private  var isAdded = false
    internal var progressBar: ProgressBar? = null
    /**
     * Container that holds both grids, the sponsor list, the name labels and the progress bar; it
     * is replaced on each initAgoraPlayer and set to null by destroyEngine.
     */
    internal var mRemoteContainer: DCAgoraContainer? = null
    private var colorBModel : DCColorCodeBModel? = null
    private  var isAudioIndicationCalled = false
    private  var uIdArray =  ArrayList<Int>()
    /**
     * Latest camera state per uid, taken from onRemoteVideoStats. A report can arrive before the
     * uid has a tile, so adjustViews reads this map to set a new tile's initial isCameraOn.
     */
    private var videoStatus = HashMap<Int,Boolean>()
    /**
     * Latest audio state per uid, taken from onRemoteAudioStateChanged; adjustViews reads it for a
     * new tile's initial isAudioOn.
     */
    private var audioStatus = HashMap<Int,Boolean>()
    private var errorStatus = HashMap<Int,Boolean>()
    private var hashMapForViewType = HashMap<Int,String>()
    private var mRtmClient: RtmClient? = null
    /**
     * Uid of the loudest remote speaker; 0 means no speaker is highlighted.
     */
    var currentActiveSpeakerUid = 0
    private var mRtmChannel: RtmChannel? = null
    /**
     * Adapter for the large grid. It is assigned outside this object, so every use tolerates null.
     */
    internal var dcAgoraVideoAdapter: DCAgoraGridAdapter? = null
    /**
     * Adapter for the side strip of speakers shown during a presentation.
     */
    internal  var dcAgoraSmallVideoAdapter : DCAgoraGridAdapter? = null
    /**
     * The value "obs" makes getUserData add tiles without an RTM lookup, hides the speaker name
     * labels and enables the OBS restart handling in onUserJoined.
     */
    var streamingType: String? = null
    var OBS_UDID: Int? = 0
    /**
     * Set to true by joinChannel and reset only by destroyEngine. It decides whether a token fetch
     * renews or joins, and whether a connectivity change or reJoinChannelAndRegisterListner
     * rejoins the channel.
     */
    var joinCalled : Boolean = false
    /**
     * Set when an OBS stream reports the reason 7 state change. The next onUserJoined then fires
     * the restart listener instead of adding a tile, and adjustViews clears the flag.
     */
    var isOBSStreamingOFF : Boolean? = false
    private var webinarId : Int? = 0
    /**
     * Delay in milliseconds used by mockData; each mockData call adds 5000 to it.
     */
    var defaultTime : Long =  5000
    private var mDroidLisnter : DroidListener? = null
    /**
     * Last connectivity value seen by the DroidNet listener. It starts false, so a first report of
     * true counts as a change and rejoins if joinCalled is already true.
     */
    private var previousConnectionState = false
    private var mDroidNet: DroidNet? = null

    /**
     * Handler passed to RtcEngine.create in initializeEngine. Callbacks that touch views or the
     * tile lists post their work to ApplicationLifecycleManager.mActivity's UI thread.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            Log.e(TAG,"onLeaveChannel" +stats.toString())
            // The !! requires DCGlobalDataHolder.agoraCallBackMinimizedListner to be set whenever
            // the channel is left.
            DCGlobalDataHolder.agoraCallBackMinimizedListner!!.onPause()
        }
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
            Log.e(TAG,"onWarning called" +warn.toString())
        }
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            Log.e(TAG,"onConnectionStateChanged state" +state.toString() +"reason"+reason.toString())
        }
        // Fetches new tokens, which renew the joined channel's token and log in to RTM again once
        // they arrive.
        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            generateTokenApi()
            Log.e(TAG,"onTokenPrivilegeWillExpire called")

        }
        override fun onError(err: Int) {
            super.onError(err)
            Log.e(TAG,"onError called" +err.toString())
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            ApplicationLifecycleManager.mActivity.runOnUiThread {
                Log.e(TAG, "Join channel success, uid: " + uid)
            }
        }

        // Leaves the channel and clears all tiles but keeps joinCalled true, so the connectivity
        // listener can rejoin once the network reports connected again.
        override fun onConnectionLost() {
            super.onConnectionLost()
            Log.e(TAG,"onConnectionLost")
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                leaveChannelOnly()
            })

        }
        // Highlights the loudest reported speaker. The strict < keeps the first of equal volumes,
        // and speakers at volume 0 are never chosen. For example, volumes uid 5:40, uid 9:120 and
        // uid 3:120 select uid 9. If every volume is 0, nothing changes. updateActiveSpeaker runs
        // only when the loudest uid differs from currentActiveSpeakerUid.
        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                if (speakers != null && speakers.isNotEmpty()) {
                    var highestSpeaker: AudioVolumeInfo? = null
                    var highestVolume = 0
                    for (speaker in speakers) {
                        val volume: Int = speaker.volume
                        if (highestVolume < volume) {
                            highestSpeaker = speaker
                            highestVolume = volume
                        }
                    }
                    if (highestSpeaker != null) {
                        if(currentActiveSpeakerUid != highestSpeaker.uid){
                            currentActiveSpeakerUid= highestSpeaker.uid
                            updateActiveSpeaker(highestSpeaker.uid)
                        }
                    }
                } else {
                    // A null or empty report clears the highlight of the current speaker and
                    // resets the uid to 0.
                    removeActiveSpeaker(currentActiveSpeakerUid)
                    currentActiveSpeakerUid= 0

                }
            })
        }
        // Updates the camera flag from the received bitrate on every stats report. A uid that
        // sends stats but has no entry in either list is sent to getUserData. adjustViews replaces
        // a speaker entry with the same uid, so repeated requests do not duplicate speaker tiles.
        override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
            super.onRemoteVideoStats(stats)
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                if (stats != null) {
                    // A stream received at 35 kbps or less is treated as video off
                    if(stats.receivedBitrate <= 35){
                        videoStatus.put(stats.uid, false)
                        updateVideoView(stats.uid,false)
                    } else {
                        videoStatus.put(stats.uid, true)
                        updateVideoView(stats.uid,true)
                    }
                    // A uid counts as rendered if it appears in either list, so a presentation uid
                    // is not requested again.
                    val isRenderedPresetaton = presentationArray.any { it.viewUId == stats.uid }
                    val isRendered = speakerArrayList.any { it.viewUId == stats.uid }
                    if(!isRendered && !isRenderedPresetaton){
                        getUserData(stats.uid)
                    }
                }
            })
        }
        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Log.e(TAG, "onRemoteVideoStateChanged called uid" +uid +"reasoon "+reason +"state "+state)
            // Reason 7: the remote user went offline
            if(streamingType == "obs" && reason == 7){
                isOBSStreamingOFF = true
            }
        }
        // Callbacks with state 3 return before touching audioStatus. Otherwise reason 5 records
        // the uid's audio as off and every other reason records it as on, and the tile is updated.
        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            Log.e(TAG, "onRemoteAudioStateChanged called uid" +uid)
            Log.e(TAG, "onRemoteAudioStateChanged called currentActiveSpeakerUid" +currentActiveSpeakerUid)
            Log.e(TAG, "onRemoteAudioStateChanged called state" +state)
            Log.e(TAG, "onRemoteAudioStateChanged called reason" +reason)
            if (state == 3 ) {
                return
            }
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                if(reason == 5){
                    audioStatus.put(uid, false)
                    updateAudioView(uid,false)
                } else {
                    audioStatus.put(uid, true)
                    updateAudioView(uid,true)
                }
            })
        }

        // Removes the uid's tile and statuses through removeRemoteVideo.
        override fun onUserOffline(uid: Int, reason: Int) {
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                Log.e(TAG, "User offline, uid: " + uid + "reaseon"+reason )
                onRemoteUserLeft(uid)
            })
        }

        override fun onFirstRemoteVideoDecoded(
            uid: Int,
            width: Int,
            height: Int,
            elapsed: Int
        ) {

        }

        // A new remote user normally gets a tile through getUserData. If an OBS stream was flagged
        // as off, the join is treated as that stream restarting: the restart listener is notified
        // and the flag is cleared 300 ms later, and no tile is added here.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                Log.e(TAG, "First remote video decoded, uid: " + uid )
                Log.e(TAG, "First remote video decoded, uIdArray size : " + (uIdArray.size) )
                if(isOBSStreamingOFF==true){
                    DCGlobalDataHolder.onOBSRestartListener?.onRefresh()
                    // Handler() binds to this thread's looper, which is the UI thread inside
                    // runOnUiThread.
                    Handler().postDelayed({ isOBSStreamingOFF = false },300)
                }else{
                    getUserData(uid)
                }
            })
        }
    }

    /**
     * Asks the engine for volume reports every 200 ms; these reports drive
     * onAudioVolumeIndication.
     */
    private fun enableAudioIndication() {
        mRtcEngine?.enableAudioVolumeIndication(200, 1, false)
    }



    /**
     * Marks the entry with uId as the active speaker and unmarks every other entry. Each state
     * change calls that uid's onActiveStateChange listener so its tile redraws. The speaker's name
     * goes into both labels; the left label shows when there is no presentation and the right one
     * while presenting. A uid that is not in speakerArrayList, such as a presentation, only
     * unmarks the others. OBS streams hide both labels.
     */
    private fun updateActiveSpeaker(uId : Int){
        Log.e(TAG, "updateActiveSpeaker speakerArrayList " +speakerArrayList.size)
        for (i in 0..speakerArrayList.size - 1) {
            if (speakerArrayList.get(i).viewUId == uId) {
                // The name and label visibility change only when the entry was not already active,
                // so repeated reports for the same speaker do nothing.
                if (!speakerArrayList.get(i).isActiveSpeaker) {
                    speakerArrayList.get(i).isActiveSpeaker = true
                    mRemoteContainer?.speakernameleft?.text = speakerArrayList.get(i).userName
                    mRemoteContainer?.speakernameright?.text = speakerArrayList.get(i).userName
                    if (presentationArray.isEmpty()) {
                        DCGlobalDataHolder.onActiveStateChange[uId]?.onRefresh()
                        Log.e(TAG, "updateActiveSpeaker speakernameleft "+ mRemoteContainer?.speakernameleft )
                        Log.e(TAG, "updateActiveSpeaker userName "+ speakerArrayList[i].userName )
                        mRemoteContainer?.speakernameleft?.visibility= View.VISIBLE
                        mRemoteContainer?.speakernameright?.visibility= View.GONE
                    } else {
                        DCGlobalDataHolder.onActiveStateChange[uId]?.onRefresh()
                        Log.e(TAG, "updateActiveSpeaker Speakernameright "+ mRemoteContainer?.speakernameright )
                        Log.e(TAG, "updateActiveSpeaker userName "+ speakerArrayList[i].userName )
                        mRemoteContainer?.speakernameleft?.visibility= View.GONE
                        mRemoteContainer?.speakernameright?.visibility= View.VISIBLE
                    }
                }
            } else {
                if(speakerArrayList[i].isActiveSpeaker ){
                    speakerArrayList[i].isActiveSpeaker = false
                    if (presentationArray.isEmpty()) {
                        DCGlobalDataHolder.onActiveStateChange[speakerArrayList[i].viewUId]?.onRefresh()
                    } else {
                        DCGlobalDataHolder.onActiveStateChange[speakerArrayList[i].viewUId]?.onRefresh()
                    }
                }
            }
        }
        if(streamingType.equals("obs")){
            mRemoteContainer?.speakernameleft?.visibility= View.GONE
            mRemoteContainer?.speakernameright?.visibility= View.GONE
        }
    }

    /**
     * Hides the name label on the side currently in use and unmarks the entry with uId. When
     * called with 0 and no entry has uid 0, only the label is hidden.
     */
    private fun removeActiveSpeaker(uId : Int){
        if (presentationArray.isEmpty()) {
            mRemoteContainer?.speakernameleft?.visibility= View.GONE
        } else {
            mRemoteContainer?.speakernameright?.visibility= View.GONE
        }
        for (i in 0..speakerArrayList.size - 1) {
            if (speakerArrayList.get(i).viewUId == uId) {
                if (speakerArrayList.get(i).isActiveSpeaker) {
                    speakerArrayList.get(i).isActiveSpeaker = false
                    if (presentationArray.isEmpty()) {
                        DCGlobalDataHolder.onActiveStateChange[uId]?.onRefresh()
                    } else {
                        DCGlobalDataHolder.onActiveStateChange[uId]?.onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Channel listener passed to createChannel in joinRTMChannel.
     */
    private val mRtmChannelListener = object : RtmChannelListener{
        override fun onMemberCountUpdated(memberCount: Int) {
            TODO("not implemented")
        }

        override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {
            TODO("not implemented")
        }

        override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
            val streamMessage = message.text
            val udId = fromMember.userId
        }

        override fun onMemberJoined(member: RtmChannelMember) {

        }

        override fun onMemberLeft(member: RtmChannelMember) {
        }
    }

    /**
     * The client only receives: video is enabled so remote streams can be decoded, while the local
     * camera and microphone stay off.
     */
    private fun setupVideoConfig() {
        mRtcEngine?.enableVideo()
        mRtcEngine?.enableLocalVideo(false)
        mRtcEngine?.enableLocalAudio(false)
        mRtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE))
    }
    /**
     * The log file name is today's date in yyyyMMdd form plus .log, so each day gets its own file.
     */
    private fun setLogFile() {
        val filePath =  SimpleDateFormat("yyyyMMdd").format(Date())
        mRtcEngine?.setLogFile("$filePath.log")
    }

    private fun addItem(){
        Log.e(TAG,"addItem called"+speakerArrayList.size)
        Handler().postDelayed({ speakerArrayList.size }, 2000)
    }

    private fun mockData() {
        Log.e(TAG, "mockData called")
        adjustViews(false, 1, "text 1", "1")
        Handler().postDelayed({ adjustViews(false, 2, "text 2", "2") }, defaultTime)
        defaultTime += 5000
        Handler().postDelayed({
            adjustViews(false, 3, "text 3", "3")
            adjustViews(false, 4, "text 4", "4")
            adjustViews(false, 5, "text 5", "5")
            adjustViews(false, 6, "text 6", "6")
            adjustViews(false, 7, "text 7", "7")
        }, defaultTime)
    }

    /**
     * Tears down the session. It destroys the RTC engine, logs out and releases RTM, and drops
     * view references so the old container and activity are no longer held. It also resets flags,
     * lists, maps and the network listener so the next initAgoraPlayer starts clean. Any exception
     * is logged and swallowed, and fields after the failing step keep their old values. Tokens,
     * webinarId, streamingType and sponsorArrayList are not reset here.
     */
    fun destroyEngine() {
        try{
            Log.e(TAG,"destroyEngine called")
            RtcEngine.destroy()
            mRtmClient?.logout(null)
            mRtmClient?.release()
            mRtmClient = null
            mRtcEngine = null
            mRemoteContainer = null
            fullScreenButton = null
            progressBar = null
            channelName = ""
            isAdded = false
            joinCalled = false
            isViewOnenInFullScreen = false
            udIDForChannel = 0
            speakerArrayList.clear()
            presentationArray.clear()
            dcAgoraVideoAdapter?.updateList(ArrayList())
            dcAgoraSmallVideoAdapter?.updateList(ArrayList())
            uIdArray =  ArrayList<Int>()
            videoStatus = HashMap()
            audioStatus = HashMap()
            errorStatus = HashMap()
            hashMapForViewType = HashMap()
            currentActiveSpeakerUid= 0
            unRegisterNetworkListner()

        }catch (ex : Exception){
            Log.e(TAG,"destroyEngine ex", ex)
        }
    }

    /**
     * getUserData uses this to decide the tile type: uid -5 becomes a presentation tile and uid
     * 1234 a speaker tile.
     */
    fun numberIsNegative(x: Int): Boolean {
        return x < 0
    }
    /**
     * Logs x and returns GlobalSetting.getUnsignedInt for it.
     */
    fun getUnsignedInt(x: Int): Long {
        Log.e(TAG,"getUnsignedInt x"+x)
        return GlobalSetting.getUnsignedInt(x)
    }
    private fun onRemoteUserLeft(uid: Int) {
        removeRemoteVideo(uid)
    }

    /**
     * Removes the tile of a uid that went offline, restores the layout and schedules a status
     * request. With a presentation, the uid is looked up first among presentations and then among
     * speakers. Without one, only speakers are searched. Label visibility, the side strip and
     * empty-container handling follow.
     */
    private fun removeRemoteVideo(uid: Int) {
        Log.e(TAG, "removeRemoteVideo called" +uid)
        Log.e(TAG, "removeRemoteVideo presentationArray size" +presentationArray.size)
        Log.e(TAG, "removeRemoteVideo speakerArrayList size" +speakerArrayList.size)
        // Status entries are dropped so a uid that returns starts from fresh reports.
        videoStatus.remove(uid)
        audioStatus.remove(uid)
        val isActiveSpeakerRemoving = uid == currentActiveSpeakerUid
        Log.e(TAG, "isActiveSpeakerRemoving " +isActiveSpeakerRemoving +" +presentationArray+"+presentationArray.isEmpty() +"  ")
        // Hides the name label of a leaving active speaker. currentActiveSpeakerUid is not reset
        // here; the next volume report corrects it.
        if(isActiveSpeakerRemoving){
            if (presentationArray.isEmpty()) {
                mRemoteContainer?.speakernameleft?.visibility= View.GONE
            } else {
                mRemoteContainer?.speakernameright?.visibility= View.GONE
            }
        }
        if (presentationArray.isNotEmpty()) {
            val presentationIndex = presentationArray.indexOfFirst { it.viewUId == uid }
            // The presentation's customId is kept so the speaker with the same customId can lose
            // its presenting flag once the presentation is gone.
            var customId: String? = ""
            if (presentationIndex!= -1) {
                customId = presentationArray[presentationIndex].customId
            }
            // The presentation left. Its slot is removed from the large adapter and the list, so
            // the list becomes empty. The layout returns to full width without sponsors, or to the
            // split view with sponsors. Speakers then move back from the strip to the large grid.
            if (presentationIndex != -1) {
                mRemoteContainer?.speakernameleft?.visibility= View.VISIBLE
                mRemoteContainer?.speakernameright?.visibility= View.GONE
                mRemoteContainer?.presentingname?.visibility= View.GONE
                dcAgoraVideoAdapter?.removeViewByPos(presentationIndex)
                presentationArray.removeAt(presentationIndex)
                if (sponsorArrayList.isEmpty()) {
                    setToLeft()
                } else {
                    setToRight()
                }
                for(speaker in speakerArrayList){
                    if(speaker.customId.equals(customId)){
                        speaker.isSpeakerPresenting = false
                    }
                }
                updateLargeRecyclerView(speakerArrayList)
                updateSmallRecyclerView(ArrayList<DCAgoraItemBModel>())
            } else {
                val speakerIndex = speakerArrayList.indexOfFirst { it.viewUId == uid }
                if (speakerIndex != -1) {
                    // During a presentation, the speaker is removed from the side strip's adapter
                    // and from speakerArrayList.
                    dcAgoraSmallVideoAdapter?.removeViewByPos(speakerIndex)
                    speakerArrayList.removeAt(speakerIndex)
                }
            }
        }else{
            // No presentation: the speaker is removed and the large grid is rebuilt from the
            // remaining list.
            val speakerIndex = speakerArrayList.indexOfFirst { it.viewUId == uid }
            if (speakerIndex != -1) {
                speakerArrayList.removeAt(speakerIndex)
                updateLargeRecyclerView(speakerArrayList)
            }
        }
        // The right-side indicator shows only with more than one speaker or a presentation; going
        // from 2 speakers to 1 hides it.
        if(speakerArrayList.size >1 || presentationArray.size>0){
            mRemoteContainer?.speakerpresenterright?.visibility = View.VISIBLE
        }else{
            mRemoteContainer?.speakerpresenterright?.visibility = View.GONE
        }
        // After the last speaker leaves, the container's children are removed and the header and
        // footer gradient is applied again 200 ms later.
        if(speakerArrayList.size == 0){
            Handler(Looper.getMainLooper()).postDelayed({
                mRemoteContainer?.removeAllViews()
                gradientWork()
            }, 200)

        }
        Log.e(TAG, "for end presentationArray.size "+presentationArray.size)
        Log.e(TAG, "for end speakerArrayList.size "+speakerArrayList.size)
        Log.e(TAG, "for end presentationArray.size "+presentationArray.size)
        Log.e(TAG, "for end speakerArrayList.size "+speakerArrayList.size)
        // One second after any removal the webinar status is requested; the response is only
        // logged.
        Handler(Looper.getMainLooper()).postDelayed({
            getDetailAPI()
        }, 1000)
    }




    /**
     * Detaches the button from any previous parent first, because a view can have only one parent.
     * It is then added to the container at the bottom right with 10dp margins. It stays hidden
     * while any activity is in picture-in-picture mode.
     */
    internal fun addFullScreenButtonChild() {
        Log.e(TAG,"addFullScreenButtonChild" +isAdded)
        isAdded = true
        var mActivity = ApplicationLifecycleManager.mActivity
        try {
            (fullScreenButton?.parent as? ViewGroup)?.removeView(fullScreenButton)
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        mRemoteContainer?.addView(fullScreenButton)
        if (!DCGlobalDataHolder.isAnyActivityInPipMode() ) {
            fullScreenButton?.visibility = View.VISIBLE
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val margin: Int = mActivity.resources.getDimensionPixelOffset(R.dimen._10dp)
        layoutParams.setMargins(margin, margin, margin, margin)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        fullScreenButton?.layoutParams = layoutParams
    }

    /**
     * Creates the RTM client for appId. An aborted connection state goes to reLoginToRtm, and an
     * RTM token that is about to expire triggers the same generateTokenApi fetch as the RTC token.
     * A creation failure is rethrown as RuntimeException and propagates out of initAgoraPlayer.
     */
    private fun initRTMClient() {
            try {
                mRtmClient = RtmClient.createInstance(
                    ApplicationLifecycleManager.mActivity,
                    appId,  object :RtmClientListener{
                        override fun onTokenExpired() {
                        }

                        override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) {
                        }

                        override fun onConnectionStateChanged(state: Int, reason: Int) {
                            if(RtmStatusCode.ConnectionState.CONNECTION_STATE_ABORTED == state){
                                reLoginToRtm(state)
                            }
                            Log.e(TAG,"onConnectionStateChanged "+state +"reason "+ reason)
                        }

                        override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
                        }

                        override fun onTokenPrivilegeWillExpire(token: String?) {
                            Log.e(TAG,"onTokenPrivilegeWillExpire")
                            reNewRTMToken()
                        }

                        private fun reNewRTMToken() {
                            generateTokenApi()
                        }
                    }
                )
            } catch (e: Exception) {
                Log.e(TAG, "RTM SDK initialization fatal error!")
                throw RuntimeException(
                    "You need to check the RTM initialization process."
                )
            }

    }

    private fun reLoginToRtm(uid: Int) {
        Log.e(TAG,"reLoginToRtm called" )
    }

    /**
     * Fetches tokens for webinarId, which must not be null here. On success it joins the RTC
     * channel, or renews its token if already joined, and logs in to RTM. Token-expiry callbacks
     * use this same path, so a renewal passes the new token to the joined channel.
     */
    private fun generateTokenApi() {
        Log.e(TAG,"generateTokenApi called")
        DCAgoraRepo.getToken(webinarId!!, 27, object : OnNetworkResponse {
            override fun onSuccess(value: Any?) {
                Log.e(TAG, "generateTokenApi onSuccess")
                // Renewal requires both a past join and a live connection. A token that arrives
                // after the connection dropped therefore performs a fresh join instead.
                if (joinCalled && mRtcEngine?.connectionState != Constants.CONNECTION_STATE_DISCONNECTED) {
                    mRtcEngine?.renewToken(appTokenRTC)
                } else {
                    joinChannel()
                }
                // RTM login is repeated after every fetch, whether the RTC token was renewed or a
                // join was made.
                loginRTM()
            }

            override fun onError(message: String?) {
                Log.e(TAG, "generateTokenApi onError " + message)
            }
        })
    }

    /**
     * Logs in to RTM with the stored token and user id; success and failure are only logged.
     */
    internal fun loginRTM() {
        mRtmClient?.login(appTokenRTM, udIDRTM, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                Log.e(TAG, "loginRTM onSuccess")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Log.e(TAG, "loginRTM onFailure " + errorInfo)
            }
        })
    }

    /**
     * A creation failure is rethrown as RuntimeException carrying the stack trace, which aborts
     * initAgoraPlayer.
     */
    private fun initializeEngine() {
        try {
            mRtcEngine = RtcEngine.create(ApplicationLifecycleManager.mActivity, appId, mRtcEventHandler)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
            throw RuntimeException(
                "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(
                    e
                )
            )
        }
    }

    private fun setUpAudioProfile() {
        try {
            Log.e(TAG, "setUpAudioProfile" +mRtcEngine.toString())
            mRtcEngine?.setAudioProfile(1, 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Live broadcasting with the audience role: this client receives the hosts' streams and does
     * not publish.
     */
    private fun setRole() {

        try {
            mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The engine must exist before the configuration calls, because each of them uses mRtcEngine?.
     * and would be skipped on null. The RTM client must exist before the token fetch, whose
     * success calls loginRTM. The fetch comes last so the join happens with the configuration
     * already applied.
     */
    private fun initEngineAndJoinChannel() {
        initializeEngine()
        initRTMClient()
        setLogFile()
        setRole()
        setUpAudioProfile()
        enableAudioIndication()
        setupVideoConfig()
        generateTokenApi()
    }

    /**
     * Applies the header and footer colours to the container; it does nothing until a colour model
     * is set.
     */
    private fun gradientWork() {
        Log.e(TAG,"gradientWork called" +colorBModel)
        if (colorBModel != null) {
            GlobalSetting.gradientWork(mRemoteContainer,colorBModel?.headerCode, colorBModel?.footerCode)
        }
    }

    /**
     * Entry point for a session. It stores the channel settings, replaces the container, status
     * maps and speaker list, creates the full-screen button and shows the progress bar. It then
     * registers the connectivity listener, starts the engine and token fetch, and fills the
     * sponsor list. webinarId must be non-null for the token fetch. An empty streamingType selects
     * the RTM lookup path in getUserData.
     */
    fun initAgoraPlayer(
        webinarId: Int?,
        channelName: String?,
        appToken: String?,
        appId: String?,
        bannerUrl: String?,
        appCertificate: String?,
        parentView: DCAgoraContainer?,
        colorBModel: DCColorCodeBModel?,
        sponsorArrayList: ArrayList<DCSponsorBModel>,
        streamingType: String = ""

    ) {
        Log.e(TAG,"initAgoraPlayer called")
        this.channelName = channelName
        this.mRemoteContainer = parentView
        isViewOnenInFullScreen = false
        this.bannerUrl = bannerUrl
        this.appCertificate = appCertificate
        this.colorBModel = colorBModel
        uIdArray = ArrayList<Int>()
        this.channelName = channelName
        isViewOnenInFullScreen = false
        this.bannerUrl = bannerUrl
        this.appCertificate = appCertificate
        this.colorBModel = colorBModel
        this.streamingType = streamingType
        uIdArray = ArrayList<Int>()
        this.appId = appId
        this.webinarId = webinarId
        videoStatus = HashMap<Int, Boolean>()
        audioStatus = HashMap<Int,Boolean>()
        errorStatus = HashMap<Int,Boolean>()
        currentActiveSpeakerUid = 0
        hashMapForViewType = HashMap<Int,String>()
        // A new button is made on each call; it appears only once addFullScreenButtonChild adds it
        // to the container.
        fullScreenButton = DCImageView(ApplicationLifecycleManager.mActivity)
        fullScreenButton?.setImageResource(R.drawable.ic_pip_full_screen_v1_5)
        fullScreenButton?.visibility =View.VISIBLE
        progressBar = parentView?.progressBar
        progressBar?.visibility = View.VISIBLE
        speakerArrayList = ArrayList<DCAgoraItemBModel>()
        this.sponsorArrayList = sponsorArrayList
        progressBar = parentView?.progressBar
        progressBar?.visibility = View.VISIBLE
        registerNetworkListner()
        initEngineAndJoinChannel()
        gradientWork()
        initSponsorArray()
    }

    /**
     * Shows the sponsors in a single-column grid; each call creates a new adapter for the current
     * sponsorArrayList.
     */
    private fun initSponsorArray( ) {
        val mAdapter = DCSponsorAdapter(sponsorArrayList)
        mRemoteContainer?.recylerViewSponsor?.layoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 1)
        mRemoteContainer?.recylerViewSponsor?.adapter = mAdapter
    }

    fun processViewOnOrientationChange(){
    }
    /**
     * Requests the webinar status with module type 27; the result is only logged.
     */
    private fun getDetailAPI() {
        Log.e(TAG,"getDetailApi Called"+webinarId )
        val detailRequestBiz = DcDocTalkBModel()
        detailRequestBiz.videoModuleType = 27
        detailRequestBiz.id = webinarId
        detailRequestBiz.getStatus(null, object : OnNetworkResponse {
            override fun onSuccess(value: Any?) {
                Log.e(TAG, "getDetailAPI onSuccess")
            }

            override fun onError(message: String?) {
                Log.e(TAG, "getDetailAPI onError " + message)
            }
        })
    }
    /**
     * Waits for the next layout pass of each grid container, then sets margin 0 on the large grid
     * and SMALL_RECYLER_VIEW_MARGIN_DP on the strip. Each listener removes itself, so it runs once
     * per call. The sponsor adapter is also rebuilt.
     */
    fun refreshRecylerView(){
        Log.e(TAG,"refreshRecylerView called " +speakerArrayList.size)
        mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Log.e(TAG,"refreshRecylerView recylerViewFullScreenLayout called")
                val margin = 0
                val lpLarge = mRemoteContainer?.recylerViewFullScreenLayout?.layoutParams as? RelativeLayout.LayoutParams
                if (lpLarge != null) {
                    lpLarge.setMargins(margin,margin, margin, margin)
                    mRemoteContainer?.recylerViewFullScreenLayout?.layoutParams = lpLarge
                }
            }
        })
        mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Log.e(TAG,"refreshRecylerView recylerViewSpeakerOnlyLayout called")
                val margin = DCGlobalUtil.convertDpToPixel(SMALL_RECYLER_VIEW_MARGIN_DP.toFloat())
                val lpSmall = mRemoteContainer?.recylerViewSpeakerOnlyLayout?.layoutParams as? LinearLayout.LayoutParams
                if (lpSmall != null) {
                    lpSmall.setMargins(margin,margin, margin, margin)
                    mRemoteContainer?.recylerViewSpeakerOnlyLayout?.layoutParams = lpSmall
                }
            }
        })
        initSponsorArray()
    }
    /**
     * Joins the channel with udIDRTC and sets joinCalled before the call. It then resumes the
     * minimized-state listener, which must not be null because of the !!.
     */
    internal fun joinChannel() {
        Log.e(TAG, "join channel appId"+appId)
        Log.e(TAG, "join channel appToken"+ !appTokenRTC.isNullOrBlank())
        Log.e(TAG, "join channel channelName"+channelName)
        if(appTokenRTC == null || appTokenRTC!!.isBlank()) appTokenRTC = null
        Log.e(TAG, "generateToken appToken value"+ (appTokenRTC != null))
        joinCalled  = true
        mRtcEngine?.joinChannel(appTokenRTC, channelName, "Extra Optional Data", udIDRTC)
        DCGlobalDataHolder.agoraCallBackMinimizedListner!!.onResume()
    }
    /**
     * Rejoins only if a join has happened before; it pairs with leaveChannelWithUnregisterNetwork.
     */
    fun reJoinChannelAndRegisterListner(){
        Log.e(TAG,"reJoinChannelAndRegisterListner joinCalled "+joinCalled)
        if(joinCalled){
            registerNetworkListner()
            rejoinChannel()
        }
    }
    /**
     * Stops the connectivity listener as well, so network changes cannot rejoin the channel.
     * joinCalled stays true, which lets reJoinChannelAndRegisterListner rejoin later.
     */
    fun leaveChannelWithUnregisterNetwork(){
        Log.e(TAG,"leaveChannelWithUnregisterNetwork  called" )
        leaveChannelOnly()
        unRegisterNetworkListner()
    }

    /**
     * The RTC channel is joined again through joinChannel and the RTM login is repeated.
     */
    private fun rejoinChannel() {
        Log.e(TAG,"rejoinChannel joinCalled "+joinCalled)
        if(joinCalled){
            Log.e(TAG, "join channel appId"+appId)
            Log.e(TAG, "join channel appToken"+ !appTokenRTC.isNullOrBlank())
            joinChannel()
            loginRTM()
        }
    }

    /**
     * Removes the DroidNet listener and drops both references; errors are printed and ignored.
     */
    private fun unRegisterNetworkListner() {
        Log.e(TAG,"unRegisterNetworkListner called" )
        try{
                mDroidNet?.removeInternetConnectivityChangeListener(mDroidLisnter)
                mDroidNet = null
                mDroidLisnter = null
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Reacts only to changes in connectivity. With joinCalled true, going from false to true
     * rejoins, and going from true to false leaves the channel. A repeated value does nothing.
     * previousConnectionState is updated on every report, even before any join.
     */
    private fun registerNetworkListner() {
        Log.e(TAG,"registerNetworkListner called" )
        mDroidNet = DroidNet.getInstance()
        mDroidLisnter = DroidListener { isConnected ->
            ApplicationLifecycleManager.mActivity.runOnUiThread {
                val prevConnectedValue = previousConnectionState
                    Log.e(
                        TAG,
                        "addInternetConnectivityListener called $isConnected previousConnectionState $prevConnectedValue joinCalled $joinCalled"
                    )
                    if (joinCalled && prevConnectedValue != isConnected) {
                        if (isConnected) {
                            rejoinChannel()
                        } else {
                            leaveChannelOnly()
                        }
                    }
                    previousConnectionState = isConnected
            }
        }
        mDroidNet?.addInternetConnectivityListener(mDroidLisnter)
    }

    /**
     * Creates and joins the RTM channel named channelName. If creation throws, the error is logged
     * and join runs on whatever mRtmChannel already held, which may be null.
     */
    private fun joinRTMChannel() {
        try {
            mRtmChannel = mRtmClient?.createChannel(channelName,  mRtmChannelListener)
        } catch ( e: RuntimeException) {
            Log.e(TAG,"Fails to create channel. Maybe the channel ID is invalid, or already in use. See the API Reference for more information.")
        }
        mRtmChannel?.join(object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) {
                Log.e(TAG, "joinRTMChannel onSuccess")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Log.e(TAG, "joinRTMChannel onFailure " + errorInfo)
            }
        })
    }

    /**
     * Leaves both RTM and RTC, clears the three name labels and empties all tiles. Each SDK call
     * has its own try, so a failed logout does not stop the RTC leave. joinCalled is kept so
     * reconnect logic can rejoin.
     */
    private fun leaveChannelOnly() {
        Log.e(TAG,"leaveChannelOnly  called" )
        DCGlobalDataHolder.agoraCallBackMinimizedListner!!.onPause()
        mRemoteContainer?.speakernameleft?.visibility= View.GONE
        mRemoteContainer?.speakernameleft?.text=""
        mRemoteContainer?.speakernameright?.visibility= View.GONE
        mRemoteContainer?.speakernameright?.text=""
        mRemoteContainer?.presentingname?.visibility= View.GONE
        mRemoteContainer?.presentingname?.text=""
        try {
            mRtmClient?.logout(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            mRtcEngine?.leaveChannel()
         } catch (ex: Exception) {
           Log.e(TAG,"leaveChannel ex",ex)
         }
        clearData()
    }

    /**
     * Empties the status maps and both tile lists and pushes empty lists to both adapters.
     * currentActiveSpeakerUid is left unchanged.
     */
    private fun clearData() {
        Log.e(TAG,"clear Data Called "+dcAgoraVideoAdapter)
        videoStatus.clear()
        audioStatus.clear()
        errorStatus.clear()
        speakerArrayList.clear()
        presentationArray.clear()
        dcAgoraVideoAdapter?.updateList(ArrayList())
        dcAgoraSmallVideoAdapter?.updateList(ArrayList())
    }

    /**
     * Builds a tile for uid with a new render view and flags taken from the status maps, then
     * places it in one of three cases. If both lists are empty, it becomes the only tile in the
     * large grid. A presentation that arrives while others exist replaces slot 0 and sends
     * speakers to the strip. A speaker is added or replaced by uid. Afterwards the right-side
     * indicator and the large grid margin are updated.
     */
    internal fun adjustViews(isPresentationLayer:Boolean, uid: Int, userName: String?, customId: String?){
        Log.e(TAG, "adjustViews called" + isPresentationLayer)
        val surfaceView = getStreamView(uid)
        isOBSStreamingOFF = false
        var isVideoOn =false
        videoStatus.forEach { (key, value) ->
            Log.e(TAG, "videoStatus " + key + " = " + value)
            if(key == uid && value == true){
                isVideoOn = true
            }
        }
        var isAudioOn = false
        audioStatus.forEach { (key, value) ->
            Log.e(TAG, "audioStatus " + key + " = " + value)
            if(key == uid && value == true){
                isAudioOn = true
            }
        }
        val playerModel = DCAgoraItemBModel(isVideoOn, isAudioOn, uid, userName, customId, false, isPresentationLayer, surfaceView, false)
        Log.e(TAG,"adjustViews presentationArray size "+presentationArray.size+" isPreset "+isPresentationLayer+" speaker size " +speakerArrayList.size)
        // First tile: a presentation or a speaker fills the large grid. Without sponsors the grid
        // takes full width; with sponsors the split layout is used.
        if(speakerArrayList.size == 0 && presentationArray.size ==0){
            Log.e(TAG,"adjustViews if adjust called")
            if(isPresentationLayer){
                if(presentationArray.size == 0){
                    presentationArray.add(playerModel)
                }else{
                    presentationArray.set(0,playerModel)
                }
                updateLargeRecyclerView(presentationArray)
            }else{
                speakerArrayList.add(0,playerModel)
                updateLargeRecyclerView(speakerArrayList)
            }
            Log.e(TAG,"layout setting before")
            if(sponsorArrayList.isEmpty()){
                setToLeft()
            }else{
                setToRight()
            }
            Log.e(TAG,"layout setting after")
        }else{
            Log.e(TAG,"adjustViewselse adjust called")
            if(isPresentationLayer){
                Log.e(TAG,"adjustViews if isPresentationLayer adjust called K1349"+DCLocale.getInstance().k1349)
                Log.e(TAG,"adjustViews if isPresentationLayer adjust called K100"+DCLocale.getInstance().k100)
                // The speaker whose customId equals the presentation's customId is marked as
                // presenting and named in the presenting label.
                for (speaker in speakerArrayList) {
                    if(customId.equals(speaker.customId)){
                        speaker.isSpeakerPresenting = true
                        mRemoteContainer?.presentingname?.text= speaker.userName
                        mRemoteContainer?.presentingname?.visibility= View.VISIBLE
                        mRemoteContainer?.speakernameleft?.visibility= View.GONE
                        Log.e(TAG,"speaker.isSpeakerPresenting true")
                        break
                    }
                }
                if(presentationArray.size == 0){
                    presentationArray.add(playerModel)
                }else{
                    presentationArray.set(0,playerModel)
                }
                setToRight()
                speakerArrayList.forEach{ Log.e(TAG,"sort before customId "+it.customId +" isSpeakerPresenting"+it.isSpeakerPresenting +" udid "+it.viewUId)}
                // Stable reorder that puts presenting speakers first. For example, speakers [A, B]
                // where only B is presenting become [B, A], so B leads the strip. The sorted list
                // replaces speakerArrayList, and the strip is filled from it.
                val sortedSpeakerArray =  ArrayList<DCAgoraItemBModel>()
                speakerArrayList.forEach { if(it.isSpeakerPresenting){
                    sortedSpeakerArray.add(it)
                }  }
                speakerArrayList.forEach { if(!it.isSpeakerPresenting){
                    sortedSpeakerArray.add(it)
                }  }
                Log.e(TAG,"temparray size "+sortedSpeakerArray.size)
                Log.e(TAG,"speakerArrayList before size "+speakerArrayList.size)
                speakerArrayList.clear()
                speakerArrayList =  ArrayList<DCAgoraItemBModel>()
                speakerArrayList = sortedSpeakerArray
                Log.e(TAG,"speakerArrayList after size "+speakerArrayList.size)
                speakerArrayList.forEach{ Log.e(TAG,"sort after customId "+it.customId+ " isSpeakerPresenting "+it.isSpeakerPresenting+" udid "+it.viewUId) }
                updateLargeRecyclerView(presentationArray)
                updateSmallRecyclerView(speakerArrayList)
            }else{
                Log.e(TAG,"adjustViews else isPresentationLayer adjust called "+speakerArrayList.size +" presnt array "+presentationArray.size)
                // Speakers are placed only while fewer than 7 are listed. At 7, a call for a new
                // uid, or for one already listed, leaves both lists unchanged.
                if(speakerArrayList.size < 7 ){
                    if(presentationArray.isEmpty()){
                        if(sponsorArrayList.isEmpty()){
                            setToLeft()
                        }else{
                            setToRight()
                        }
                    }else{
                        setToRight()
                    }
                    // Finds an existing entry for uid so a repeated call replaces it in place
                    // instead of adding a duplicate.
                    var tempIndex : Int = -1
                    speakerArrayList.forEachIndexed { index, dcAgoraItemBModel ->
                        if(dcAgoraItemBModel.viewUId == uid){
                            tempIndex = index
                        }
                    }
                    Log.e(TAG,"adjustViews positionToReplace "+tempIndex)
                    if(tempIndex != -1){
                        speakerArrayList.set(tempIndex,playerModel)
                    }else{
                        speakerArrayList.add(playerModel)
                    }
                    // With a presentation showing, the new speaker is checked against it by
                    // customId. A match is marked as presenting with the localized prefix before
                    // the name, and the list is reordered the same way.
                    if(presentationArray.size > 0 ){
                        for (presentation in presentationArray) {
                            if(customId.equals(presentation.customId)){
                                for (speaker in speakerArrayList) {
                                    if(speaker.customId.equals(customId)){
                                        speaker.isSpeakerPresenting = true
                                        mRemoteContainer?.presentingname?.text= "${DCLocale.getInstance().k1349} ${speaker.userName}"
                                        mRemoteContainer?.presentingname?.visibility= View.VISIBLE
                                        mRemoteContainer?.speakernameleft?.visibility= View.GONE
                                        break
                                    }
                                }
                                Log.e(TAG,"speaker.isSpeakerPresenting true")
                                break
                            }
                        }
                        speakerArrayList.forEach{  Log.e(TAG,"sort before customId "+it.customId +" isSpeakerPresenting"+it.isSpeakerPresenting +" udid "+it.viewUId)}
                        val sortedSpeakerArray =  ArrayList<DCAgoraItemBModel>()
                        speakerArrayList.forEach { if(it.isSpeakerPresenting){
                            sortedSpeakerArray.add(it)
                        }  }
                        speakerArrayList.forEach { if(!it.isSpeakerPresenting){
                            sortedSpeakerArray.add(it)
                        }  }
                        Log.e(TAG,"temparray size "+sortedSpeakerArray.size)
                        Log.e(TAG,"speakerArrayList before size "+speakerArrayList.size)
                        speakerArrayList.clear()
                        speakerArrayList =  ArrayList<DCAgoraItemBModel>()
                        speakerArrayList = sortedSpeakerArray
                    }
                    Log.e(TAG,"adjustViews speakerArrayList after size "+speakerArrayList.size + " presentationArray "+ presentationArray.size)
                    if(presentationArray.size == 0){
                        updateLargeRecyclerView(speakerArrayList)
                    }else{
                        updateSmallRecyclerView(speakerArrayList)
                    }

                }
            }
        }
        // The indicator is hidden for a single speaker with no presentation and shown otherwise.
        if(speakerArrayList.size <= 1 && presentationArray.isEmpty() ){
            mRemoteContainer?.speakerpresenterright?.visibility = View.GONE
        }else{
            mRemoteContainer?.speakerpresenterright?.visibility = View.VISIBLE
        }
        var params : ViewGroup.LayoutParams? = mRemoteContainer?.recylerViewFullScreenLayout?.layoutParams
        var lpLarge : RelativeLayout.LayoutParams ? = params as? RelativeLayout.LayoutParams
        // 8dp margin around the large grid when several speakers share it; 0 when a presentation
        // fills it or only one speaker is shown.
        val margin : Int = if(presentationArray.size == 0 && speakerArrayList.size>1){
            DCGlobalUtil.convertDpToPixel(8F)
        }else{
            DCGlobalUtil.convertDpToPixel(0F)
        }
        lpLarge?.setMargins(margin,margin, margin, margin)
        mRemoteContainer?.recylerViewFullScreenLayout?.layoutParams = lpLarge
    }

    /**
     * Clears the strip adapter and, after the next layout pass, fills it from arrayList and sets
     * the tile height. The list is read when the pass runs, so changes made before then are
     * included. Rows are floor(sqrt(n)) with a minimum of 1, and the height is h/rows - 8. With 12
     * or more items the height is fixed at 480. Otherwise, when the height does not divide h, it
     * is reduced by 3, 2 or 1: by 3 if h is odd, by 2 if h is not a multiple of 3, by 1 if h is
     * not a multiple of 4, using the first test that holds.
     */
    private fun updateSmallRecyclerView(arrayList: ArrayList<DCAgoraItemBModel>){
        Log.e(TAG,"initSpeakerTestArray called")
        dcAgoraSmallVideoAdapter?.clearList()
        val countRecylerview = mRemoteContainer?.recylerViewSpeakerOnly?.itemDecorationCount
        Log.e(TAG,"setUpSpeakerVideoArray decorationCount called "+countRecylerview)
        DCGlobalUtil.convertDpToPixel(DCAgoraVideoManagerNew.SMALL_RECYLER_VIEW_MARGIN_DP.toFloat())
        if (countRecylerview != null) {
            countRecylerview.toInt()
        }
        mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mRemoteContainer?.recylerViewSpeakerOnlyLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Log.e(TAG,"initSpeakerTestArray recylerViewSpeakerOnlyLayout called")
                val margin = DCGlobalUtil.convertDpToPixel(SMALL_RECYLER_VIEW_MARGIN_DP.toFloat())
                val h = mRemoteContainer?.recylerViewSpeakerOnlyLayout?.measuredHeight ?: 0
                val w = mRemoteContainer?.recylerViewSpeakerOnlyLayout?.measuredWidth ?: 0
                var noOfRows = Math.sqrt(arrayList.size.toDouble()).toInt()
                if (noOfRows == 0) noOfRows = 1
                // Example: 5 tiles with h 600 give 2 rows and 292; 600 is even and a multiple of 3
                // and 4, so it stays 292. With h 601 and 4 tiles, 292 becomes 289 because 601 is
                // odd.
                var editedHeight = h / noOfRows - 8
                if (arrayList.size >= 12) {
                    editedHeight = 480
                } else if (editedHeight != 0 && h % editedHeight != 0) {
                    when {
                        h % 2 != 0 -> editedHeight -= 3
                        h % 3 != 0 -> editedHeight -= 2
                        h % 4 != 0 -> editedHeight -= 1
                    }
                }
                arrayList.forEachIndexed { index, element ->
                    dcAgoraSmallVideoAdapter?.updateView(index, element)
                }
                dcAgoraSmallVideoAdapter?.updateHeightWidth(editedHeight, w, margin)
            }
        })
    }

    /**
     * Number of rows needed for the list at numOfColumns per row, rounded up: 5 items in 2 columns
     * give 3 rows, and an empty list gives 0. numOfColumns must be positive, or the loop never
     * ends for a non-empty list; updateLargeRecyclerView maps 0 to 1.
     */
    internal fun getMaxRows(arrayList: ArrayList<DCAgoraItemBModel>, numOfColumns: Int): Int {
        var size = arrayList.size
        var rows = 0
        while (size > 0) {
            size -= numOfColumns
            rows++
        }
        return rows
    }

    /**
     * Shows the large area and clears its adapter, then after the next layout pass sizes and fills
     * it. The margin is taken from the current lists, not from arrayList. The height per row is h
     * divided by the row count plus one, or 480 for 12 or more tiles. The width per column is w
     * divided by NUM_COLUMNS_LAND, where 0 counts as 1. Without an adapter the pass returns before
     * changing anything.
     */
    private fun updateLargeRecyclerView(arrayList: ArrayList<DCAgoraItemBModel>){
        Log.e(TAG,"updateLargeRecyclerView called " +arrayList.size)
        mRemoteContainer?.parentFullLayout?.visibility = View.VISIBLE
        mRemoteContainer?.recylerViewFullScreenLayout?.visibility = View.VISIBLE
        dcAgoraVideoAdapter?.clearList()
        mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mRemoteContainer?.recylerViewFullScreenLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Log.e(TAG,"updateLargeRecyclerView onGlobalLayout called")
                val margin : Int = if(presentationArray.size == 0 && speakerArrayList.size>1 ){
                    DCGlobalUtil.convertDpToPixel(LARGE_RECYLER_VIEW_MARGIN_DP.toFloat())
                }else{
                    0
                }
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val h = mRemoteContainer?.recylerViewFullScreenLayout?.measuredHeight ?: 0
                val w = mRemoteContainer?.recylerViewFullScreenLayout?.measuredWidth ?: 0
                val dcAgoraGridAdapter = dcAgoraVideoAdapter ?: return
                val numColumns = if (dcAgoraGridAdapter.NUM_COLUMNS_LAND == 0) 1 else dcAgoraGridAdapter.NUM_COLUMNS_LAND
                var noOfRows = getMaxRows(arrayList, numColumns)
                Log.e(TAG, "updateLargeRecyclerView" + "size" + arrayList.size)
                Log.e(TAG, "updateLargeRecyclerView presentationarray h" + h)
                Log.e(TAG, "updateLargeRecyclerView presentationarray w" + w)
                if (noOfRows == 0) noOfRows = 1
                // One row is added beyond those needed. With 3 tiles, 2 columns and h 720, that
                // gives 2+1 = 3 rows of 240 each.
                noOfRows++
                Log.e(TAG, "updateLargeRecyclerView notify")
                params.setMargins(margin, margin, margin, margin)
                // New WRAP_CONTENT params replace the existing ones, so any earlier alignment
                // rules on this view are dropped.
                mRemoteContainer?.recylerViewFullScreenLayout?.layoutParams = params
                dcAgoraGridAdapter.updateList(ArrayList(arrayList))
                val heightEdited = if (arrayList.size >= 12) {
                    480
                } else {
                    h / noOfRows
                }
                dcAgoraGridAdapter.updateHeightWidth(heightEdited, w / numColumns, margin)
            }
        })
    }

    /**
     * Hides the speaker strip and gives the large area weight 5 with width 0, so its width comes
     * from the weights of the parent LinearLayout.
     */
    private fun setToLeft() {
        Log.e(TAG,"change setToLeft")
        mRemoteContainer?.recylerViewSpeakerOnlyLayout?.visibility = View.GONE
        val parentLayoutParams : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentLayoutParams.weight = 5F
        mRemoteContainer?.parentFullLayout?.layoutParams = parentLayoutParams
    }

    /**
     * Shows the strip with weight 1 and the large area with weight 4. If they are the only
     * weighted children, the large area gets four fifths of the width, and the strip also gets
     * LARGE_RECYLER_VIEW_MARGIN_DP margins.
     */
    private fun setToRight(){
        Log.e(TAG,"change setToRight")
        mRemoteContainer?.recylerViewSpeakerOnlyLayout?.visibility = View.VISIBLE
        val parentLayoutParams : LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentLayoutParams.weight = 4F
        mRemoteContainer?.parentFullLayout?.layoutParams = parentLayoutParams
        val speakerLayout: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val margin = DCGlobalUtil.convertDpToPixel(
            DCAgoraVideoManagerNew.LARGE_RECYLER_VIEW_MARGIN_DP.toFloat()
        )
        speakerLayout.weight = 1f
        speakerLayout.setMargins(margin, margin, margin, margin)
        mRemoteContainer?.recylerViewSpeakerOnlyLayout?.layoutParams = speakerLayout
    }


    /**
     * Wraps a new SurfaceView in a FrameLayout and binds the remote uid to it with
     * setupRemoteVideo, so each call moves that uid's video to the new surface. It returns null if
     * creation fails, and the tile then has no view.
     */
    private fun getStreamView(uid: Int): FrameLayout? {
        try {
            var layout = FrameLayout(ApplicationLifecycleManager.mActivity)
            var mRenderedView: SurfaceView = RtcEngine.CreateRendererView(ApplicationLifecycleManager.mActivity)
            Log.e(TAG,"renderedView"+mRenderedView)
            layout.addView(mRenderedView)
            mRtcEngine?.setupRemoteVideo(VideoCanvas(mRenderedView, 2, uid))
            return layout
        }catch (ex:Exception){
            ex.printStackTrace()
            return  null
        }
    }

    /**
     * Changes the camera flag of the speaker with uId and redraws it at the same index in the
     * adapter currently showing speakers. Presentation entries are never changed here, and nothing
     * happens when the flag is unchanged.
     */
    private fun updateVideoView(uId: Int,isVideoEnable : Boolean){
        Log.e(TAG, "updateVideoView speakerArrayList "+speakerArrayList.size +" presentationArray "+presentationArray.size)

        for(i in 0..speakerArrayList!!.size-1){
            if(speakerArrayList!!.get(i).viewUId == uId){
                Log.e(TAG, "updateVideoView uId"+uId+" iscameraOn"+speakerArrayList!!.get(i).isCameraOn +"   username "+speakerArrayList!!.get(i).userName +" isVideoEnable "+isVideoEnable)
                if(speakerArrayList!!.get(i).isCameraOn!= isVideoEnable) {
                    (speakerArrayList!!.get(i)).isCameraOn  = isVideoEnable
                    if (presentationArray.isEmpty()) {
                        dcAgoraVideoAdapter?.updateView(i,speakerArrayList!!.get(i))
                    } else {
                        dcAgoraSmallVideoAdapter?.updateView(i,speakerArrayList!!.get(i))
                    }
                    break
                }
            }
        }
    }

    /**
     * Changes the audio flag of the speaker with uId and notifies that uid's onAudioStateChange
     * listener to refresh and pass the new state to onRemove. Nothing happens when the flag is
     * unchanged.
     */
    private fun updateAudioView(uId: Int,isAudioEnable : Boolean){
        Log.e(TAG, "updateAudioView speakerArrayList " +speakerArrayList.size )
        for(i in 0..speakerArrayList!!.size-1){
            if(speakerArrayList!!.get(i).viewUId == uId && speakerArrayList!!.get(i).isAudioOn != isAudioEnable){
                (speakerArrayList!!.get(i)).isAudioOn  = isAudioEnable
                if(presentationArray.isEmpty()){
                    speakerArrayList.set(i,  (speakerArrayList!!.get(i)))
                    DCGlobalDataHolder.onAudioStateChange[uId]?.onRefresh()
                    DCGlobalDataHolder.onAudioStateChange[uId]?.onRemove(isAudioEnable)
                }else{
                    speakerArrayList.set(i,  (speakerArrayList!!.get(i)))
                    DCGlobalDataHolder.onAudioStateChange[uId]?.onRefresh()
                    DCGlobalDataHolder.onAudioStateChange[uId]?.onRemove(isAudioEnable)
                }
                break
            }
        }
    }



    /**
     * For OBS streams, the uid is added at once as a speaker with an empty name and the uid as
     * customId, and OBS_UDID remembers it. Otherwise the tile is added only after the RTM
     * user-attribute request for the uid succeeds. The tile is built from the uid alone, and a
     * negative uid becomes a presentation. On failure no tile is added until a later callback asks
     * again.
     */
    fun getUserData(uid : Int){
        Log.e(TAG, "getUserData:" +streamingType)
        if(streamingType.equals("obs")){
            OBS_UDID = uid
            adjustViews(false, uid, "",""+uid)
        }else{
            Log.e(TAG, "getUserData uid "+uid)
            mRtmClient?.getUserAttributes(uid.toString(), object : ResultCallback<List<RtmAttribute>> {
                override fun onSuccess(attributes: List<RtmAttribute>?) {
                    // RTM results arrive off the UI thread, and adjustViews changes views, so the
                    // call is posted.
                    ApplicationLifecycleManager.mActivity.runOnUiThread {
                        adjustViews(numberIsNegative(uid), uid, "", "" + uid)
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    Log.e(TAG, "getUserData onFailure " + errorInfo)
                }
            })
        }

    }

    /**
     * Gives every item the same space on all four sides, in pixels, so neighbouring items end up
     * twice that apart: space 4 leaves 8 px between them.
     */
    class SpacesItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
        private val space: Int
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
                outRect.left = space
                outRect.right = space
                outRect.bottom = space
                outRect.top = space
        }

        init {
            this.space = space
        }
    }
}
