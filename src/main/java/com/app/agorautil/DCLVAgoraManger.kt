/*
 * Creates Agora RTC (audio/video) and RTM (messaging) engines, registers them in the shared lists
 * in DCLVAgoraRepo, and routes later commands to the engines whose appId matches by scanning those
 * lists. initRTCEngine and initRTMEngine wrap the caller's listener in an adapter that forwards
 * callbacks. The two engines of one appId are also linked: a remote user joining RTC makes the RTM
 * engine fetch that user's data, and an RTM JoinChanne callback starts the RTC channel join. Most
 * RTC commands first match the appId and then look for channelName in that engine's channel list.
 * isVideoOn and isAudioOn read only the most recently created RTC engine, so initRTCEngine must
 * run before them.
 */
package com.app.agorautil

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.app.agorautil.base.DCLVAgoraEngineBase
import com.app.agorautil.bmodel.DCLVAgoraChannel
import com.app.agorautil.interfaces.OnAgoraRTCListener
import com.app.agorautil.interfaces.OnAgoraRTMListener
import com.app.agorautil.repo.DCLVAgoraRepo
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmMessage
import org.json.JSONException

class DCLVAgoraManger {
    /**
     * Assigned only by initRTCEngine; because it is lateinit, reading it before that call throws.
     */
    lateinit var context: Activity

    private val TAG = DCLVAgoraManger::class.java.simpleName

    /**
     * Holds the engine from the latest initRTCEngine call; earlier engines remain reachable only
     * through DCLVAgoraRepo.arrRtcEngineList.
     */
    var DCLVAgoraRTC: DCLVAgoraRTC? = null
    /**
     * Holds the engine from the latest initRTMEngine call, in the same way as the RTC field above.
     */
    internal var DCLVAgoraRTM: DCLVAgoraRTM? = null


