package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.listener.OnGlobalCallListener
import io.reactivex.functions.Consumer

/*RxJava consumer that converts block-dialog completion state into callback signals.*/
class BlockDialogConsumer<T>(val listener: OnGlobalCallListener) : Consumer<Boolean> {

    /*Propagates the result to the listener.*/
    override fun accept(t: Boolean?) {
        /*Route callback by success flag.*/
        if (t!!) {
            // A fresh placeholder object is passed, so the listener gets only the success signal
            // and no data.
            listener.onSuccess(Any())
        } else {
            // A null flag never reaches this branch, because the non-null assertion above throws
            // first.
            listener.onError(Any())
        }
    }

}
