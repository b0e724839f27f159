/*
 * Wraps three captured values and a case number as a one-argument function, so code in Compose,
 * Room, Ktor, Koin, Coil, lifecycle and Play services tasks can be called back with that
 * function's argument. invoke() casts the three captures and the argument to the types of the
 * helper that caseId selects and returns that helper's result as Any?. The constructor takes
 * caseId second, between captureA and captureB, so positional calls must keep that order. Nothing
 * checks caseId against the captures at construction; a mismatch shows only when invoke runs, as a
 * failed cast.
 */
package com.qualetro.obfuscated

import android.content.Context

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt

import com.quarero.mobile.renletec.core.analytics.AnalyticsClient
import com.quarero.mobile.renletec.core.auth.AuthContext
import com.quarero.mobile.renletec.core.logging.Logger
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.KoinConfiguration

// A Function1 whose body is chosen by caseId; the captured values and the
// argument are handed on to that body.
class LambdaDispatchFunction1(
    @JvmField val captureA: Any?,
    @JvmField val caseId: Int,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
) : Function1<Any?, Any?> {

    /**
     * Any caseId outside 0 to 23, such as 24, 99 or -1, falls to the else branch and calls
     * UtilsKt.a.
     */
    override operator fun invoke(p1: Any?): Any? = when (caseId) {
        // Case 0 needs two non-null Strings and an Array<Any?> whose elements may be null, and it
        // takes the SupportSQLiteDatabase as p1 on each call.
        0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(
                captureA as String,
                captureB as String,
                captureC as Array<Any?>,
                p1 as SupportSQLiteDatabase,
            )
        // The Function1 and the two MutableState casts check only the outer interface; their
        // TextFieldValue type arguments are erased and not verified.
        1 -> BasicTextFieldKt.b(
                captureA as Function1<TextFieldValue, Unit>,
                captureB as MutableState<TextFieldValue>,
                captureC as MutableState<TextFieldValue>,
                p1 as TextFieldValue,
            )
        2 -> BasicTooltipKt.c(
                captureA as String,
                captureB as CoroutineScope,
                captureC as BasicTooltipState,
                p1 as SemanticsPropertyReceiver,
            )
        3 -> CoreTextFieldKt.b(
                captureA as LegacyTextFieldState,
                captureB as TextFieldValue,
                captureC as OffsetMapping,
                p1 as DrawScope,
            )
        4 -> DefaultTextContextMenuDropdownProvider_androidKt.c(
                captureA as TextContextMenuData,
                captureB as Context,
                captureC as TextContextMenuSession,
                p1 as ContextMenuScope,
            )
        // Cases 5, 14 and 15 cast the argument to a nullable type and cases 13 and 22 pass it
        // uncast, so only these five accept a null argument.
        5 -> HttpCacheKt.a(
                captureA as OutgoingContent,
                captureB as Function1<*, *>,
                captureC as Function1<*, *>,
                p1 as String?,
            )
        // The Context, log Level and KoinConfiguration come from the captures, and the
        // KoinApplication comes as the argument.
        6 -> KoinApplication_androidKt.a(
                captureA as Context,
                captureB as Level,
                captureC as KoinConfiguration,
                p1 as KoinApplication,
            )
        // Cases 7 and 8 use the same LazyLayoutMeasureScope slot but place the measure context
        // differently: second after a List<Int> for 7, first for 8, where captureB is a nullable
        // ArrayList of Placeable.
        7 -> LazyStaggeredGridMeasureKt.c(
                captureA as List<Int>,
                captureB as LazyStaggeredGridMeasureContext,
                captureC as LazyLayoutMeasureScope,
                p1 as Placeable.PlacementScope,
            )
        8 -> LazyStaggeredGridMeasureKt.a(
                captureA as LazyStaggeredGridMeasureContext,
                captureB as ArrayList<Placeable>?,
                captureC as LazyLayoutMeasureScope,
                p1 as Placeable.PlacementScope,
            )
        // Cases 9 to 11 share a LifecycleOwner in captureA and a DisposableEffectScope argument; 9
        // takes a Lifecycle.Event and a State holding a Function0, while 10 and 11 take an effect
        // scope and a Function1.
        9 -> LifecycleEffectKt.c(
                captureA as LifecycleOwner,
                captureB as Lifecycle.Event,
                captureC as State<Function0<Unit>>,
                p1 as DisposableEffectScope,
            )
        10 -> LifecycleEffectKt.e(
                captureA as LifecycleOwner,
                captureB as LifecycleStartStopEffectScope,
                captureC as Function1<*, *>,
                p1 as DisposableEffectScope,
            )
        11 -> LifecycleEffectKt.s(
                captureA as LifecycleOwner,
                captureB as LifecycleResumePauseEffectScope,
                captureC as Function1<*, *>,
                p1 as DisposableEffectScope,
            )
        // The AnalyticsClient, Logger and AuthContext are captured once, while the Module arrives
        // per call, so one instance can be invoked with different modules.
        12 -> NewsFeedSdk.defineCoreBindingsModule(
                captureA as AnalyticsClient,
                captureB as Logger,
                captureC as AuthContext,
                p1 as Module,
            )
        // p1 is passed uncast, so the helper receives whatever the caller supplies, null included.
        13 -> PreviewAnimationClock.i(
                captureA as Transition<*>,
                captureB as Function0<Unit>,
                captureC as PreviewAnimationClock,
                p1,
            )
        // The Throwable? argument lets a null through; the CancellationTokenSource, Deferred and
        // TaskCompletionSource must all be non-null.
        14 -> TasksKt.a(
                captureA as CancellationTokenSource,
                captureB as Deferred<*>,
                captureC as TaskCompletionSource<Any?>,
                p1 as Throwable?,
            )
        // captureC and the List argument may both be null here, while the EditProcessor and the
        // Function1 may not.
        15 -> TextFieldDelegate.Companion.a(
                captureA as EditProcessor,
                captureB as Function1<*, *>,
                captureC as Ref.ObjectRef<*>?,
                p1 as List<*>?,
            )
        // captureC is a Ref.BooleanRef, a mutable box, so the helper and the code that built this
        // function share one flag that persists between calls.
        16 -> TextFieldKeyInput.c(
                captureA as KeyCommand,
                captureB as TextFieldKeyInput,
                captureC as Ref.BooleanRef,
                p1 as TextFieldPreparedSelection,
            )
        // Cases 17 and 21 take a selection object, a CoroutineScope and a Context in the same
        // order; they differ only in the selection type, TextFieldSelectionManager for 17 and
        // TextFieldSelectionState for 21.
        17 -> TextFieldSelectionManager_androidKt.h(
                captureA as TextFieldSelectionManager,
                captureB as CoroutineScope,
                captureC as Context,
                p1 as TextContextMenuBuilderScope,
            )
        18 -> TextFieldSelectionManager_androidKt.l(
                captureA as State<Boolean>,
                captureB as TextFieldSelectionManager,
                captureC as ContextMenuState,
                p1 as ContextMenuScope,
            )
        // Cases 19 and 20 both take the Offset as the argument; 19 puts two Function0 values
        // around the state, while 20 puts two Ref.LongRef boxes there, whose elements are shared
        // with the code that built this function.
        19 -> TextFieldSelectionState.k(
                captureA as Function0<*>,
                captureB as TextFieldSelectionState,
                captureC as Function0<*>,
                p1 as Offset,
            )
        20 -> TextFieldSelectionState.a(
                captureA as Ref.LongRef,
                captureB as TextFieldSelectionState,
                captureC as Ref.LongRef,
                p1 as Offset,
            )
        21 -> TextFieldSelectionState_androidKt.b(
                captureA as TextFieldSelectionState,
                captureB as CoroutineScope,
                captureC as Context,
                p1 as TextContextMenuBuilderScope,
            )
        // The argument goes to Transformations.e uncast, alongside a captured Function1, an
        // ObjectRef and the MediatorLiveData.
        22 -> Transformations.e(
                captureA as Function1<*, *>,
                captureB as Ref.ObjectRef<*>,
                captureC as MediatorLiveData<*>,
                p1,
            )
        // Cases 23 and 24 accept null for every capture, since all three casts are to nullable
        // Painter or Function1 types; only the AsyncImagePainter.State argument must be non-null.
        23 -> UtilsKt.b(
                captureA as Painter?,
                captureB as Painter?,
                captureC as Painter?,
                p1 as AsyncImagePainter.State,
            )
        else -> UtilsKt.a(
                captureA as Function1<AsyncImagePainter.State, Unit>?,
                captureB as Function1<AsyncImagePainter.State, Unit>?,
                captureC as Function1<AsyncImagePainter.State, Unit>?,
                p1 as AsyncImagePainter.State,
            )
    }
}
