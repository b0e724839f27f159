/*
 * Reacts to a yes answer on a CME detail dialog. It sends an analytics event built from the view
 * model's product type id and analytic data, and scrolls the screen to its media object through
 * the view model's callback listener. It then posts a CmeDetailRunnable on the main looper to run
 * 200 ms later. The companion function resumes the player only when the view model reports the
 * video as paused.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.os.Handler
import android.os.Looper
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.obfuscated.CmeDetailRunnable
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

class NextButtonYesListener(private val vm: DCCmeDetailVM) : OnDialogYesNoListener {
    override fun onYesClick(dialogData: Any?) {
        val bModel = DcAnalyticsBModel().apply {
            screenName = R.string.analytic_screen_cme_detail
        }
        CallbackHelper.setEventAndProduct(R.string.analytic_event_cme_watchnow_click, bModel, 8)
        bModel.productTypeId= vm.productTypeId
        bModel.data=vm.analyticData
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,bModel,true )
        (vm.callBackListener as OnCmeDetailListener).scrollToMediaObject()
        Handler(Looper.getMainLooper()).postDelayed(CmeDetailRunnable(5, vm), 200)
    }

    override fun onNoClick(dialogData: Any?) {

    }

    companion object {
        // Posted with a delay from onYesClick; resumes the player when getIsVideoPaused() is true.
        fun onYesClickLambda(vm: DCCmeDetailVM) {
            try {
                val isPaused = vm.isVideoPaused()
                // A null result makes !! throw; the catch below prints the stack trace instead of
                // crashing.
                if (isPaused!!) {
                    vm.onResumePlayer()
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }
}
