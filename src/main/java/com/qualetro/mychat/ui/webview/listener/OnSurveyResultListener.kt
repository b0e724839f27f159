/*
 * Callback that receives the survey suggestion list loaded for DcSurveyResultVM.
 */
package com.qualetro.mychat.ui.webview.listener

interface OnSurveyResultListener {
    fun onSuggestionLoaded(list : MutableList<Any>)
}
