/*
 * Lets one class stand in for many different one-argument functions by storing a kind number and
 * two captured values, receiver and argument. invoke casts both, and often the call argument, to
 * the types that kind needs and passes them to a static function in a Compose, lifecycle, Ktor or
 * sequence library class. The specialised constructor fixes kind 1, and the general one takes any
 * kind. Because the stored values are untyped, a kind paired with the wrong values only fails when
 * invoke runs.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.arch.core.util.Function
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.savedstate.serialization.SavedStateConfiguration
import io.ktor.client.engine.UtilsKt
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Single-argument function whose body is chosen by [kind]; [receiver] and [argument] are the captured values.
 */
public final class ComposeLambdaRouter : Function1<Any?, Any?> {
    /**
     * Fixed at construction and never changed, so one instance always takes the same branch.
     */
    public final val kind: Int

    public final val argument: Any

    public final val receiver: Any

    /**
     * Fixes kind 1, so the search info goes in the argument slot and the clock in the receiver
     * slot, matching the order that branch reads them.
     */
    public constructor(search: AnimationSearch.AnimateXAsStateSearchInfo<*, *>, info: PreviewAnimationClock) : super() {
        this.kind = 1
        this.argument = search
        this.receiver = info
    }

    /**
     * Every cast happens on each call and none is cached. Generic casts such as
     * MutableScatterSet<Any> or KSerializer<Any> only check the raw class at runtime, so a wrong
     * type argument shows up later inside the callee.
     */
    public override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return PreviewAnimationClock.h(`receiver` as PreviewAnimationClock, argument as String, p1)
            }
            1 -> {
                // Here the argument comes before the receiver in the call, unlike most branches,
                // which pass the receiver first.
                return PreviewAnimationClock.d(`argument` as AnimationSearch.AnimateXAsStateSearchInfo<*, *>, `receiver` as PreviewAnimationClock, p1)
            }
            2 -> {
                return Recomposer.c(`receiver` as Recomposer, argument as Throwable, p1 as Throwable)
            }
            3 -> {
                return Recomposer.f(`receiver` as ControlledComposition, argument as MutableScatterSet<Any>, p1)
            }
            4 -> {
                return SelectionContainerKt.a(`receiver` as CoroutineScope, argument as Clipboard,
                    p1 as AnnotatedString)
            }
            5 -> {
                return SelectionManager.j(`receiver` as SelectionManager, argument as Function1<*, *>, p1 as Selection)
            }
            6 -> {
                return SelectionManager_androidKt.d(`receiver` as SelectionManager, argument as ContextMenuState,
                    p1 as ContextMenuScope)
            }
            7 -> {
                return SelectionManager_androidKt.i(`receiver` as SelectionManager, argument as Context,
                    p1 as TextContextMenuBuilderScope)
            }
            8 -> {
                // The argument and the call's input are passed without a cast, so this branch
                // accepts any values, including null, for them.
                return `SequencesKt___SequencesKt$minus$1`.a(`receiver` as Ref.BooleanRef, argument, p1)
            }
            9 -> {
                return SerializableSaverKt.a(`receiver` as KSerializer<Any>, argument as SavedStateConfiguration,
                    p1 as Bundle)
            }
            10 -> {
                // The input must be a boxed Int here, and it is unboxed at this cast.
                return `SnapshotStateList$Companion$CREATOR$1`.a(`receiver` as Parcel, argument as ClassLoader, p1 as Int)
            }
            11 -> {
                return SuspendAnimationKt.f(`receiver` as Function2<*, *, *>, argument as TwoWayConverter<*, *>,
                    p1 as AnimationScope<*, *>)
            }
            12 -> {
                return TextLinkScope.f(`receiver` as TextLinkScope, argument as AnnotatedString.Range<LinkAnnotation>,
                    p1 as GraphicsLayerScope)
            }
            13 -> {
                // Kinds 13 and 15 both take a MediatorLiveData but differ in the mapping type:
                // kind 13 expects a Kotlin Function1, and kind 15 expects the androidx arch
                // Function interface. The two interfaces are not interchangeable.
                return Transformations.a(`receiver` as MediatorLiveData<*>, argument as Function1<*, *>, p1)
            }
            14 -> {
                return Transformations.d(`receiver` as MediatorLiveData<*>, argument as Ref.BooleanRef, p1)
            }
            15 -> {
                return Transformations.b(`receiver` as MediatorLiveData<*>, argument as Function<*, *>, p1)
            }
            16 -> {
                return Transition.d(`receiver` as CoroutineScope, argument as Transition<Any?>,
                    p1 as DisposableEffectScope)
            }
            17 -> {
                return TransitionKt.b(`receiver` as Transition<Boolean>, argument as Transition<Any?>,
                    p1 as DisposableEffectScope)
            }
            18 -> {
                return TransitionKt.a(`receiver` as Transition<Any?>, argument as Transition.DeferredAnimation<*, *>,
                    p1 as DisposableEffectScope)
            }
            19 -> {
                return TransitionKt.e(`receiver` as Transition<Any?>, argument as Transition.TransitionAnimationState<*, *>,
                    p1 as DisposableEffectScope)
            }
            20 -> {
                return TypefaceRequestCache.a(`receiver` as TypefaceRequestCache, argument as TypefaceRequest, p1 as TypefaceResult)
            }
            21 -> {
                // The input is unboxed to a primitive Long, so a null input or any other type
                // throws here before the call.
                val longValue: Long = p1 as Long
                return UpdatableAnimationState.a(`receiver` as UpdatableAnimationState, argument as Function1<*, *>, longValue)
            }
            22 -> {
                return UtilsKt.b(`receiver` as Headers, argument as OutgoingContent, p1 as HeadersBuilder)
            }
            else -> {
                // Kind 23, and any other number not matched above, including negatives, ends up
                // here. Such an instance must therefore hold a WindowInsetsHolder and a View.
                return WindowInsetsHolder.Companion.a(`receiver` as WindowInsetsHolder, argument as View, p1 as DisposableEffectScope)
            }
        }
    }

    /**
     * The general constructor: with becomes the receiver and from becomes the argument, and
     * transition is stored as kind without any range check.
     */
    public constructor(with: Any, from: Any, transition: Int) : super() {
        this.kind = transition
        this.receiver = with
        this.argument = from
    }
}
