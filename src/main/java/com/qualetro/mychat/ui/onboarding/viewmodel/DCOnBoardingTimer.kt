/*
 * Counts down from the given milliseconds, ticking once per second, and reports to the view
 * model's listener: state 1 with the time left and its formatted text on each tick, then state 2
 * when finished.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import android.os.CountDownTimer

import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.util.DateUtil

class DCOnBoardingTimer(private val viewModel: DCOnBoardingGetStartedVM, mis: Long) : CountDownTimer(mis, 1000L)  {

    override fun onTick(millisUntilFinished: Long) {
        // The result is forced non-null below, so a null from the formatter throws.
        var formattedTime = DateUtil.getFormattedMilliSecondsSeconds(millisUntilFinished)
        // 1 = timer running
        (viewModel.callBackListener as DCOnBoardingListener).timerState(1, millisUntilFinished, formattedTime!!)
    }

    override fun onFinish() {
        // 2 = timer finished
        (viewModel.callBackListener as DCOnBoardingListener).timerState(2)
    }
}
