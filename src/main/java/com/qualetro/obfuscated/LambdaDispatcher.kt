/*
 * Fixes two values at construction and, on each invoke, calls one of many Compose, Ktor, Room,
 * Koin, coroutine and app functions with those two values followed by the invoke argument, then
 * returns whatever that function returns. The argument order is the same in every branch: first,
 * then second, then the argument. Each branch casts the stored values, and all but kind 27 and the
 * fallback also cast the argument. A mismatch, or a null where a non-null type is needed,
 * therefore throws at invoke time rather than at construction.
 */
package com.qualetro.obfuscated

import android.content.Context

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import com.android.billingclient.api.Purchase
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt
import com.qualetro.analytics.domainmodel.EventFlat
import com.qualetro.analytics.local.AnalyticsDao_Impl

import io.branch.referral.Branch
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

/** Single-argument function that forwards to one of several callbacks, chosen by [kind]. */
class LambdaDispatcher(first: Any?, second: Any?, kind: Int) : Function1<Any?, Any?> {

    /**
     * Values 0 to 28 have their own branch in invoke; any other value, negative ones included,
     * falls to the PreviewAnimationClock call.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Its type depends on kind: for example a String in kinds 2 and 3, a boxed Int in kind 10, and
     * a Context in kind 0.
     */
    @JvmField
    val first: Any? = first

    /**
     * Cast like first; in kind 20 it must be a DispatchRunnable4.
     */
    @JvmField
    val second: Any? = second

    /**
     * Kind 0's body, kept apart from invoke: the argument must be a boxed Boolean, so null or any
     * other type throws before the call.
     */
    private fun handlePurchase(obj: Any?): Any? {
        val purchase = second as Purchase
        val flag = obj as Boolean
        return Branch.a(first as Context, purchase, flag)
    }

