/*
 * Counts down from the given milliseconds in one-second ticks, reporting each tick to the view
 * model's question listener as timerState 1 with remaining time and formatted title, then state 2
 * at the end.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.os.CountDownTimer
import com.qualetro.mychat.ui.cme.listener.OnCmeQuestionListener
import com.qualetro.util.DateUtil

class StartTimerCountDown(private val viewModel: DCCmeQuestionVM,l :Long) : CountDownTimer(l, 1000) {
    override fun onFinish() {
        viewModel?.run{
            (callBackListener as OnCmeQuestionListener).timerState(2)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel?.run {
            // The !! below throws if the formatter returns null.
            val timerTitle = DateUtil.getFormattedMilliSecondsSeconds(millisUntilFinished)
            (callBackListener as OnCmeQuestionListener).timerState(1, millisUntilFinished, timerTitle!!)
        }
    }
}
