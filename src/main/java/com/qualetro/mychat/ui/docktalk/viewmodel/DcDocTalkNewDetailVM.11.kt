package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnNetworkConnected
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.model.DCDStreamDataModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.network.DCNFSocket
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcDocTalkNewDetailVM : DcDocTalkNewDetailPVM() {

    private var isFirstTimeConnection: Boolean = false
    private var socket: DCNFSocket
    override fun initSocket() {
        // The language code is part of the room name, so each language gets its own room. For
        // example, id 42 with code "en" gives "webinar-42-en".
        roomName = "webinar-" + (bModel as DcDocTalkBModel).id.toString() + "-" + DCGlobalUtil.currentLanguageCode
        updateLikeRoomName()

        // For example, productType 7 and id 42 give "7_poll_state_42". The reload, comment and
        // switch rooms follow the same pattern.
        roomNameForPoll = (bModel as DcDocTalkBModel).productType.toString() + "_poll_state_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameWebinarReload = (bModel as DcDocTalkBModel).productType.toString() + "_api_recall_request_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameCommentShowHide = (bModel as DcDocTalkBModel).productType.toString() + "_comment_screening_" + (bModel as DcDocTalkBModel).id.toString()
        roomNameForWebinarSwitch = "switch_" + (bModel as DcDocTalkBModel).productType.toString() + "_stream_" + (bModel as DcDocTalkBModel).id.toString()
        // The track id makes this room specific to the current user. For example, productType 7,
        // id 42 and track id 9 give "unlock_attach_product_7_42_9".
        roomNameForUnlockCondition = "unlock_attach_product_" + (bModel as DcDocTalkBModel).productType.toString() + "_" + (bModel as DcDocTalkBModel).id.toString() + "_" + DCGlobalDataHolder.getMyTrackId()
        // hasUnlockCondition is only ever set to true here, never reset, so a true value from an
        // earlier call carries into both joins.
        if ((bModel as DcDocTalkBModel).linkedProductRestriction!=null){
            if ((bModel as DcDocTalkBModel).videoStatus=="end"){
                hasUnlockCondition=true
            }
        }
        // The first join passes the current firstTime value; markNotFirstTime runs only
        // afterwards, so this call still sees the original flag.
        socket.joinRoom(
            roomName
            , DCGlobalDataHolder.getMyAuthKey()
            , (bModel as DcDocTalkBModel).productType
            , (bModel as DcDocTalkBModel).id
            , roomNameForLike
            , roomNameForPoll
            , (bModel as DcDocTalkBModel).isToShowLiveUsers == 1
            , roomNameWebinarReload
            , roomNameCommentShowHide
            , roomNameForWebinarSwitch
            , firstTime,
            hasUnlockCondition,
            roomNameForUnlockCondition
            )

        markNotFirstTime()
        pingForSocket()

        SingleInstace.getInstace().setOnNetworkConnectedListener(object : OnNetworkConnected {
            override fun onConnected() {
                TAG?.me("initSocket")
                TAG?.me("initSocket:firstTime+$firstTime")
                TAG?.me("initSocket:NetworkUtil.isConnectingToInternet()+${NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)}")
                TAG?.me("initSocket:isFirstTimeConnection()+${isFirstTimeConnection()}")

                // A player in picture-in-picture mode is resumed on reconnect, before the room is
                // rejoined.
                if(DCGlobalDataHolder.isAnyActivityInPipMode()) {
                    onResumePlayer()
                }

                // The room is rejoined on every reconnect, and comments are reloaded after each
                // rejoin.
                if (!DCValidation.isInputPurelyEmpty(roomName) && getSocket() != null) {
                    // rejoin with the default first-time flag
                    getSocket().joinRoom(roomName
                            , DCGlobalDataHolder.getMyAuthKey()
                            , (bModel as DcDocTalkBModel).productType
                            , (bModel as DcDocTalkBModel).id
                            , roomNameForLike
                            , roomNameForPoll
                            , (bModel as DcDocTalkBModel).isToShowLiveUsers == 1
                            , roomNameWebinarReload
                            , roomNameCommentShowHide
                            , roomNameForWebinarSwitch
                        , objHasUnlockCondition =  hasUnlockCondition
                        , roomNameForUnlockCondition = roomNameForUnlockCondition
                    )
                    refreshComments()
                }
            }

            override fun onNetworkEnabled() {
                TAG?.me("onNetworkEnabled")
                val onNetworkConnectedPlayerListener = SingleInstace.getInstace().onNetworkConnectedPlayerListener
                onNetworkConnectedPlayerListener?.onNetworkEnabled()
            }
        })

        DCGlobalDataHolder.setWebinarOnPauseListener(object : OnBackPressHandleListener {
            override fun cmeGettingOpened() {
                super.cmeGettingOpened()
            }

            // The room is left only for a live video. Removing the socket callback stops the
            // handler from running it after leaving.
            override fun onBackPressed() {
                if (bModel != null && bModel is DcDocTalkBModel) {
                    if ((bModel as DcDocTalkBModel).videoStatus == "live") {
                        getSocket().leaveRoom()
                        if (playerHandlerSocket != null && playerRunnableSocket != null) {
                            playerHandlerSocket?.removeCallbacks(playerRunnableSocket!!)
                        }
                    }
                }
            }
        })
    }

    /**
     * Only the first media item is checked. If it has either URL, Agora is ruled out and the
     * video-type check is skipped.
     */
    override fun isToShowAgoraPlayer(): Boolean {
        super.isToShowAgoraPlayer()
        TAG?.me("isVideoTypeAgora():${isVideoTypeAgora()}")

        if (bModel != null && bModel is DcDocTalkBModel) {
            if ((bModel as DcDocTalkBModel).mediaList != null && !(bModel as DcDocTalkBModel).mediaList!!.isEmpty()) {
                // a playable media url rules out the Agora player
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.mediaOptimizeUrl))
                    return false
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.fileUrl))
                    return false
            }
        }
        return isVideoTypeAgora()
    }

    /**
     * This mirrors isToShowAgoraPlayer: a first media item with a URL makes this true and that one
     * false.
     */
    override fun isToShowExoPlayer(): Boolean {
        super.isToShowExoPlayer()
        TAG?.me("!isVideoTypeAgora() && !isVideoTypeYoutube():${!isVideoTypeAgora() && !isVideoTypeYoutube()!!}")

        if (bModel != null && bModel is DcDocTalkBModel) {
            if ((bModel as DcDocTalkBModel).mediaList != null && !(bModel as DcDocTalkBModel).mediaList!!.isEmpty()) {
                // a playable media url is shown in the ExoPlayer
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.mediaOptimizeUrl))
                    return true
                if (!DCValidation.isInputPurelyEmpty((bModel as DcDocTalkBModel).mediaList?.get(0)?.fileUrl))
                    return true
            }
        }
        return !isVideoTypeAgora() && !isVideoTypeYoutube()!!
    }

    override fun isToShowThumbnail(): Boolean {
        super.isToShowThumbnail()
        TAG?.me("!isHaveNoMedia():${isHaveNoMedia()}")

        return !isHaveNoMedia()
    }

    fun isFirstTimeConnection(): Boolean {
        return isFirstTimeConnection
    }

    override fun loadWebinarInDstream(dstreamData: DCDStreamDataModel?,mediaUrl:String?) {    // this is the case in which you are opening the link with "streamToken" & "streamKey"
        super.loadWebinarInDstream(dstreamData,mediaUrl)
        TAG?.me()

        // The playing flag and the subtitle state are cleared before any new source loads, so old
        // subtitles are not reused.
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_webinar_playing", false)
        listSubtitleOptions = null
        previousSelectedSubtitle = null
        subtitlesEnabled= false
        this.mediaUrl=mediaUrl
        if (dstreamData != null)
            // A secure stream needs a non-null token and key, or the call below throws. If baseURL
            // is null, nothing is loaded and the player is not reset.
            if (dstreamData.isDStreamSecure == 1) {
                dStreamToken = dstreamData.streamToken
                dStreamKey = dstreamData.streamKey
                TAG?.me("loadVideo:dStreamToken:${dStreamToken}")
                TAG?.me("loadVideo:dStreamToken:${dStreamKey}")
                val baseURL = dstreamData.baseURL
                if (baseURL != null)
                    getStreamCookiesApi(dStreamToken!!,dStreamKey!!,baseURL,true)
            } else {
                resetPlayer()
                initializePlayer()
            }
        else {
            resetPlayer()
            initializePlayer()
        }
    }
    override fun loadWebinarInWowza(mediaUrl:String?) {
        super.loadWebinarInWowza(mediaUrl)
        TAG?.me()
        this.mediaUrl=mediaUrl
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_webinar_playing",false)

        listSubtitleOptions = null
        previousSelectedSubtitle = null
        subtitlesEnabled= false

        resetPlayer()
        initializePlayer()
    }
    companion object {
        private var model: DcDocTalkBModel = DcDocTalkBModel()
    }
}