    /**
     * Casts run in the order written, so in branches that cast the argument or second before
     * first, such as 1, 8 and 24, the first error reported can come from a value other than first.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return handlePurchase(obj)
            1 -> {
                val event = second as EventFlat
                // first is the DAO object itself, passed as a plain argument rather than used as
                // the call receiver.
                val connection = obj as SQLiteConnection
                return AnalyticsDao_Impl.insertEvent(first as AnalyticsDao_Impl, event, connection)
            }
            2 -> {
                val connection = obj as SQLiteConnection
                // Both stored values are Strings, so swapped values pass every cast and reach
                // executeWithArgs in swapped order; the same holds for the same-typed pairs in
                // kinds 11 and 12.
                return AnalyticsDao_Impl.executeWithArgs(first as String, second as String, connection)
            }
            3 -> {
                val database = obj as SupportSQLiteDatabase
                // The unchecked cast does not verify the array's element types.
                @Suppress("UNCHECKED_CAST")
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(first as String, second as Array<Any?>,
                        database)
            }
            4 -> {
                val scope = obj as DisposableEffectScope
                return BasicSecureTextField_androidKt.b(first as ContentResolverForSecureTextField,
                        second as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`,
                        scope)
            }
            5 -> {
                val value = obj as TextFieldValue
                // Function1<*, *> confirms only that second is a one-argument function; its
                // parameter and return types are not checked, here or in kinds 10, 13 and 26.
                return BasicTextFieldKt.l(first as TextFieldValue, second as Function1<*, *>, value)
            }
            6 -> {
                val scope = obj as ContentDrawScope
                return BorderModifierNode.f(first as Path, second as Brush, scope)
            }
            7 -> {
                val scope = obj as ContentDrawScope
                return BorderModifierNode.d(first as Outline.Generic, second as Brush, scope)
            }
            8 -> {
                val request = second as ContentInViewNode.Request
                // A null Throwable fails this cast, as in kinds 11, 12, 17, 19 and 20, so these
                // branches work only when invoked with an actual exception.
                val e = obj as Throwable
                return BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue, request, e)
            }
            9 -> {
                val buffer = obj as ByteBuffer
                // Ref.IntRef is a mutable int holder, so any change the target makes to its
                // element is visible to every holder of the same ref.
                return BufferViewJvmKt.a(first as Ref.IntRef, second as WritableByteChannel, buffer)
            }
            10 -> {
                val builder = obj as HttpRequestBuilder
                // first is unboxed to Int; a stored Long or a null throws here.
                return BuildersKt.m(first as Int, second as Function1<*, *>, builder)
            }
            11 -> {
                val e = obj as Throwable
                return ByteChannelsKt.a(first as ByteWriteChannel, second as ByteWriteChannel, e)
            }
            12 -> {
                val channel = second as ByteChannel
                val e = obj as Throwable
                return ByteChannelsKt.b(first as ByteChannel, channel, e)
            }
            13 -> {
                val result = obj as TextLayoutResult
                return ClickableTextKt.b(first as MutableState<*>, second as Function1<*, *>, result)
            }
            14 -> {
                val offset = obj as Offset
                // Offset is a value class, so the argument arrives boxed and this cast unboxes it.
                return ContextMenuArea_androidKt.d(first as Function0<*>, second as ContextMenuState, offset)
            }
            15 -> {
                val string = obj as AnnotatedString
                return CoreTextFieldSemanticsModifierNode.f(first as CoreTextFieldSemanticsModifierNode,
                        second as SemanticsPropertyReceiver, string)
            }
            16 -> {
                val processor = second as EditProcessor
                val command = obj as EditCommand
                // first and the argument are both EditCommand: the stored command is passed first
                // and the incoming one last.
                return EditProcessor.a(first as EditCommand, processor, command)
            }
            17 -> {
                val e = obj as Throwable
                return FocusableNode.d(first as MutableInteractionSource, second as Interaction, e)
            }
            18 -> {
                val function = obj as Function1<*, *>
                return FontFamilyResolverImpl.a(first as FontFamilyResolverImpl, second as TypefaceRequest, function)
            }
            19 -> {
                val e = obj as Throwable
                return FutureKt.b(first as CompletableFuture<*>, second as Deferred<*>, e)
            }
            20 -> {
                val runnable = second as DispatchRunnable4
                val e = obj as Throwable
                return HandlerContext.c(first as HandlerContext, runnable, e)
            }
            21 -> {
                val param = obj as HeaderValueParam
                return HttpAuthHeader.Parameterized.a(first as HttpAuthHeader.Parameterized,
                        second as HeaderValueEncoding, param)
            }
            22 -> {
                val scope = obj as DisposableEffectScope
                return InfiniteTransitionKt.a(first as InfiniteTransition,
                        second as InfiniteTransition.TransitionAnimationState<*, *>, scope)
            }
            23 -> {
                val application = obj as KoinApplication
                // first must be a Koin Level, and only the outer List type of second is checked.
                return KoinPlatform.a(first as Level, second as List<*>, application)
            }
            24 -> {
                // A boxed Integer is required; a Long argument throws even when its value fits in
                // an Int.
                val intValue = obj as Int
                val provider = second as LazyGridMeasuredItemProvider
                return LazyGridMeasureKt.b(first as LazyGridMeasuredLineProvider, provider, intValue)
            }
            25 -> {
                val map = obj as Map<*, *>
                // The argument must be a Map; its key and value types are not checked.
                return LazySaveableStateHolder.Companion
                        .a(first as SaveableStateRegistry, second as SaveableStateHolder, map)
            }
            26 -> {
                val scope = obj as LazyListScope
                return NewsFeedScreenKt.addNewsFeedItems(first as List<*>, second as Function1<*, *>, scope)
            }
            // Together with the fallback branch below, this is the only case that passes the
            // argument uncast, so null or any type reaches Operations.a.
            27 -> return Operations.a(first as Operations, second as String, obj)
            28 -> {
                val scope = obj as Placeable.PlacementScope
                return PagerMeasureKt.d(first as MutableState<*>, second as List<*>, scope)
            }
            else -> return PreviewAnimationClock.g(first as AnimationSearch.InfiniteTransitionSearchInfo,
                    second as PreviewAnimationClock, obj)
        }
    }
}
