/*
 * Wraps an Agora RTM client. initilaizeEngine stores the caller's settings, creates the client and
 * logs in. A successful login creates the channel and joins it at once, and channel messages are
 * passed on to the OnAgoraRTMListener. The local user's profile is published as user attributes,
 * and getUserData reads a remote user's attributes, retrying after a delay until some arrive.
 * initilaizeEngine must run first, because context is lateinit and every other call goes through
 * the client it creates. logOut sets loggedOut, which pending retries check before they fire, and
 * then logs out and releases the client.
 */
package com.app.agorautil

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.widget.FrameLayout

import com.app.agorautil.base.DCLVAgoraEngineBase
import com.app.agorautil.interfaces.OnAgoraRTMListener

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmAttribute
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage

/**
 * The client and channel are kept in the inherited agoraEngineObject and mRtmChannel. The client
 * is reached through a safe cast, so when it is null or not an RtmClient, the client calls are
 * skipped without error.
 */
internal class DCLVAgoraRTM : DCLVAgoraEngineBase() {
    private lateinit var context: Activity
    private var channelName: String? = ""
    private var appTokenRTM: String? = ""
    private var udIDRTM: String = ""
    private var joinCalled: Boolean = false
    /**
     * Volatile because logOut may write it from any thread while retries posted on the main looper
     * read it.
     */
    @Volatile
    private var loggedOut: Boolean = false
    /**
     * Nullable, so every callback checks it before use. Events that arrive while it is null are
     * only logged.
     */
    private var onAgoraRTMListener: OnAgoraRTMListener? = null

    companion object {
        @JvmField
        internal val TAG: String = DCLVAgoraRTM::class.java.simpleName
    }

    /**
     * All fields are stored before initRTMClient and loginRTM run, because both read them.
     * loggedOut is reset so that an instance logged out earlier can fetch user data again.
     */
    fun initilaizeEngine(context: Activity, appId: String?, appTokenRTM: String?, udIDRTM: String, channelName: String?, onAgoraRTMListener: OnAgoraRTMListener) {
        this.context = context
        this.appId = appId
        this.appTokenRTM = appTokenRTM
        this.udIDRTM = udIDRTM
        this.onAgoraRTMListener = onAgoraRTMListener
        this.channelName = channelName
        loggedOut = false

        initRTMClient()
        loginRTM()
    }

