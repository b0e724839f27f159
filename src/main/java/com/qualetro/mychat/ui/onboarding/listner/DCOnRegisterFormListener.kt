/*
 * A single callback that lets a registration form enable or disable its next button.
 */
package com.qualetro.mychat.ui.onboarding.listner

interface DCOnRegisterFormListener{

    fun updateNextButtonStatus(enable: Boolean)
}
