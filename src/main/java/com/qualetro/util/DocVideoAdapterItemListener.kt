/*
 * Drives one video card in a feed: on autoplay it builds an inline player with a hover overlay,
 * and on other item events it refreshes the like, notify and subscribe buttons from the view
 * model. onAutoPlayVideo stacks a player view and an overlay in playerFrameLayout and hides
 * linearPlayerUIutils, and resetCard reverses that and removes both views. Mute status, time text
 * and button texts live in the view model, while global flags in DCGlobalDataHolder decide whether
 * playback is set up and whether audio starts muted. With a null binding, view updates are skipped
 * through safe calls.
 */
package com.qualetro.util

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.databinding.DcVideoHowerViewBinding
import com.qualetro.mychat.databinding.DcVideoPlayerBinding
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCGlobalDataHolder

class DocVideoAdapterItemListener(
    private val binding: DcDoctalkVideoAdapterBinding?,
    private val viewModel: DcDoctalkVideoAdapterPVM
) : OnDoctalkItemListener {
    override fun onRemoveItem() {}
    override fun onItemClicked() {}
    override fun onRegisterButtonClick(isFromCancelClick: Boolean?) {
        DCGlobalBindable.TAG
    }

    override fun onAutoPlayVideo() {
        DCGlobalBindable.TAG
        viewModel.textTitle
        // The inflated player is not attached to a parent here; it is added to the frame just
        // below.
        val dcVideoPlayerBinding: DcVideoPlayerBinding = DcVideoPlayerBinding.inflate(LayoutInflater.from(ApplicationLifecycleManager.mActivity))
        val exoplayercommentAdapterView: DcVideoPlayer = dcVideoPlayerBinding.playerView
        // Built-in controls are off; the overlay added later supplies the mute button, time label
        // and progress bar.
        exoplayercommentAdapterView.useController = false
        // The player goes in first so the overlay, added at the end of the method, is drawn above
        // it as a later child.
        binding?.playerFrameLayout?.addView(exoplayercommentAdapterView)
        // Playback is wired to the frame only when no audio player is playing and no player
        // fragment exists; otherwise the view is still added but the view model does not set it
        // up.
        if(!DCGlobalDataHolder.isAudioPlayerPlaying && DocApplication.getInstance().playerFragment == null){
            viewModel.initPlayerFrame(binding?.playerFrameLayout,exoplayercommentAdapterView)
        }
        val dcVideoHowerViewBinding: DcVideoHowerViewBinding = DcVideoHowerViewBinding.inflate(LayoutInflater.from(ApplicationLifecycleManager.mActivity))
        dcVideoHowerViewBinding.root.setOnClickListener { view -> forcefullyNavigateOnClick(viewModel, view) }
        val imageViewMute: ImageView = dcVideoHowerViewBinding.btnImageMute
        val textViewTime: TextView = dcVideoHowerViewBinding.textViewTime
        val relativeTime: View = dcVideoHowerViewBinding.relativeTime
         textViewTime.text = (viewModel.timeText)
        // The time badge shows only for non-empty text other than "00:00"; for example "01:45"
        // shows it, while "00:00" hides it.
        if(!DCValidation.isInputPurelyEmpty(viewModel.timeText) && !(viewModel.timeText?.equals("00:00")!!)){
            relativeTime.visibility =  View.VISIBLE
        }else{
            relativeTime.visibility =  View.GONE
        }
        imageViewMute.setOnClickListener { view -> muteToggleOnClick(viewModel, imageViewMute, view) }
        // The shared DCGlobalDataHolder flag, not this card's own state, decides whether the card
        // starts muted, forcing the view model to mute and showing the mute icon.
        if(DCGlobalDataHolder.isListAudioMute){
            viewModel.muteAudioForcefully()
            imageViewMute.setImageResource(R.drawable.ic_mute)
            } else{
            imageViewMute.setImageResource(R.drawable.ic_unmute)
        }
        val progressBar: ProgressBar = dcVideoHowerViewBinding.progressBar
        // Only onPlayerStateChanged has behaviour; the other overrides defer to the defaults or
        // are empty.
        viewModel.addCallBackListener(object :Player.Listener{

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                super.onPlaybackParametersChanged(playbackParameters)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
                super.onSeekBackIncrementChanged(seekBackIncrementMs)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
                super.onTrackSelectionParametersChanged(parameters)
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
            }


            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                DCGlobalBindable.TAG
                // Idle and buffering both show the spinner; ready and ended hide it.
                if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
                // A timer is started on every state change, with a listener that ignores its
                // response.
                viewModel.startTimer(object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                    }
                })
            }


        })
        // Added last, the overlay sits above the player and receives the taps.
        binding?.playerFrameLayout?.addView(dcVideoHowerViewBinding.root)
        binding?.playerFrameLayout?.visibility = View.VISIBLE
        // The static card UI is hidden while the player frame is shown; resetCard swaps these
        // back.
        binding?.linearPlayerUIutils?.visibility = View.GONE
    }

    override fun onVideoPlayerClicked() {}

    override fun onLiked(isFromCancelClick: Boolean?) {
        DCGlobalBindable.TAG
        binding?.btnLike?.setText(viewModel.textLikeButton)
        // likeDrawable is asserted non-null and placed as the top compound drawable, above the
        // button text.
        binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0,viewModel.likeDrawable!!, 0, 0)
    }

    override fun disableNotifiyButton(isFromCancelClick: Boolean?) {
        DCGlobalBindable.TAG
        // Copies the view model's notify text, drawable and mode onto the notify button through
        // the shared binding helper.
        DCGlobalBindable.updateWebinarButton(binding?.btnNotifyMe,viewModel.buttonNotifyMeText,viewModel.buttonNotifyDrawable,viewModel.notifyButtonMode)
    }

    override fun resetCard() {
        DCGlobalBindable.TAG
        viewModel.textTitle
        binding?.playerFrameLayout?.visibility = View.GONE
        binding?.linearPlayerUIutils?.visibility = View.VISIBLE
        // Removing the children discards the player and overlay from onAutoPlayVideo, so a later
        // autoplay rebuilds them instead of stacking duplicates.
        binding?.playerFrameLayout?.removeAllViews()

    }

    override fun showSubscribeLayout(isShow: Boolean) {
        // After this check binding is smart-cast to non-null, so the branches below use it without
        // safe calls.
        if (binding?.subscribeBtn != null) {
            if (isShow){
                val tv: com.qualetro.atomdesign.component.TextView?=binding.subscribeBtn
                if (tv != null) {
                    tv.setVisibility(View.VISIBLE)
                }
                // Upcoming webinars get the secondary style with black text and icon tint; others
                // get the primary style with white text and tint.
                if(viewModel.isUpcomingWebinar){
                    if (tv != null) {
                        tv.setTextColor(ContextCompat.getColor(tv.context,  R.color.color_primary_black))
                    }
                    if (tv != null) {
                        tv.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.btn_secondary_small_no_icon)
                    }
                    if (tv != null) {
                        TextViewCompat.setCompoundDrawableTintList(
                            tv,
                            ColorStateList.valueOf(ContextCompat.getColor(tv.context,  R.color.color_primary_black))
                        )
                    }
                }else{
                    if (tv != null) {
                        tv.setTextColor(ContextCompat.getColor(tv.context,  com.qualetro.atomdesign.theme.R.color.color_primary_white))
                    }
                    if (tv != null) {
                        tv.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
                    }
                    if (tv != null) {
                        TextViewCompat.setCompoundDrawableTintList(
                            tv,
                            ColorStateList.valueOf(ContextCompat.getColor(tv.context,  com.qualetro.atomdesign.theme.R.color.color_primary_white))
                        )
                    }
                }

            }else{
                binding.subscribeBtn.visibility = View.GONE
            }
        }
    }

    companion object{
        /**
         * JvmStatic exposes these as static methods to Java callers as well as to the click
         * lambdas above.
         */
        @JvmStatic
        fun forcefullyNavigateOnClick(viewModel: DcDoctalkVideoAdapterPVM, view: View?) {
            viewModel.forcefullyNavigate()
        }
        @JvmStatic
        fun muteToggleOnClick(viewModel: DcDoctalkVideoAdapterPVM,imageView: ImageView,v:View?) {
            viewModel.muteAudio()
            // The icon follows getVideoMuteStatus read after muteAudio, so it shows whatever state
            // the view model ended in.
            if (viewModel.getVideoMuteStatus()) {
                imageView.setImageResource(R.drawable.ic_mute)
            } else {
                imageView.setImageResource(R.drawable.ic_unmute)
            }
        }
    }
}
