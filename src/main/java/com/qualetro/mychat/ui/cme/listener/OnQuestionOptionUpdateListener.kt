/*
 * Callback delivering the updated data for the option at a position.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnQuestionOptionUpdateListener {
    fun onItemSelected(position: Int?,data:Any?)

}
