/*
 * On a generic update, marks a reply as clicked and posts FullScreenVideoRunnable after 200 ms on
 * a Handler bound to the calling thread's looper. runShowComments asks OnMediaFullScreenListener
 * to show the comments, and onUpdateList does nothing.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import android.os.Handler
import com.qualetro.mychat.ui.video_componet.listener.OnMediaFullScreenListener
import com.qualetro.obfuscated.FullScreenVideoRunnable
import src.dcapputils.listener.OnGenericUpdateListener

class ShowCommentsUpdateListener(private val viewModel: DcFullScreenVideoVM) : OnGenericUpdateListener {
    override fun onUpdate(data: Any?) {
        viewModel.isReplyClicked = true
        val handler = Handler()
        handler.postDelayed(FullScreenVideoRunnable(viewModel, 0), 200)

    }

    override fun onUpdateList() {

    }
    companion object {

        fun runShowComments(viewModel: DcFullScreenVideoVM) {
            (viewModel.callBackListener as OnMediaFullScreenListener).showComments()
        }
    }

}
