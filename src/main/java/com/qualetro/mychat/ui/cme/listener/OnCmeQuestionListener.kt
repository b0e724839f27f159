/*
 * Callbacks a question flow uses for navigation buttons, progress, the answer preview, timer state
 * and the final-submit message; timerState's progress and text default to zero and empty.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCmeQuestionListener {
    fun showBackButton(isEnabled:Boolean)
    fun enableNextButton(isEnabled:Boolean)
    fun updateProgress(progress:Int?=0)
    fun showPreview(listData:List<Any>?)
    fun closePreview()
    fun timerState(state:Int,progress:Long = 0,formattedTime:String = "")
    fun showMessageForFinalSubmit(message : String?)
    fun updateData()
}