    /**
     * Scans the whole list without breaking, so when several engines share an appId the last one
     * added wins. Returns null when none matches.
     */
    private fun getRTCEngine(appId: String?): DCLVAgoraRTC? {
        var rtcEngine: DCLVAgoraRTC? = null
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                rtcEngine = engin
            }
        }
        return rtcEngine
    }

    /**
     * Same lookup as getRTCEngine over the RTM list: the last engine added for the appId is
     * returned, or null if there is none.
     */
    private fun getRTMEngine(appId: String?): DCLVAgoraRTM? {
        var rtmEngine: DCLVAgoraRTM? = null
        for (engin in DCLVAgoraRepo.arrRTMEngineList) {
            if (engin is DCLVAgoraRTM && engin.appId.equals(appId)) {
                rtmEngine = engin
            }
        }
        return rtmEngine
    }

    /*it is used to destroy rtc engine*/
    fun destoryRTCEngine(appId: String?) {
        Log.e(
            TAG,
            "destoryRTCEngine called arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + " "
        )
        // Every engine with this appId is destroyed, not just the first. The DCLVAgoraRTC field is
        // not cleared here.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                engin.destroyEngine()
            }
        }
    }


    /*it is used to initialize rtc engine*/
    fun initRTCEngine(
        context: Activity, appId: String?, appTokenRTC: String?, channelName: String?,
        udIDRTC: Long, isEnableVideo: Boolean, isEnableAudio: Boolean,
        onAgoraRTCListener: OnAgoraRTCListener,
    ) {
        this.context = context

        // Each call builds a new engine and replaces the field. A previous engine is not
        // destroyed, so calling twice with one appId leaves two registered engines.
        this.DCLVAgoraRTC = DCLVAgoraRTC()
        // The adapter calls super and then the caller's listener for each callback, except
        // onUserChannelJoin and onFirstRemoteVideoDecoded, which the caller never receives from
        // here.
        this.DCLVAgoraRTC?.initializeEngine(
            context,
            appId, appTokenRTC, channelName, udIDRTC, isEnableVideo, isEnableAudio,
            object : OnAgoraRTCListener() {
                override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                    super.onJoinChannelSuccess(channel, uid, elapsed)
                    onAgoraRTCListener.onJoinChannelSuccess(channel, uid, elapsed)
                }

                override fun onUserChannelJoin(
                    uid: Int,
                    width: Int,
                    height: Int,
                    elapsed: Int,
                    streamView: FrameLayout,
                ) {
                    super.onUserChannelJoin(uid, width, height, elapsed, streamView)
                    // Instead of forwarding the join, this asks the RTM engine of the same appId
                    // to load the user's data for this view. If no RTM engine exists for that
                    // appId, the join is dropped silently.
                    getRTMEngine( appId)?.getUserData(uid,streamView)


                }

                override fun onFirstRemoteVideoDecoded(
                    uid: Int,
                    width: Int,
                    height: Int,
                    elapsed: Int,
                    streamView: FrameLayout,
                ) {
                    super.onFirstRemoteVideoDecoded(
                        uid,
                        width,
                        height,
                        elapsed,
                        streamView
                    )

                }

                override fun updateVideoState(uid: Int, isVideoEnabled: Boolean) {
                    super.updateVideoState(uid, isVideoEnabled)
                    onAgoraRTCListener.updateVideoState(uid, isVideoEnabled)
                }

                override fun updateAudioState(uid: Int, isAudioEnabled: Boolean) {
                    super.updateAudioState(uid, isAudioEnabled)
                    onAgoraRTCListener.updateAudioState(uid, isAudioEnabled)
                }


                override fun drawVideoFrame(uid: Int) {
                    super.drawVideoFrame(uid)
                    onAgoraRTCListener.drawVideoFrame(uid)
                }

                override fun removeActiveSpeaker(uid: Int) {
                    super.removeActiveSpeaker(uid)
                    onAgoraRTCListener.removeActiveSpeaker(uid)

                }

                override fun updateActiveSpeaker(uid: Int) {
                    super.updateActiveSpeaker(uid)
                    onAgoraRTCListener.updateActiveSpeaker(uid)
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    super.onUserOffline(uid, reason)
                    onAgoraRTCListener.onUserOffline(uid, reason)
                }

            })
        // Registered after initializeEngine returns; the !! relies on the field assigned just
        // above.
        DCLVAgoraRepo.arrRtcEngineList.add(DCLVAgoraRTC!!)
    }

    //it is used to initialize rtm engine
    fun initRTMEngine(
        context: Activity, appId: String?, appTokenRTM: String?, channelName: String?, udIDRTM: String,
        onAgoraRTMListener: OnAgoraRTMListener
    ) {
        // The udIDRTM and channelName arguments are passed to initilaizeEngine in a different
        // order from this method's parameters.
        DCLVAgoraRTM = DCLVAgoraRTM()
        DCLVAgoraRTM?.initilaizeEngine(context, appId, appTokenRTM, udIDRTM, channelName,
            object : OnAgoraRTMListener() {
                override fun loginSuccess() {
                    onAgoraRTMListener.loginSuccess()
                }

                override fun loginFailure() {
                    onAgoraRTMListener.loginFailure()
                }

                override fun getUserDataSuccess(
                    uId: Int, isPresenter: Boolean,
                    name: String?, agoraRtmUserId: String?,
                    streamLayout: FrameLayout, description: String?
                ) {
                    onAgoraRTMListener.getUserDataSuccess(
                        uId,
                        isPresenter,
                        name,
                        agoraRtmUserId,
                        streamLayout,
                        description
                    )
                }

                // The @Throws only declares the exception for Java callers; this override just
                // forwards.
                @Throws(JSONException::class)
                override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
                    onAgoraRTMListener.onMessageReceived(message, fromMember)
                }

                // Joins the RTC channel of the same app id, then notifies the caller.
                override fun JoinChanne() {
                    // appId is captured from initRTMEngine's parameter. If initRTCEngine has not
                    // run for it, the ?. call skips the join and the caller is still notified.
                    getRTCEngine(appId)?.joinChannel()
                    onAgoraRTMListener.JoinChanne()
                }

            })
        // Added to the shared list so that the lookups, logout and leave methods can find it by
        // appId.
        DCLVAgoraRepo.arrRTMEngineList.add(DCLVAgoraRTM!!)
    }


    /*it is used to get video mute unmute status*/
    fun isVideoOn(uId: Int): Boolean {
        // Ignores appId and uses only the latest RTC engine. The !! below throws if initRTCEngine
        // has never been called.
        val status = DCLVAgoraRTC?.isVideoOn(uId)
        return status!!
    }

    /*it is used to get audio mute unmute status*/
    fun isAudioOn(uId: Int): Boolean{
        // Same as isVideoOn: it uses the latest RTC engine and throws if there is none.
        val status = DCLVAgoraRTC?.isAudioOn(uId)
        return status!!
    }


    /*it is used to join channel*/
    fun joinChannel(appId: String?) {
        Log.e(TAG, "")
        // Does nothing if no RTC engine exists for appId.
        getRTCEngine(appId)?.joinChannel()
    }

    /*it is used to leave channel*/
    fun leaveRTCChannels(appId: String?, channelName: String?) {
        Log.e(
            TAG,
            "leaveRTCChannels  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // channelName only decides whether to call leaveChannel, which takes no argument. The
        // inner loop does not break, so a name listed twice triggers two calls.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "leaveRTCChannels channelName " + channel.channelId)
                    // The !! throws if any channel in the list has a null channelId, even one
                    // checked before the match.
                    if (channel.channelId!! == channelName) {
                        engin.leaveChannel()
                    }
                }
            }
        }
    }

    /*it is used to leave rtm channel*/
    fun leaveRTMChannel(appId: String?, channelName: String?) {
        Log.e(
            TAG,
            "leaveRTMChannels  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        for (engin in DCLVAgoraRepo.arrRTMEngineList) {
            if (engin is DCLVAgoraRTM && engin.appId.equals(appId)) {
                // An engine with no current channel matches only when channelName is null.
                if (engin.mRtmChannel?.id == channelName) {
                    engin.leaveChannel()
                    // Stops after the first matching engine, unlike the RTC loops, which visit
                    // every match.
                    break
                }
            }
        }
    }

    /*it is used to enable disable audio*/
    fun localAudioMuteUnMute(appId: String?, channelName: String?, isEnable: Boolean) {
        Log.e(
            TAG,
            "localAudioEnableDisbale  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // Example: appId "x" with channels [c1, c2] and channelName "c2" logs c1, then c2, and
        // calls the engine-wide mute once. With no matching channel, nothing changes.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "localAudioMuteUnMute channelName " + channel.channelId)
                    if (channel.channelId!! == channelName) {
                        engin.localAudioMuteUnMute(isEnable)
                    }
                }
            }
        }
    }


    /*it is used to enable disable video*/
    fun localVideoMuteUnmute(appId: String?, channelName: String?, isEnable: Boolean) {
        Log.e(
            TAG,
            "localVideoMuteUnmute  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // Same appId and channel matching as localAudioMuteUnMute. The video toggle applies to the
        // whole engine, once per matching channel entry.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "localVideoMuteUnmute channelName " + channel.channelId)
                    if (channel.channelId!! == channelName) {
                        engin.localVideoMuteUnmute(isEnable)
                    }
                }
            }
        }
    }

    /*it is used to enable disable speaker*/
    fun localSpeakerEnableDisable(appId: String?, channelName: String?, isEnable: Boolean) {
        Log.e(
            TAG,
            "localVideoEnableDisbale  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // Same matching pattern; the speaker toggle is engine-wide and runs once per channel entry
        // named channelName.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "localVideoEnableDisbale channelName " + channel.channelId)
                    if (channel.channelId!! == channelName) {
                        engin.localSpeakerEnableDisable(isEnable)
                    }
                }
            }
        }
    }



    /*it is used to switch camera*/
    fun localSwitchCamera(appId: String?, channelName: String) {
        Log.e(
            TAG,
            "localSwitchCamera  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // Same matching pattern; switching runs once for each channel entry equal to channelName,
        // so a duplicated entry switches twice.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "localSwitchCamera channelName " + channel.channelId)
                    if (channel.channelId!! == channelName) {
                        engin.localSwitchCamera()
                    }
                }
            }
        }
    }

    /**
     * Logs each RTM engine's appId, then logs out every engine whose appId matches, without
     * stopping at the first.
     */
    fun logoutRTMClient(appId: String?) {
        Log.e(TAG, "logoutRTMClient appId $appId")
        for (engin in DCLVAgoraRepo.arrRTMEngineList) {
            if (engin is DCLVAgoraRTM) {
                Log.e(TAG, "logoutRTMClient engineappId " + engin.appId)
                if (engin.appId == appId)
                    engin.logOut()
            }
        }
    }

    /**
     * Forwards the permission result to the latest RTC engine for appId and is ignored when there
     * is none.
     */
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
        appId: String
    ) {
        Log.e(TAG, "onRequestPermissionsResult called")
        getRTCEngine(appId)?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            appId
        )
    }


    /**
     * When an RTM engine exists, only its login is redone and RTC is not touched here. Otherwise
     * the RTC engine rejoins directly.
     */
    fun rejoinChannel(appId: String?) {
        Log.e(TAG, "rejoinChannel joinCalled")
        val rtmEngine = getRTMEngine(appId)
        if (rtmEngine != null) {
            rtmEngine.loginRTM()
        } else {
            // The non-null cast throws if no RTC engine exists for appId either.
            val rTCAppId = getRTCEngine(appId) as DCLVAgoraRTC
            rTCAppId.rejoinChannel()
        }

    }

    // Hands the RTM engine's client and channel for this appId to DCLVUtil, then sends the score
    // after a delay.
    fun sendChannelMessage(appId: String?, channelName: String?, msg: String?) {
        // Does nothing when no RTM engine exists for this appId. The safe cast leaves mRtmClient
        // null if the engine object is not an RtmClient.
        val rtmEngine = getRTMEngine(appId) ?: return
        DCLVUtil.mRtmClient = rtmEngine.agoraEngineObject as? RtmClient
        DCLVUtil.mRtmChannel = rtmEngine.mRtmChannel
        // The send runs 4000 ms later on the main looper, and nothing here cancels it. Repeated
        // calls post repeated sends.
        Handler(Looper.getMainLooper()).postDelayed({
            DCLVUtil.sendMyScore(true)
        }, 4000)

    }

    fun setEnableSpeakerphone(appId: String?, channelName: String, isEnable: Boolean) {
        Log.e(
            TAG,
            "setEnableSpeakerphone  arrRtcEngineList size ${DCLVAgoraRepo.arrRtcEngineList.size} appId " + appId + "  channelName " + channelName
        )
        // Same appId and channel matching as the mute methods; setEnableSpeakerphone runs once per
        // matching channel entry.
        for (engin in DCLVAgoraRepo.arrRtcEngineList) {
            if (engin is DCLVAgoraRTC && engin.appId.equals(appId)) {
                val arrChannelList: ArrayList<DCLVAgoraChannel> = engin.arrChannelList
                for (channel in arrChannelList) {
                    Log.e(TAG, "setEnableSpeakerphone channelName " + channel.channelId)
                    if (channel.channelId!! == channelName) {
                        engin.setEnableSpeakerphone(isEnable)
                    }
                }
            }
        }
    }


    fun setLocalAttributes(
        appId: String?, customId: String?, name: String?,
        isPresenting: String, role: String,
        agoraId: String?,
        description: String?,
        profilePic : String?,
        udIdRtm : String
    ) {

        Log.e(TAG, "setLocalAttributes appId $appId")
        // Applies the attributes to every RTM engine with this appId. isPresenting and role are
        // passed on as strings, unchanged.
        for (engin in DCLVAgoraRepo.arrRTMEngineList) {
            if (engin is DCLVAgoraRTM) {
                Log.e(TAG, "setLocalAttributes engineappId " + engin.appId)
                if (engin.appId == appId)
                    engin.setLocalAttributes(
                        customId,
                        name,
                        isPresenting,
                        role,
                        agoraId,
                        description,
                        profilePic,
                        udIdRtm
                    )
            }
        }
    }


    fun setUpLocalVideo(appId: String?, frameLayout: FrameLayout) {
        // Binds the local preview to frameLayout on the latest RTC engine for appId. Does nothing
        // if none is registered.
        getRTCEngine(appId)?.setupLocalVideo(frameLayout)
    }


}
