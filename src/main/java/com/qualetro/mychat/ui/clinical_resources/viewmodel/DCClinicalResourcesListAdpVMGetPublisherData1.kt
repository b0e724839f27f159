/*
 * Turns a DCClinicalResourcesListAdpVM receiver into a no-argument function, so invoking it calls
 * subscribeButtonClick. The receiver is cast on each call, so one of another type throws
 * ClassCastException.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class DCClinicalResourcesListAdpVMGetPublisherData1(
    arity: Int,
    receiver: Any?,
    javaClass: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(
        arity, receiver, javaClass, name, signature, flags
    ), Function0<Any?> {
    override fun invoke(): Any? {
        return invokeSubscribe()
    }

    public fun invokeSubscribe() {
        (receiver as DCClinicalResourcesListAdpVM).subscribeButtonClick()
    }
}
