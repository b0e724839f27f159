/*
 * Plays call tones from a single-stream SoundPool: a looping outgoing ring and a one-shot
 * disconnect sound. Both are loaded at construction from raw resources, at a volume taken from the
 * music stream's current level. getInstance hands out one shared manager, and release clears it.
 * Ringing requested before loading completes is remembered in playingCalled and retried from the
 * load-complete listener.
 */
package com.qualetro.mychat.ui.call.util

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.qualetro.mychat.R
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx

class SoundPoolManager(context: Context) {
    private var playingCalled: Boolean = false
    private var soundPool: SoundPool? = null
    /**
     * Ratio of the current to the maximum music-stream volume, from 0 to 1; for example, 6 of 15
     * gives 0.4.
     */
    private var volume: Float = 0.toFloat()
    private var ringingSoundId: Int = 0
    private var ringingStreamId: Int = 0
    private var disconnectSoundId: Int = 0
    /**
     * Set as soon as ringing is scheduled, before the delayed play actually starts.
     */
    private var playing: Boolean = false
    private var loaded: Boolean = false
    private val TAG = SoundPoolManager::class.java.simpleName

    fun playRinging() {
        LogEx.e(TAG,"final playRinging "+playing)
        if (loaded && !playing) {
            // Play starts 200 ms later and only if playing is still true, so a stopRinging inside
            // that window cancels it; loop -1 repeats until stopped.
            Handler(Looper.getMainLooper()).postDelayed({
                if (playing) soundPool?.let { ringingStreamId = it.play(ringingSoundId, volume, volume, 1, -1, 1f) }
            },200)

            playing = true
        }
        else{
            // Reached when sounds are not loaded yet or ringing is already on; the load listener
            // retries the request.
            playingCalled = true
        }
    }

    fun playDisconnect() {
        if (loaded && !playing) {
            // Loop 0 plays the disconnect sound once, and only while no ringing is active.
            soundPool!!.play(disconnectSoundId, volume, volume, 1, 0, 1f)
            playing = false
        }
    }

    fun playIncoming(){

    }
    fun stopIncoming(){
    }


    fun stopRinging() {
        if (playing) {
            soundPool!!.stop(ringingStreamId)
            playing = false
        }
        // Runs whether or not this pool was ringing.
        DCGlobalUtil.stopCallingRingTone()
    }

    fun release() {
        if (soundPool != null) {
            soundPool!!.unload(ringingSoundId)
            soundPool!!.unload(disconnectSoundId)
            soundPool!!.release()
            soundPool = null
        }
        // Clearing the shared instance makes the next getInstance build a new manager and reload
        // both sounds.
        instance = null
    }

    companion object {
        private var instance: SoundPoolManager? = null

        fun getInstance(context: Context): SoundPoolManager? {
            if (instance == null) {
                instance = SoundPoolManager(context)
            }
            return instance
        }
    }

    init {

        // AudioManager audio settings for adjusting the volume
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // Load the sounds
        val maxStreams = 1
        val streamType = AudioManager.STREAM_MUSIC
        // Uses the Builder API on Lollipop and newer, and the legacy constructor with the music
        // stream type below that.
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder()
                    .setMaxStreams(maxStreams)
                    .build()
        } else {
            SoundPool(maxStreams, streamType, 0)
        }

        // Fires once per loaded sample, so loaded becomes true after the first of the two
        // finishes.
        soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
            loaded = true
            if (playingCalled) {
                LogEx.e(TAG,"init playRinging")
                playRinging()
                playingCalled = false
            }
        }
        ringingSoundId = soundPool!!.load(context, R.raw.outgoing, 1)
        disconnectSoundId = soundPool!!.load(context, R.raw.disconnect, 1)
    }
}
