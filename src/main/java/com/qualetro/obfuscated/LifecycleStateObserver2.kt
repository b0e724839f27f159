/*
 * Turns each lifecycle event into one of three static calls, chosen by a fixed case. Each call
 * receives the owner and the event, together with a captured scope or helper, a stored value and a
 * callback.
 */
package com.qualetro.obfuscated

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Helper listener class to replace lambdas for lifecycle state observation.
 */
class LifecycleStateObserver2(
    val target: Any?,
    val captured: Serializable?,
    val callback: Any?,
    val case: Int
) : LifecycleEventObserver {
    /**
     * Any case other than 0 or 1 casts target to MenuHostHelper and callback to MenuProvider; in
     * that branch captured may be a null Lifecycle.State.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (case) {
            // Cases 0 and 1 need captured to be a Ref.ObjectRef box and callback a one-argument
            // function. Their generic arguments are not checked at run time, so only the raw
            // classes have to match.
            0 -> LifecycleEffectKt.p(
                target as LifecycleStartStopEffectScope,
                captured as Ref.ObjectRef<Lifecycle.Event>,
                callback as Function1<Lifecycle.Event, Unit>,
                source,
                event
            )
            1 -> LifecycleEffectKt.g(
                target as LifecycleResumePauseEffectScope,
                captured as Ref.ObjectRef<Lifecycle.Event>,
                callback as Function1<Lifecycle.Event, Unit>,
                source,
                event
            )
            else -> MenuHostHelper.a(target as MenuHostHelper, captured as Lifecycle.State?, callback as MenuProvider, source, event)
        }
    }
}
