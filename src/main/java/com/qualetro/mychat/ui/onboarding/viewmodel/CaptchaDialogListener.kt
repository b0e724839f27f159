/*
 * Passes the data from a Yes click to the view model's registerCaptcha, but only when it is a
 * String; No clicks do nothing.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import com.qualetro.listener.OnDialogYesNoListener

class CaptchaDialogListener(private val vm: DCOnBoardingGetStartedVM) : OnDialogYesNoListener {
    override fun onYesClick(dialogData: Any?) {
        if (dialogData is String) {
            vm.registerCaptcha(dialogData)
        }
    }

    override fun onNoClick(dialogData: Any?) {
    }
}
