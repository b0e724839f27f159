/*
 * Wraps an optional media-adapter listener for one video card. On feed screens, a "more" tap opens
 * the global full-screen media view. A reset empties the player frame, then delegates. Auto-play
 * releases any current shared player, inflates a new player view and attaches it through the view
 * model. For feed-list screen types it also lays an overlay on top with mute, duration and
 * tap-to-detail.
 */
package com.qualetro.util

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.mychat.databinding.DcMediaVideoLayoutBinding
import com.qualetro.mychat.databinding.DcVideoHowerViewBinding
import com.qualetro.mychat.databinding.DcVideoPlayerBinding
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCGlobalDataHolder

class VideoMediaListener(
    private val binding: DcMediaVideoLayoutBinding,
    private val listener: OnMediaAdpListner?,
    private val pvm: DCMediaListAdpPVM,
    private val navigationSource: String?,
    private val screenName: String?,
    private val mediaList: ArrayList<Any?>?,
    private val extraData: Any?
) : OnMediaAdpListner {

    /**
     * This and rotateClick do nothing and are not passed to the wrapped listener.
     */
    override fun progressBarState(isVisible: Boolean) {

    }

    override fun rotateClick() {

    }

    override fun moreButtonClick(pos: Int?) {
        // On these two screens the full media list opens full screen at the tapped position. Any
        // other screen hands the tap to the wrapped listener.
        if(screenName=="feed_media" || screenName=="feed_media_detail") {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_media_fullscreen_global",
                mediaList,
                null,
                pos,
                0,
                extraData,
                false,
                source = navigationSource
            )
        }
        else{
            // With no wrapped listener, the tap is dropped.
            listener?.moreButtonClick(pos)
        }
    }

    override fun removeItem(pos: Int?) {
        listener?.removeItem(pos)
    }

    /**
     * Player views are cleared before delegating. Delegation is skipped when there is no
     * wrapped listener.
     */
    override fun resetVideoCard() {
        binding.playerFrameLayout.visibility = View.GONE
        binding.playerFrameLayout.removeAllViews()
        listener?.resetVideoCard()

    }

    override fun onAutoPlayVideo() {
        // The existing player is released first, so the new card does not play alongside another
        // player.
        if (SingleInstace.getInstace().getCurrentExoPlayer() != null) {
            SingleInstace.getInstace().releaseCurrentPlayer()
        }
        val mInflator: LayoutInflater =
            LayoutInflater.from(ApplicationLifecycleManager.mActivity)
        val mDcVideoPlayerBinding: DcVideoPlayerBinding? = DcVideoPlayerBinding.inflate(mInflator)
        val playerView: DcVideoPlayer = mDcVideoPlayerBinding!!.playerView
        binding.playerFrameLayout.addView(playerView)
        // On the detail screen the player is always attached, and any playing audio with an open
        // player fragment is paused.
        if(pvm.screenType=="feed_media_detail") {
            pvm.initPlayerFrame(binding.playerFrameLayout,playerView)
            if (DCGlobalDataHolder.isAudioPlayerPlaying && DocApplication.getInstance().playerFragment != null) {
                DCGlobalDataHolder.playerButtonListeners?.onPauseClick()
            }
        }
        else {
            // Elsewhere the player is attached when no audio is playing and no player fragment
            // exists.
            if ((!DCGlobalDataHolder.isAudioPlayerPlaying && DocApplication.getInstance().playerFragment == null)) {
                pvm.initPlayerFrame(binding.playerFrameLayout,playerView)
                
            }
            else if (DCGlobalDataHolder.isAudioPlayerPlaying && DocApplication.getInstance().playerFragment != null && ApplicationLifecycleManager.mActivity is DCLandingHomeScreen ) {
                // audio keeps playing on the home screen, so the video player is not attached
            }
            else{
                // This covers mixed states, for example audio playing with no player fragment, or
                // audio playing while the home screen is not the current activity.
                pvm.initPlayerFrame(binding.playerFrameLayout,playerView)
            }
        }
        // The frame becomes visible even when the player view was added but not attached through
        // the view model.
        binding.playerFrameLayout.visibility = View.VISIBLE
        // The overlay is added only for screen types outside these five detail, full-screen and
        // posting types.
        if(pvm.screenType!="feed_media_detail" && pvm.screenType!="media_fullscreen"  && pvm.screenType!="intent_media_fullscreen_posting" && pvm.screenType!="posting_media" && pvm.screenType!="media_posting_fullscreen")
        {
             // Built-in controls are disabled because the overlay supplies mute and tap handling.
             playerView.useController = false
            // This local binding shadows the card binding, which is why the card binding is
            // reached through this.binding below.
            val binding: DcVideoHowerViewBinding = DcVideoHowerViewBinding.inflate(mInflator)

            // Tapping anywhere on the overlay goes to feed detail, and that clears this card
            // first.
            binding.root.setOnClickListener { onFeedNavigateClick(pvm, this@VideoMediaListener, navigationSource, it) }
            val btnImageMute: ImageView = binding.btnImageMute
            val mTxtTime: TextView = binding.textViewTime
            val mRelativeTime: View = binding.relativeTime
            mTxtTime.text = pvm.timeText
            // if video time is zero then don't show duration
            if (DCValidation.isInputPurelyEmpty(pvm.timeText) || pvm.timeText?.equals("00:00")!!)
                // The duration row is hidden when the time text is empty or exactly "00:00".
                mRelativeTime.setVisibility(View.GONE)
            else
                mRelativeTime.setVisibility(View.VISIBLE)

            btnImageMute.setOnClickListener { onMuteClick(pvm, btnImageMute, it) }

            // The list-wide mute setting is forced onto this player so that new cards start in the
            // same mute state.
            if (DCGlobalDataHolder.isListAudioMute) {
                pvm.muteAudioForcefully()
                btnImageMute.setImageResource(R.drawable.ic_mute)
            } else {
                btnImageMute.setImageResource(R.drawable.ic_unmute)
            }
            val progressBar=binding.progressBar
            // The overlay spinner follows this player's buffering and idle states.
            pvm.addCallBackListener(PlaybackProgressListener(progressBar))
            // The overlay is added after the player view, so the frame draws it on top.
            this.binding.playerFrameLayout.addView(binding.root)
        }
    }


    companion object{

        fun onMuteClick(pvm: DCMediaListAdpPVM, imageView: ImageView,view: View) {
            pvm.muteAudio()
            // The icon follows the status read back after muteAudio rather than an assumed result.
            if (pvm.getVideoMuteStatus()) {
                imageView.setImageResource(R.drawable.ic_mute)
            } else {
                imageView.setImageResource(R.drawable.ic_unmute)
            }
        }

        internal fun onFeedNavigateClick(
            pvm: DCMediaListAdpPVM,
            obj: OnMediaAdpListner?,
            navignationSource: String?,
            view: View
        ) {
            val pId = pvm.parentId
            // Only an Int parent id leads anywhere. Any other type, or null, leaves the tap
            // without effect.
            when (pId) {
                is Int -> {
                    // The card's player frame is emptied before leaving the screen.
                    obj!!.resetVideoCard()
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity, "feedDetail",
                        productId = pId, source = navignationSource
                    )
                }
            }
        }


    }


}
