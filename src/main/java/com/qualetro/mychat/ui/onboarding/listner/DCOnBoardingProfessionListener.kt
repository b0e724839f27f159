/*
 * Declares callbacks for the profession onboarding view: a selection from the adapter, the invite
 * code view and its error text, the next button, the list and back-press animations, and the soft
 * keyboard.
 */
package com.qualetro.mychat.ui.onboarding.listner

interface DCOnBoardingProfessionListener {

    fun onItemSelectedFromAdapter(position:Int, value:Any)

    fun visiblityOfInviteCodeView(isVisible: Boolean)

    fun showInviteError(message: String, isToShow:Boolean)

    fun enableDisableNextButton(istoEnable: Boolean)

    fun showListAnimation()

    fun showBackPressAnimation()

    fun softKeyboardVisibility(isToShowKeyboard:Boolean)

    fun onKeyboardVisibilityUpdated(isSoftKeyboardVisible:Boolean)



}
