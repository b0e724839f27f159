/*
 * Counts down toward expiry for the CME detail fragment. Every second it rewrites the fragment's
 * bottom expiry label with a localized prefix and an hours:minutes:seconds suffix. When the timer
 * finishes, it sets the label to the localized expired text.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.CountDownTimer
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.obfuscated.MiscHelpers

internal class CmeDetailCountDownTimer(millisInFuture: Long, private val fragment: CmeDetailFragment) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.binding?.bottomTvExpireLabel?.text = fragment.getLocalKey(CMELocaleEnum.EXPIRED)

    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000 % 60).toInt()
        val minutes: Int = (millisUntilFinished / (1000 * 60) % 60).toInt()
        // Hours are not wrapped, so 3,723,000 ms left is 3723 seconds, shown as 01:02:03, and more
        // than 99 hours simply widens the field.
        val hours: Int = (millisUntilFinished / (1000 * 60 * 60)).toInt()
        fragment.binding?.bottomTvExpireLabel?.text =
            String.format(
                MiscHelpers.concatStrings(
                    fragment.getLocalKey(CMELocaleEnum.EXPIRES_IN),
                    " %02d:%02d:%02d"
                ), hours, minutes, seconds
            )
    }

}
