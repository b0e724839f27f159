/*
 * Holds one of two capture shapes and passes them, with both call arguments, to a
 * coroutine-context helper or a Ktor retry helper, chosen by which constructor built the object.
 */
package com.qualetro.obfuscated

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineContextKt

// A Function2 whose body is chosen by caseId, which is set by the constructor used.
class LambdaDispatchFunction2 : Function2<Any?, Any?, Any?> {

    /**
     * Only the two constructors set caseId, to 0 or 1, so the else branch in invoke serves case 1
     * alone.
     */
    @JvmField
    val caseId: Int

    /**
     * captureA holds a Ref.ObjectRef for case 0 and a Function2 for case 1.
     */
    @JvmField
    val captureA: Any?

    @JvmField
    val captureB: Boolean

    constructor(captureA: Ref.ObjectRef<*>, captureB: Boolean) {
        caseId = 0
        this.captureA = captureA
        this.captureB = captureB
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // captureB is the second argument here but the first in the retry call below, following
        // each helper's own parameter order.
        0 -> CoroutineContextKt.a(
            captureA as Ref.ObjectRef<CoroutineContext>,
            captureB,
            p1 as CoroutineContext,
            p2 as CoroutineContext.Element,
        )
        else -> HttpRequestRetryConfig.e(
            captureB,
            captureA as Function2<Long?, Int, Unit>,
            p1 as HttpRetryDelayContext,
            p2 as Int,
        )
    }

    /**
     * The Boolean comes first here and second in the case 0 constructor, so positional calls must
     * match the constructor they mean.
     */
    constructor(captureB: Boolean, captureA: Function2<*, *, *>) {
        caseId = 1
        this.captureB = captureB
        this.captureA = captureA
    }
}
