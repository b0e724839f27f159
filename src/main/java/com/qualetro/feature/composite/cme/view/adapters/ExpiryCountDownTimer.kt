/*
 * Counts down an expiry label on a CME list item. Each second it rewrites the holder's timer text,
 * and when the timer finishes it switches to the localized expired text.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.os.CountDownTimer
import com.qualetro.data.core.util.CMELocaleEnum

/**
 * CountDownTimer implementation used to decrement time in expiry label.
 */
internal class ExpiryCountDownTimer(
    millisInFuture: Long,
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val adapter: CmeListSingleItemDelegateAdapter
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        holder.binding.tvTimerTitle.text = adapter.getLocaleKey(CMELocaleEnum.EXPIRED)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Hours do not wrap at 24: for example, 90061000 ms shows as 25:01:01.
        val hours = (millisUntilFinished / 3600000).toInt()
        val minutes = ((millisUntilFinished / 60000) % 60).toInt()
        val seconds = ((millisUntilFinished / 1000) % 60).toInt()
        holder.binding.tvTimerTitle.text = adapter.getLocaleKey(CMELocaleEnum.EXPIRES_IN) + String.format(" %02d:%02d:%02d", hours, minutes, seconds)
    }
}
