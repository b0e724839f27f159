/*
 * A service that holds music audio focus while running. onStartCommand requests focus and
 * onDestroy gives it back. A full or transient focus loss calls onBackPressed on the
 * incomingCallListener in DCGlobalDataHolder. Bound clients get the instance through LocalBinder.
 */
package com.qualetro.util

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.utilities.DCGlobalDataHolder

class MusicPlayerService : Service() {
    val mBinder: IBinder = LocalBinder()
    var mAudioManager: AudioManager? = null
    private var isAudioFocusGranted = false
    /**
     * Only the two loss cases act; other focus changes are ignored.
     */
    private val mOnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                DCGlobalDataHolder.incomingCallListener?.onBackPressed()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                DCGlobalDataHolder.incomingCallListener?.onBackPressed()
            }
        }
    }
    /**
     * Uses the current activity from ApplicationLifecycleManager to obtain the AudioManager.
     */
    private fun requestAudioFocus(): Boolean {
        // Kept so that onDestroy abandons through the same manager: focus is keyed by it.
        mAudioManager = ApplicationLifecycleManager.mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = mAudioManager!!.requestAudioFocus(
            mOnAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        // The grant result is stored, but onStartCommand ignores the return value.
        isAudioFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return isAudioFocusGranted
    }

    inner class LocalBinder : Binder() {
        val service: MusicPlayerService
            // Return this service instance so clients can call its public methods
            get() = this@MusicPlayerService
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        requestAudioFocus()
        // If the system kills the service it is restarted with the last intent, so focus is
        // requested again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        // The safe call covers a service that was only bound, where onStartCommand never set the
        // manager.
        mAudioManager?.abandonAudioFocus(mOnAudioFocusChangeListener)
        isAudioFocusGranted = false
        super.onDestroy()
    }
}
