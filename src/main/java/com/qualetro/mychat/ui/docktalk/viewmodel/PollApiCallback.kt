/*
 * Receives the poll list for the detail screen and forwards it to the global live poll listener
 * with code 0. For each poll whose state is "live", it posts a DocTalkRunnable with code 5 to the
 * main looper after 300 ms. The companion helper calls the icon listener with code 0 and the
 * business model's id.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.obfuscated.DocTalkRunnable
import src.dcapputils.utilities.DCGlobalDataHolder

internal class PollApiCallback(private val viewModel: DcDocTalkNewDetailVM) :
    OnGlobalCallListener {

    override fun onSuccess(value: Any) {
        val livePollListener = DCGlobalDataHolder.livePollListener
        livePollListener?.livePollCallBackSocket(value as LivePollList, 0)

        (value as LivePollList).list?.let {
            for (data in it) {
                // One runnable is posted per live poll, so two live polls post two runnables.
                if (data?.state == "live") {
                    //got a live poll, lets show live poll icon
                    Handler(Looper.getMainLooper()).postDelayed(
                        DocTalkRunnable(
                            viewModel,
                            5
                        ), 300L
                    )
                }
            }
        }


    }

    override fun onError(value: Any) {
        //DO Nothing
    }

    companion object {
        @JvmStatic
        fun triggerLivePollIconCallback(vm: DcDocTalkNewDetailVM) {
            // The business model's id must be non-null once a listener is set, because !! throws
            // otherwise.
            if (DCGlobalDataHolder.livePollForIconListener != null) {
                DCGlobalDataHolder.livePollForIconListener
                    ?.livePollCallBackForIcon(0, (vm.bModel as DcDocTalkBModel).id!!)
            }
        }
    }

}
