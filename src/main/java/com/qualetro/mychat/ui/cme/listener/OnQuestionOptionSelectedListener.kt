/*
 * Callback reporting the selection status of the option at a position.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnQuestionOptionSelectedListener {
    fun onItemSelected(position: Int?,status: Boolean?)

}
