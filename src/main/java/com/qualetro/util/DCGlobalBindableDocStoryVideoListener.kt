/*
 * Drives the inline video of a story or webinar card. Static click handlers forward mute and
 * navigation taps to the view model held in the shared Ref. The listener callbacks build or tear
 * down the player. onAutoPlayVideo inflates a player view and a hover overlay into
 * playerFrameLayout, attaches a playback listener for the spinner and hides the static card UI.
 * resetCard reverses this. Because the Ref is read on each call, the code always acts on the view
 * model the holder currently points at.
 */
package com.qualetro.util

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.mychat.databinding.DcStoryWebinarLayoutBinding
import com.qualetro.mychat.databinding.DcVideoHowerViewBinding
import com.qualetro.mychat.databinding.DcVideoPlayerBinding
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.utilres.DCValidation
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGlobalBindableDocStoryVideoListener(private val ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>, private val binding: DcStoryWebinarLayoutBinding?) :
    com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener {

    companion object {
        @JvmStatic
        fun onMuteToggleClick(
            ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>,
            view: com.qualetro.atomdesign.component.ImageView,
            isMute: View
        ) {
            muteToggleClick(ref,view,isMute)
        }

        @JvmStatic
        fun onForcefulNavigateClick(
            ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>,
            view: View
        ) {
            forcefullyNavigateClick(ref,view)
        }

        private fun forcefullyNavigateClick(
            ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>,
            view: View
        ) {

            ref.element.forcefullyNavigate()
        }

        private fun muteToggleClick(
            ref: Ref.ObjectRef<DcDoctalkVideoAdapterPVM>,
            view: com.qualetro.atomdesign.component.ImageView,
            isMute: View
        ) {
            ref.element.muteAudio()

            // The icon is chosen by reading the mute state after muteAudio returns, so it matches
            // whatever state that call left behind.
            if (ref.element.getVideoMuteStatus()) {
                view.setImageResource(R.drawable.ic_mute)
            } else {
                view.setImageResource(R.drawable.ic_unmute)
            }
        }
    }

    override fun disableNotifiyButton(status: Boolean?) {

            Log.d(DCGlobalBindable.TAG,"")
            // The button shows the text, drawable and mode the view model holds at the moment this
            // callback runs.
            DCGlobalBindable.updateWebinarButton(binding?.btnNotifyMe,ref.element.buttonNotifyMeText,ref.element.buttonNotifyDrawable,ref.element.notifyButtonMode)


    }

    override fun onAutoPlayVideo() {
        Log.d(DCGlobalBindable.TAG,""+ref.element.textTitle)


        /**
        Preparing Player Frame Layout
         */
        val playerBinding = DcVideoPlayerBinding.inflate(LayoutInflater.from(ApplicationLifecycleManager.mActivity))
        // The player's own controls are turned off; mute and navigation come from the hover
        // overlay instead.
        playerBinding.playerView.useController = false
        binding?.playerFrameLayout?.addView(playerBinding.playerView)

        // The player view is always added to the frame, but initPlayerFrame binds it only when no
        // audio player is playing and no player fragment is open.
        if(!DCGlobalDataHolder.isAudioPlayerPlaying && DocApplication.getInstance().playerFragment == null) {
            ref.element.initPlayerFrame(binding?.playerFrameLayout,playerBinding.playerView)
        }

        val hoverBinding =
            DcVideoHowerViewBinding.inflate(LayoutInflater.from(ApplicationLifecycleManager.mActivity))

        hoverBinding.root.setOnClickListener {
            forcefullyNavigateClick(ref, it)
        }
        val btnImageMute = hoverBinding.btnImageMute
        val liveTextView = hoverBinding.textViewTime
        val relativeTime = hoverBinding.relativeTime

        liveTextView.text = ref.element.timeText

        // The live-time badge shows only for a non-blank time other than "00:00": "03:15" shows
        // it, while "00:00" hides it.
        if (!DCValidation.isInputPurelyEmpty(ref.element.timeText) && (!ref.element.timeText?.equals("00:00")!!)) {
            relativeTime.visibility = View.VISIBLE
        } else {
            relativeTime.visibility = View.GONE
        }

        btnImageMute.setOnClickListener {
            onMuteToggleClick(ref,btnImageMute,it)
        }

        // Each new card takes on the list-wide mute flag, which forces the view model into the
        // muted state and sets the icon to match.
        if(DCGlobalDataHolder.isListAudioMute) {
            ref.element.muteAudioForcefully()
            btnImageMute.setImageResource(R.drawable.ic_mute)
        }
        else {
            btnImageMute.setImageResource(R.drawable.ic_unmute)
        }

        val progressBar = hoverBinding.progressBar
        // The progress bar is handed to a player listener that shows or hides it according to the
        // playback state.
        ref.element.addCallBackListener(DCGlobalBindableVideoPlayerListener(progressBar,ref))
        // The overlay is added after the player view, so it is drawn above it.
        binding?.playerFrameLayout?.addView(hoverBinding.root)
        binding?.playerFrameLayout?.visibility = View.VISIBLE
        binding?.linearPlayerUIutils?.visibility = View.GONE

    }

    override fun onItemClicked() {
    }

    override fun onLiked(status: Boolean?) {
    }

    override fun onRegisterButtonClick(status: Boolean?) {
        Log.d(DCGlobalBindable.TAG,"")

    }

    override fun onRemoveItem() {


    }

    override fun resetCard() {
        Log.d(DCGlobalBindable.TAG,""+ref.element.textTitle)
        // Undoes onAutoPlayVideo: it restores the static UI and empties the frame, so the next
        // autoplay starts with no leftover player or overlay views.
        binding?.playerFrameLayout?.visibility = View.GONE
        binding?.linearPlayerUIutils?.visibility  = View.VISIBLE
        binding?.playerFrameLayout?.removeAllViews()
    }

    override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {
    }

    override fun onVideoPlayerClicked() {

    }
}
