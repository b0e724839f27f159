/*
 * Forwards every seek bar progress change, whether from the user or from code, to the media list
 * view model; touch start and stop are ignored.
 */
package com.qualetro.util

import android.widget.SeekBar
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM

class SeekBarProgressListener(private val pvm: DCMediaListAdpPVM) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        pvm.onSeekBarProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
