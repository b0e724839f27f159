/*
 * Stores a suggestion list on the model, then signals success to the wrapped listener with a
 * placeholder Any(); errors are passed on as a fresh Any(), not the original value.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener

class DCFeedBModelSuggestionListListener(
    val listener: OnGlobalCallListener,
    val model: DCFeedBModel
): OnGlobalCallListener {

    override fun onError(value: Any) {
        listener.onError(Any())
    }

    override fun onSuccess(value: Any) {
        try {
            // If the value is not a list the cast throws, and the listener then receives neither
            // callback.
            model.suggestionBModel = value as MutableList<Any>?
            listener.onSuccess(Any())
        }catch (ex:Throwable){
            // errors while storing the suggestions are ignored
        }
    }
}
