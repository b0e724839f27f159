/*
 * Receives webinar switch and reload events and posts runnables to the main looper: code 18 with
 * the JSON for a switch, and code 6 for a reload. The companion functions hold the matching work.
 * A reload restarts the player. A switch parses the JSON into DCWebinarReloadBModel and, depending
 * on its type, loads the stream through Wowza or dstream.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.qualetro.mychat.ui.docktalk.model.DCWebinarReloadBModel
import com.qualetro.obfuscated.ActionRunnable
import com.qualetro.obfuscated.DocTalkRunnable
import src.dcapputils.listener.OnSwitchWebinarListener

internal class WebinarSwitchListener(private val viewModel: DcDocTalkNewDetailVM) :
    OnSwitchWebinarListener {
    override fun switchWebinar(jsondata: String) {
        Handler(Looper.getMainLooper()).post(
            ActionRunnable(
                jsondata,
                viewModel,
                18
            )
        )
    }

    override fun reloadWebinar() {
        Handler(Looper.getMainLooper()).post(
            DocTalkRunnable(
                viewModel,
                6
            )
        )
    }

    companion object {
        @JvmStatic
        fun handleReloadWebinar(vm: DcDocTalkNewDetailVM) {
            vm.reloadPlayer()
        }

        @JvmStatic
        fun handleSwitchWebinar(json: String, vm: DcDocTalkNewDetailVM) {
            // Malformed or empty JSON is ignored. A type other than "wowza" or "dstream" is
            // ignored.
            val webinarResponse = try {
                Gson().fromJson(json, DCWebinarReloadBModel::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return
            if (webinarResponse.type == "wowza") {
                // For Wowza, nothing is loaded when media is missing.
                if (webinarResponse?.streamInfo?.media != null) {
                    // The URL is fileUrl when present and mediaOptimizeUrl otherwise, so media
                    // with a null fileUrl loads mediaOptimizeUrl.
                    vm.loadWebinarInWowza(if (webinarResponse?.streamInfo?.media != null && webinarResponse?.streamInfo?.media?.fileUrl != null) webinarResponse?.streamInfo?.media?.fileUrl else webinarResponse?.streamInfo?.media?.mediaOptimizeUrl)
                }
            } else if (webinarResponse.type == "dstream") {
                // For dstream, loading goes ahead even when media is null, in which case the URL
                // passed is null.
                vm.loadWebinarInDstream(
                    webinarResponse.streamInfo?.dstreamData,
                    if (webinarResponse?.streamInfo?.media != null && webinarResponse?.streamInfo?.media?.fileUrl != null) webinarResponse?.streamInfo?.media?.fileUrl else webinarResponse?.streamInfo?.media?.mediaOptimizeUrl
                )
            }
        }
    }

}
