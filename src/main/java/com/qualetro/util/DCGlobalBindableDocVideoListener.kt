/*
 * Wraps an optional OnDoctalkItemListener and passes the card callbacks it overrides through
 * unchanged, except onLiked, which goes no further. With a null wrapped listener, every forwarding
 * call does nothing.
 */
package com.qualetro.util

import android.util.Log
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener

class DCGlobalBindableDocVideoListener(private val listener: OnDoctalkItemListener?) :
    OnDoctalkItemListener {

    override fun onLiked(status: Boolean?) {

    }

    override fun onRegisterButtonClick(status: Boolean?) {
        // Besides forwarding, this callback also writes a log line first.
        Log.d(DCGlobalBindable.TAG,"")
        listener?.onRegisterButtonClick(status)
    }

    override fun resetCard() {
        listener?.resetCard()
    }

    override fun onRemoveItem() {
        listener?.onRemoveItem()

    }


    override fun onItemClicked() {
        listener?.onItemClicked()

    }

    override fun onVideoPlayerClicked() {
        listener?.onVideoPlayerClicked()

    }

    override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {
        listener?.showSubscribeLayout(isShowSubscribeLayout)
    }

    override fun onAutoPlayVideo() {
        listener?.onAutoPlayVideo()
    }
}