    private fun initRTMClient() {
        try {
            Log.e(TAG, "initRTMClient called  context $context appId $appId")
            // If createInstance throws, agoraEngineObject is not assigned and loginFailure is
            // reported from the catch. The client-level callbacks below only log, so peer-to-peer
            // messages are not passed to the listener.
            agoraEngineObject = RtmClient.createInstance(context, appId, object : RtmClientListener {
                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    Log.e(TAG, "initRTMClient Connection state changes to $state reason: $reason")
                }

                override fun onMessageReceived(rtmMessage: RtmMessage, peerId: String) {
                    val msg = rtmMessage.text
                    Log.e(TAG, "initRTMClient Message received from $peerId$msg")
                }

                override fun onPeersOnlineStatusChanged(peersOnlineStatus: Map<String, Int>?) {
                    Log.e(TAG, "initRTMClient onPeersOnlineStatusChanged")

                }

                override fun onTokenExpired() {
                    Log.e(TAG, "initRTMClient ontoken expired")

                }

                override fun onTokenPrivilegeWillExpire() {
                    Log.e(TAG, "onTokenPrivilegeWillExpire")

                }
            })
        } catch(e: Exception) {
            Log.e(TAG, "RTM SDK initialization fatal error!", e)
            onAgoraRTMListener?.loginFailure()
        }
    }

    private fun createRTMChannel() {
        // When the cast fails, mRtmChannel becomes null and the joinChannel call that follows does
        // nothing.
        mRtmChannel = (agoraEngineObject as? RtmClient)?.createChannel(channelName, object : RtmChannelListener {
            override fun onMemberCountUpdated(memberCount: Int) {
            }

            override fun onAttributesUpdated(attributes: List<RtmChannelAttribute>?) {

            }

            // Only channel messages reach the listener. Member and attribute events are logged or
            // ignored.
            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) {
                if (onAgoraRTMListener != null) onAgoraRTMListener!!.onMessageReceived(message, fromMember)
                Log.e(TAG, "onMessageReceived->message:" + message.text + ":from member->" + fromMember.userId)
            }

            override fun onMemberJoined(member: RtmChannelMember?) {
                Log.e(TAG, "onMemberJoined userId->" + member?.userId)
                Log.e(TAG, "onMemberJoined channel->" + member?.channelId)

            }

            override fun onMemberLeft(member: RtmChannelMember?) {

            }
        })
        // auto join
        joinChannel()
    }

    private fun joinChannel() {
        // On success the listener gets JoinChanne. A failure is only logged and is not retried.
        mRtmChannel?.join(object : ResultCallback<Void> {
            override fun onFailure(errorInfo: ErrorInfo) {
                Log.e(TAG, "joinChannel->onFailure:" + errorInfo.errorDescription)
            }

            override fun onSuccess(p0: Void?) {
                Log.e(TAG, "joinChannel->onSuccess")
                if (onAgoraRTMListener != null) onAgoraRTMListener!!.JoinChanne()
            }

        })
    }

    fun logOut() {
        try {
            Log.e(TAG, "rtm logout called")
            // Set before logout so that any getUserData retry still waiting on the Handler sees it
            // and stops.
            loggedOut = true
            (agoraEngineObject as? RtmClient)?.logout(null)
            (agoraEngineObject as? RtmClient)?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loginRTM() {
        Log.e(TAG, "loginRTM called$udIDRTM")
        (agoraEngineObject as? RtmClient)?.login(appTokenRTM, udIDRTM, object : ResultCallback<Void> {
            override fun onSuccess(p0: Void?) {
                // The success path hops to the UI thread before it notifies the listener and
                // creates the channel.
                context.runOnUiThread {
                    Log.e(TAG, "login success!")
                    if (onAgoraRTMListener != null) onAgoraRTMListener!!.loginSuccess()
                    createRTMChannel()
                }
            }

            override fun onFailure(p0: ErrorInfo?) {
                Log.e(TAG, "login failure errorCode!" + p0?.errorCode.toString())
                Log.e(TAG, "login failure! errorDescription" + p0?.errorDescription.toString())

                /*Login error */
                if (p0 != null && p0.errorCode == 8) {
                    // errorCode 8 takes the success path: the listener gets loginSuccess and the
                    // channel is created, but on whichever thread delivered this callback, without
                    // runOnUiThread.
                    if (onAgoraRTMListener != null) onAgoraRTMListener!!.loginSuccess()
                    createRTMChannel()
                } else {
                    // Every other failure, including a null ErrorInfo, reports loginFailure and
                    // does not retry.
                    if (onAgoraRTMListener != null) onAgoraRTMListener!!.loginFailure()
                }
            }
        })
    }

    /*Local user attribute key value pairs*/
    fun setLocalAttributes(customId: String?, name: String?, isPresenting: String, role: String, agoraId: String?, description: String?,profilePic:String?,udIdRtm:String) {
        Log.e(TAG, "setLocalAttributes called customId "+customId)
        Log.e(TAG, "setLocalAttributes called udIdRtm " + udIdRtm)
        // customId, name, isPresenting and rtmUid are always added, even when their values are
        // null. description is added only when it is non-null and non-empty.
        val rtmAttributeList = arrayListOf<RtmAttribute>()
        rtmAttributeList.add(createRTMAttributeObject("customId", customId))
        rtmAttributeList.add(createRTMAttributeObject("name", name))
        rtmAttributeList.add(createRTMAttributeObject("isPresenting", isPresenting))
        rtmAttributeList.add(createRTMAttributeObject("rtmUid",udIdRtm))
        if (description != null && description.isNotEmpty()) rtmAttributeList.add(createRTMAttributeObject("description", description))
        Log.e(TAG, "setLocalAttributes rtmAttributeList" + rtmAttributeList.toList())

        (agoraEngineObject as? RtmClient)?.setLocalUserAttributes(rtmAttributeList.toList(), object : ResultCallback<Void> {
            // Both outcomes are only logged, so the caller never learns whether publishing worked.
            override fun onSuccess(p0: Void?) {
                Log.e(TAG, "setLocalAttributes onSuccess called")
            }

            override fun onFailure(p0: ErrorInfo?) {
                Log.e(TAG, "setLocalAttributes onFailure called errorinfo errorCode " + p0?.errorCode + "  errorDescription " + p0?.errorDescription)
            }
        })
    }

    /**
     * Key and value are copied as given, nulls included.
     */
    private fun createRTMAttributeObject(key: String?, value: String?): RtmAttribute {
        val rtmAttribute = RtmAttribute()
        rtmAttribute.key = key
        rtmAttribute.value = value
        return rtmAttribute
    }

    /*Remote user attribute key value pairs, retried until some are returned*/
    fun getUserData(uid: Int, streamView: FrameLayout) {
        // The signed uid is mapped through DCLVRandomUtil.getUnsignedInt, and its decimal string
        // is the user id that gets queried. The original uid is still the one reported to the
        // listener and used for retries.
        var unsignedInt = DCLVRandomUtil.getUnsignedInt(uid)
        Log.e(TAG, "getUserData uid " + uid + " unsignedInt " + unsignedInt)
        val rtmLUid = unsignedInt.toString()
        (agoraEngineObject as? RtmClient)?.getUserAttributes(rtmLUid, object : ResultCallback<List<RtmAttribute>> {
            override fun onSuccess(p0: List<RtmAttribute>?) {
                Log.e(TAG, "getUserAttributes Successful " + p0?.size)
                // Parsing runs on the UI thread, which also makes the Handler created below bind
                // to the main looper.
                context.runOnUiThread {

                    var name = ""
                    var isPresenting = false
                    var customId = ""
                    var description = ""
                    var rtmUId1 = 0
                    // Keys that don't match are ignored. If a key repeats, the later value
                    // overwrites the earlier one.
                    p0?.forEach { rtmAttribute ->
                        Log.e(TAG, "rtmAttribute key " + rtmAttribute.key)
                        Log.e(TAG, "rtmAttribute value " + rtmAttribute.value)
                        when (rtmAttribute.key) {
                            "name" -> {
                                name = rtmAttribute.value!!
                            }
                            "isPresenting" -> {
                                try {
                                    // "1" gives true and "0" gives false. A value that isn't a
                                    // number, such as "yes", throws inside the try and leaves
                                    // isPresenting false.
                                    isPresenting = if (Integer.parseInt(rtmAttribute.value!!) == 1) true else false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "customId" -> {
                                customId = rtmAttribute.value!!
                            }
                            "description" -> {
                                description = rtmAttribute.value!!
                            }
                            "rtmUid"->{
                                rtmUId1 = uid
                            }
                        }
                    }
                    Log.e(TAG, "rtmAttribute data rtmUId " +rtmUId1+" name " + name + " isPresenting " + isPresenting + " customId " + customId + " description " + description )
                    // Only a non-empty list counts as a result. A null or empty list is treated
                    // like a failure and scheduled for another attempt.
                    if (p0 != null && p0.isNotEmpty()) {
                        if (onAgoraRTMListener != null) onAgoraRTMListener!!.getUserDataSuccess(uid, isPresenting, name, customId, streamView, description)
                    } else {
                        // loggedOut is checked when the delay ends, not when the retry is posted,
                        // so a logOut during the wait stops the retry.
                        Handler().postDelayed({ if (!loggedOut) getUserData(uid, streamView) }, DCLVUtil.RETRY_MAXTIME)
                    }
                    return@runOnUiThread
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                context.runOnUiThread {
                    // Every failure schedules another attempt, so retries continue until a call
                    // returns attributes or logOut is called.
                    Handler().postDelayed({ if (!loggedOut) getUserData(uid, streamView) }, DCLVUtil.RETRY_MAXTIME)

                    Log.e(TAG, "getUserAttributes failure! errorCode = ${errorInfo.errorCode}")
                    Log.e(TAG, "getUserAttributes failure! errorDescription = ${errorInfo.errorDescription}")
                }
            }
        })
    }

    fun leaveChannel() {
        // leave runs asynchronously and its result is only logged. mRtmChannel stays assigned, and
        // the client stays logged in until logOut.
        try {
            joinCalled = false
            Log.e(TAG, "leavechannel calle")
            /*rtm*/
            mRtmChannel?.leave(object : ResultCallback<Void?> {
                override fun onSuccess(p0: Void?) {
                    Log.e(TAG, "leavechannel success rtm")

                }

                override fun onFailure(p0: ErrorInfo?) {
                    Log.e(TAG, "leavechannel ErrorInfo rtm" + p0?.errorDescription)
                }

            })
        } catch (e: Exception) {
            Log.e(TAG, "leaveChannel ex", e)
        }

    }

}
