package com.qualetro.mychat.ui.docktalk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.obfuscated.PlatformApiHelper2
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCPIPControl
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD

import dagger.hilt.android.AndroidEntryPoint

import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Host of the doctalk video and webinar detail ("intent_docktalk_video_detail"), opened from the
 * download notification with "intent_id" and "intent_product_id". It is the portrait screen that
 * goes into picture-in-picture: the player's PIP button reaches it through
 * DCGlobalDataHolder.pipModePotraitscreenListener, and the PIP window's play/pause comes back as a
 * DCPIPControl.ACTION_MEDIA_CONTROL broadcast.
 */
@AndroidEntryPoint
class DcVideoDetailFullScreenActivity : Hilt_DcVideoDetailFullScreenActivity() {
    var binding: DcFragmentFullScreenActivityBinding? = null
    private var isVideoPlaying = 1

    private val controlBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val controlType = intent?.getIntExtra(DCPIPControl.EXTRA_CONTROL_TYPE, 0) ?: return
            if (controlType == DCPIPControl.CONTROL_TYPE_START_OR_PAUSE) {
                isVideoPlaying = if (isVideoPlaying == 0) 1 else 0
                enterPipMode()
                DCGlobalDataHolder.onPipPotraitMediaControlListener?.isToPlayVideo(isVideoPlaying, 0)
                SingleInstace.getInstace().currentExoPlayer?.playWhenReady = isVideoPlaying == 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        DCGlobalDataHolder.pipModePotraitscreenListener = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                enterPipMode()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PlatformApiHelper2.registerVideoDetailReceiver(this, controlBroadcastReceiver, IntentFilter(DCPIPControl.ACTION_MEDIA_CONTROL))
        } else {
            registerReceiver(controlBroadcastReceiver, IntentFilter(DCPIPControl.ACTION_MEDIA_CONTROL))
        }
        initFragment(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragment(intent)
    }

    private fun initFragment(intent: Intent?) {
        if (!DCFragmentTransaction.isParentInitalize(39)) {
            DCFragmentTransaction.initParentFrameForActivity(39, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        when (intent?.getStringExtra("deepLinkData")) {
            "intent_docktalk_video_detail" -> {
                // A player left over from another screen is released before the detail adds its own.
                if (SingleInstace.getInstace().currentExoPlayer != null || SingleInstace.getInstace().currentExoView != null) {
                    SingleInstace.getInstace().releaseCurrentPlayer()
                }
                val id = intent.getIntExtra("intent_id", 0)
                val frag = DcDoctalkDetailFragmentNew.newInstance(
                    id,
                    intent.getIntExtra("intent_product_id", 24),
                    sourceScreenName = intent.getStringExtra("source_screen_name"),
                    analyticsScreenName = null
                )
                DCFlowOrganizer.addFragment(39, frag, bundle = frag.arguments)
            }
            else -> {
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }
    }

    private fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val params = DCPIPControl.getCustomControlViaVideoTypePotrait(isVideoPlaying).build()
            setPictureInPictureParams(params)
            PlatformApiHelper2.enterPipVideoDetail(this, params)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            DCGlobalDataHolder.isAnyActivityInPipMode = false
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            DCGlobalDataHolder.isAnyActivityInPipMode = isInPictureInPictureMode
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun onBackPressed() {
        // The top DCFragment may keep the press; otherwise one entry is popped while there are more.
        val fragments: List<Fragment>? = DCFragmentTransaction.getFragmentManager(39)?.fragments
        val top = fragments?.lastOrNull { it is DCFragment } as DCFragment?
        if (top != null) {
            if (!top.onBackPressed()) return
            if (!DCFragmentTransaction.hasNoMoreBacks(39)) {
                DCFragmentTransaction.popUpBackTo(39, 1)
                return
            }
        }
        DCFragmentTransaction.removeParentFrame(39)
        super.onBackPressed()
    }

    override fun onDestroy() {
        unregisterReceiver(controlBroadcastReceiver)
        DCGlobalDataHolder.pipModePotraitscreenListener = null
        DCFragmentTransaction.removeParentFrame(39)
        super.onDestroy()
    }
}
