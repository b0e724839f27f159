/*
 * Receives the suggestion-list response for DCEventDetailVM and stores it in `mSuggestionArray`,
 * then tells the detail listener through `suggestionListApiCalled`.
 */
package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener

class SuggestionListCallListener(private val vm: DCEventDetailVM) : OnGlobalCallListener {
    override fun onError(value: Any) {
        vm.TAG.plus(" -- ").plus(value.toString())
    }

    override fun onSuccess(value: Any) {
        vm.TAG.plus(" -- ").plus(value.toString())
        try {
            // A failed cast is printed and the previous array is kept, but the listener is still
            // notified.
            vm.mSuggestionArray= value as ArrayList<Any?>
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        (vm.callBackListener as OnEventDetailLisnter).suggestionListApiCalled()
    }

}
