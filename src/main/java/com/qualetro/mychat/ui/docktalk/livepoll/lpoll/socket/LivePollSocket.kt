/*
 * Bridges socket.io live poll events to the app's poll listeners. joinRoomLivePoll emits joinRoom
 * on DCLivePollSocketNew.mSocket and registers start, response and end handlers for one product
 * and webinar; each handler turns its payload into a trimmed LivePollBModel and pushes it into an
 * unbounded shared flow. One collector drains that flow on an IO scope and hands each event to
 * DCGlobalDataHolder's listeners on the main thread.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket

import android.app.Activity
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import io.socket.client.Ack
import io.socket.client.Socket
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object LivePollSocket {
    var TAG: String = "DCNFSocket"
    var S1: String = ""
    var socket: Socket? = null
    var runnable: Runnable? = null
    var S3: String = ""
    var productType: Int? = 0
    var productTypeId: Int? = 0
    private var isReceiveEventAdded: Boolean = false

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * There is no replay; the extra buffer is unbounded, so emitting never waits.
     */
    private val eventBuffer = MutableSharedFlow<Triple<Int, Int, LivePollBModel>>(
        extraBufferCapacity = Channel.UNLIMITED
    )
    /**
     * Only the last socket argument is read, as JSON text; a null or empty argument array drops
     * the event before any parsing.
     */
    private fun handlePollEvent(args: Array<out Any?>?, webinarId: Int, eventType: Int) {

        if (args == null || args.isEmpty()) return
        args.lastOrNull()?.toString()
        val jsonData = args?.lastOrNull()?.toString()
        processPollEvent(jsonData, eventType, webinarId)
    }

    /**
     * Runs once, on first use of the object, so there is one collector; it finishes each event
     * before taking the next, so UI callbacks never overlap and keep emission order.
     */
    init {
        scope.launch {
            eventBuffer
                .buffer()
                .collect { (eventType, webinarId, livePollData) ->
                    processEvent(eventType, webinarId, livePollData)
                }
        }
    }

    /**
     * Needs DCLivePollSocketNew.mSocket to be set; if it is null, both the joinRoom emit and the
     * listener setup are skipped without error.
     */
    @JvmStatic
    fun joinRoomLivePoll(firstTime: String? = "no", webinarId: Int, productType: Int) {

        // For productType 2 and webinarId 15 these give "2-15" for the room name and "2_15" as the
        // event prefix, so handlers listen on "2_15_poll_start" and similar.
        val concatEventMain = "${productType}-$webinarId"
        val concatEventData = "${productType}_$webinarId"

        // The stored current-language preference is appended to S1, giving a room name of "2-15-"
        // followed by that value.
        var sp1 = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)

        // Create JSON object
        val jsonObject = JSONObject().apply {
            put("A1", DCGlobalDataHolder.myAuthKey)
            put("S1", "$concatEventMain-$sp1")
            put("S2", productType)
            put("S3", webinarId)
            put("S4", "yes")
        }
        // The acknowledgement's last argument is parsed as JSON and its code read; any parsing
        // error is caught and printed, so a bad reply never breaks the join.
        DCLivePollSocketNew.mSocket?.emit("joinRoom", jsonObject, Ack { args ->
            try {
                val jsonData = args?.lastOrNull()?.toString()
                val jsonResponse = jsonData?.let { JSONObject(it) }
                val code = jsonResponse?.optInt("code")

                if (code == 2001 || code == 2002) {
                    jsonResponse?.optJSONObject("data")
                }
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
            }

        })

        // Each call replaces the handlers for these events, so joining the same webinar twice
        // still runs every handler once.
        setupSocketListeners(concatEventData, webinarId)
    }


    /**
     * Wraps the single poll in a new LivePollList, the shape the listener callbacks take.
     */
    private suspend fun processEvent(eventType: Int, webinarId: Int, livePollData: LivePollBModel) {


        val list = LivePollList()
        list.list = listOf(livePollData).toMutableList()
        val activity = WeakReference<Activity>(ApplicationLifecycleManager.mActivity).get()
        // Events arriving while ApplicationLifecycleManager.mActivity is null or finishing are
        // dropped rather than queued for later.
        if (activity == null || activity.isFinishing) return

        // Process UI updates on main thread
        withContext(Dispatchers.Main) {
            // Start and end reach all four listeners (list and icon, normal and full screen); a
            // response reaches only the two list listeners, and any other type reaches none.
            when (eventType) {
                1 -> { // Poll start
                    (DCGlobalDataHolder.livePollListener)?.livePollCallBackSocket(list, eventType)
                    (DCGlobalDataHolder.livePollForIconListener)?.livePollCallBackForIcon(
                        eventType,
                        webinarId
                    )

                    (DCGlobalDataHolder.livePollFullScreenListener)?.livePollCallBackSocket(
                        list,
                        eventType
                    )
                    (DCGlobalDataHolder.livePollForIconFullScreenListener)?.livePollCallBackForIcon(
                        eventType,
                        webinarId
                    )
                }

                2 -> { // Poll end
                    (DCGlobalDataHolder.livePollListener)?.livePollCallBackSocket(list, eventType)
                    (DCGlobalDataHolder.livePollFullScreenListener)?.livePollCallBackSocket(
                        list,
                        eventType
                    )

                    (DCGlobalDataHolder.livePollForIconFullScreenListener)?.livePollCallBackForIcon(
                        eventType,
                        webinarId
                    )
                    (DCGlobalDataHolder.livePollForIconListener)?.livePollCallBackForIcon(
                        eventType,
                        webinarId
                    )
                }

                3 -> { // Poll response
                    (DCGlobalDataHolder.livePollListener)?.livePollCallBackSocket(list, eventType)
                    (DCGlobalDataHolder.livePollFullScreenListener)?.livePollCallBackSocket(
                        list,
                        eventType
                    )
                }
            }
        }
    }

    /**
     * Parses the payload, reads its data object through Gson and emits a new model; null text or a
     * missing data object emits nothing, and any parse exception is swallowed, so a bad payload
     * loses only that event.
     */
    private fun processPollEvent(jsonData: String?, eventType: Int, webinarId: Int) {
        jsonData?.let {
            try {
                val jsonObject = JSONObject(it)
                val data = jsonObject.optJSONObject("data")

                data?.let { dataObj ->
                    val livePollData = Gson().fromJson(
                        dataObj.toString(),
                        LivePollBModel::class.java
                    )

                    // Copy only the fields needed for the event into a new model
                    val thread2 =

                        LivePollBModel().apply {
                            this.pollId = livePollData.pollId
                            // Type 1 maps to live, 2 to end, and everything else, including
                            // response type 3, to live.
                            this.state = when (eventType) {
                                1 -> "live"
                                2 -> "end"
                                else -> "live"
                            }
                            // Response events force canAlter to 1; start and end keep the value
                            // from the payload.
                            this.canAlter = when (eventType) {
                                1, 2 -> livePollData.canAlter
                                3 -> 1
                                else -> livePollData.canAlter
                            }
                            this.title = livePollData.title
                            this.options = livePollData.options
                        }

                    // tryEmit never suspends with an unbounded buffer, so the socket callback
                    // thread never waits on it and events keep their arrival order.
                    eventBuffer.tryEmit(Triple(eventType, webinarId, thread2))


                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The numbers passed here are the event types the rest of the object branches on: start 1,
     * response 3, end 2. Calling off with only an event name removes every handler for that name
     * on the shared socket.
     */
    private fun setupSocketListeners(concatEventData: String, webinarId: Int) {
        DCLivePollSocketNew.mSocket?.off(concatEventData + "_poll_start")
        DCLivePollSocketNew.mSocket?.off(concatEventData + "_poll_response")
        DCLivePollSocketNew.mSocket?.off(concatEventData + "_poll_end")
        DCLivePollSocketNew.mSocket?.on(

            concatEventData + "_poll_start"
        ) { args -> handlePollEvent(args, webinarId, 1) }  // Poll start
        DCLivePollSocketNew.mSocket?.on(
            concatEventData + "_poll_response"
        ) { args -> handlePollEvent(args, webinarId, 3) }  // Poll response
        DCLivePollSocketNew.mSocket?.on(
            concatEventData + "_poll_end"
        ) { args -> handlePollEvent(args, webinarId, 2) }     // Poll end
    }
}
