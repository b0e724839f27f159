/*
 * Wraps another OnMediaAdpListner for an audio media card. It swaps the card's progress bar and
 * play icon while media loads. More-button clicks from the two feed sources open a fullscreen
 * media screen; from other sources they are forwarded, and removals always are. Autoplay, reset
 * and rotate callbacks do nothing.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.mychat.databinding.DcMediaAudioLayoutBinding

class AudioMediaAdpListener( private val binding: DcMediaAudioLayoutBinding, private val listener: OnMediaAdpListner,private val source: String, private val mediaList: ArrayList<Any>,private val item: Any,private val text: String
) : OnMediaAdpListner{
    override fun onLoadCompleted() {
        super.onLoadCompleted()
    }

    override fun progressBarState(isVisible: Boolean) {

        DCGlobalBindable.TAG
        // The spinner and the play icon are never shown together, so the play icon returns only
        // once loading is reported finished.
        if (isVisible) {
            binding.progressBar.visibility = View.VISIBLE
            binding.playIcon.visibility = View.GONE
        } else {
            binding.playIcon.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onAutoPlayVideo() {

    }

    override fun resetVideoCard() {
    }

    override fun moreButtonClick(pos: Int?) {
        DCGlobalBindable.TAG
        // Only these two exact source values open the fullscreen screen; any other source,
        // including an empty one, goes to the wrapped listener instead.
        if (source.equals("feed_media") || source.equals("feed_media_detail")) {

            // The clicked position is passed as productId, and the card's item and text go along
            // as extra data and toolbar title.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_media_fullscreen_global",
                mediaList,
                productId = pos,
                extraData = item,
                toolBarTitle = text
            )
        }else {
            listener?.moreButtonClick(pos)
        }
    }

    override fun removeItem(pos: Int?) {
        DCGlobalBindable.TAG
        DCGlobalBindable.TAG
        listener.removeItem(pos)
    }

    override fun rotateClick() {

    }
}
