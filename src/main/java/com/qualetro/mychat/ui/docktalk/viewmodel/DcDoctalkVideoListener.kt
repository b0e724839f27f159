/*
 * Keeps one video item at a time as the current player through the shared
 * DCGlobalDataHolder.currentPlayingId. onResume claims that slot for this item's id and schedules
 * a DoctalkVideoRunnable 300 ms later. runOnResume re-initialises the player only while this item
 * holds the slot. onStopped clears the view model's runnable and forwards the stop to the global
 * activity listener.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.DoctalkVideoRunnable
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnActivityCallbackListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDoctalkVideoListener(private val viewModel: DcDoctalkVideoAdapterVM) :
    OnActivityCallbackListener {
    companion object {
        @JvmStatic
        fun runOnResume(viewModel: DcDoctalkVideoAdapterVM) {
            // Both ids may be null, so a null currentPlayingId matches a model that is not a
            // DcDocTalkBModel.
            if (DCGlobalDataHolder.currentPlayingId
                == (viewModel.bModel as? DcDocTalkBModel)?.id
            ) {
                // An ended video restarts only if mediaUrl passes the emptiness check; any other
                // status always restarts.
                if ((viewModel.bModel as? DcDocTalkBModel)?.videoStatus == "end") {
                    if (!DCValidation.isInputPurelyEmpty(viewModel.mediaUrl)) {
                        viewModel.autoInitPlayer()
                    } else {
                        DCGlobalDataHolder.onActivityListener?.onStopped()
                    }
                } else {
                    viewModel.autoInitPlayer()
                }
            } else {
                DCGlobalDataHolder.onActivityListener?.onStopped()
            }
        }
    }

    override fun onStopped() {
        viewModel.runnable = null
        DCGlobalDataHolder.onActivityListener?.onStopped()
    }

    override fun onPause() {}
    override fun onResume() {
        if (DCGlobalDataHolder.currentPlayingId
            == (viewModel.bModel as? DcDocTalkBModel)?.id
        ) {
            // Returning here keeps an item that already holds the slot from being restarted.
            return
        }
        DCGlobalDataHolder.autoPlayListener[(viewModel.bModel as? DcDocTalkBModel)?.id]?.onStopped()
        DCGlobalDataHolder.currentPlayingId =
            (viewModel.bModel as? DcDocTalkBModel)?.id
        // Handler() binds to the calling thread's Looper, so onResume must run on a thread that
        // has one.
        Handler().postDelayed(DoctalkVideoRunnable(viewModel, 3), 300)
    }

}
