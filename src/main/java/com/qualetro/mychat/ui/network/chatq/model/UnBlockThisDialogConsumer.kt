/*
 * Maps a Boolean from an RxJava stream onto OnGlobalCallListener. True calls onSuccess and false
 * calls onError, each with an empty Any(). A null value throws at t!!.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.listener.OnGlobalCallListener

import io.reactivex.functions.Consumer

internal class UnBlockThisDialogConsumer<T> : Consumer<Boolean> {
    private var listener : OnGlobalCallListener

    constructor(listener: OnGlobalCallListener){
        this.listener=listener
    }
    override fun accept(t: Boolean?) {
        if(t!!){
            listener.onSuccess(Any())
        }else{
            listener.onError(Any())
        }
    }
}
