/*
 * Counts down three seconds before autoplay and writes the remaining whole seconds to up to two
 * optional labels once per second. When the count ends, it hides the overlay and starts playback
 * on the fragment.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.CountDownTimer
import android.widget.TextView

internal class CountdownAutoplayTimer(
    private val primaryLabel: TextView?,
    private val secondaryLabel: TextView?,
    private val fragment: WebinarDetailFragment
) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 2400 ms shows as 2.
        val seconds = (millisUntilFinished / 1000).toInt()
        val text = "Playing in $seconds sec..."
        primaryLabel?.text = text
        secondaryLabel?.text = text
    }

    override fun onFinish() {
        fragment.hideAutoplayOverlay()
        fragment.startPlayback()
    }
}
