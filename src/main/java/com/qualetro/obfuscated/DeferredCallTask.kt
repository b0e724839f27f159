/*
 * Packs one of two deferred calls into a Callable so it can run later. The public constructor that
 * is used fixes kind, and call casts the stored fields back to the types that constructor
 * accepted.
 */
package com.qualetro.obfuscated

import android.content.Context
import com.clevertap.android.sdk.CTXtensions
import com.clevertap.android.sdk.CleverTapAPI
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.util.DCGlobalBindable
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * Callable that runs either a CleverTap call (kind 0) or a video adapter binding callback (kind 1).
 */
class DeferredCallTask private constructor(
    val kind: Int,
    val label: String,
    val target: Any?,
    val context: Any?,
    val extra: Any?
) : Callable<Any?> {
    /**
     * Kind 1: target is the video adapter binding and context is an ObjectRef. Extra comes before
     * label when they are forwarded to the callback.
     */
    constructor(target: DcDoctalkVideoAdapterBinding, context: Ref.ObjectRef<*>, extra: Any?, label: String) : this(1, label, target, context, extra)
    /**
     * Kind 0: extra must be a String, because call casts it back to String.
     */
    constructor(target: com.clevertap.android.sdk.CleverTapAPI, context: android.content.Context, label: String, extra: String) : this(0, label, target, context, extra)
    override fun call(): Any? {
        // Any kind other than 0 takes the binding path. The primary constructor is private, so
        // objects built through the two public constructors always match their casts.
        if (kind == 0) return CTXtensions.a(target as CleverTapAPI, context as Context, label, extra as String)
        return DCGlobalBindable.bindDocVideoAdapterCallback(target as DcDoctalkVideoAdapterBinding, context as Ref.ObjectRef<*>, extra, label)
    }
}
