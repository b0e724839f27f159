/*
 * One class serves many unrelated one-argument callbacks. The constructor fixes a bound receiver
 * in target and a case number in caseIndex. Each invoke call casts target and the incoming value
 * to the types that case's callee expects, then returns that callee's result unchanged. Nothing
 * changes between calls, so an instance takes the same branch every time it runs and can be
 * invoked any number of times. Pairing caseIndex with a target of the matching type is the
 * caller's duty, because the casts run only inside invoke; a mismatch surfaces there as a
 * ClassCastException, not at construction.
 */
package com.qualetro.obfuscated

import android.content.Context

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

import coil3.request.ImageRequestsKt
import coil3.transform.Transformation

import com.quarero.mobile.renletec.core.network.RetryPolicy
import com.quarero.mobile.renletec.core.network.plugins.RetryPluginKt

import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.engine.okhttp.OkHttpSSESession
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.MultipartEvent

import kotlin.jvm.internal.Ref
import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

import okhttp3.ResponseBody

import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.module.Module

/** Single-argument function that forwards to the callback selected by [caseIndex], bound to [target]. */
public class DelegatingFunction12(
    public val target: Any?,
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Each n != k test that holds moves one level deeper, and the first test that is false returns
     * the call written right after its block, so index 0 returns at the outermost level and 28 at
     * the innermost named case. For example, caseIndex 5 passes the tests against 0 through 4,
     * fails the test against 5, and returns KoinExtKt.c with target as a Context and value as a
     * Module.
     */
    override fun invoke(value: Any?): Any? {
        val n = this.caseIndex
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n != 10) {
                                                    if (n != 11) {
                                                        if (n != 12) {
                                                            if (n != 13) {
                                                                if (n != 14) {
                                                                    if (n != 15) {
                                                                        if (n != 16) {
                                                                            if (n != 17) {
                                                                                if (n != 18) {
                                                                                    if (n != 19) {
                                                                                        if (n != 20) {
                                                                                            if (n != 21) {
                                                                                                if (n != 22) {
                                                                                                    if (n != 23) {
                                                                                                        if (n != 24) {
                                                                                                            if (n != 25) {
                                                                                                                if (n != 26) {
                                                                                                                    if (n != 27) {
                                                                                                                        if (n != 28) {
                                                                                                                            // This fallback is reached only when caseIndex is
                                                                                                                            // none of 0 through 28, which includes every
                                                                                                                            // negative value and anything above 28. Here target
                                                                                                                            // is treated as a RoomConnectionManager and value as
                                                                                                                            // a SupportSQLiteDatabase.
                                                                                                                            return RoomConnectionManager.g(this.target as RoomConnectionManager?, value as SupportSQLiteDatabase?)
                                                                                                                        }
                                                                                                                        // Case 28: target must be a RetryPolicy and value an
                                                                                                                        // HttpRequestRetryConfig, the two arguments
                                                                                                                        // configureRetry takes.
                                                                                                                        return RetryPluginKt.configureRetry(this.target as RetryPolicy?, value as HttpRequestRetryConfig?)
                                                                                                                    }
                                                                                                                    return RecordingInputConnection.a(this.target as RecordingInputConnection?, value as EditCommand?)
                                                                                                                }
                                                                                                                return Recomposer.g(this.target as Recomposer?, value as Throwable?)
                                                                                                            }
                                                                                                            // Case 25 is the only branch that hands value on
                                                                                                            // without a cast, so any object, including null,
                                                                                                            // reaches Recomposer.a unchanged. Only target must
                                                                                                            // be a ControlledComposition.
                                                                                                            return Recomposer.a(this.target as ControlledComposition?, value)
                                                                                                        }
                                                                                                        return ReceiveContentNode.c(this.target as ReceiveContentNode?, value as DragAndDropEvent?)
                                                                                                    }
                                                                                                    return PolymorphicSerializer.b(this.target as PolymorphicSerializer<*>?, value as ClassSerialDescriptorBuilder?)
                                                                                                }
                                                                                                // Case 22 casts value to a non-null Int, so a null
                                                                                                // value fails the cast with an exception instead of
                                                                                                // reaching the callee. The same holds for the Int
                                                                                                // cases 8, 11 and 13 and for the Float cases 6, 9
                                                                                                // and 12.
                                                                                                return PluginGeneratedSerialDescriptorKt.a(this.target as SerialDescriptor?, value as Int)
                                                                                            }
                                                                                            return PlatformFontVariationSettings_androidKt.a(this.target as Density?, value as FontVariation.Setting?)
                                                                                        }
                                                                                        return PaddingKt.e(this.target as PaddingValues?, value as InspectorInfo?)
                                                                                    }
                                                                                    return OkHttpSSESession.a(this.target as OkHttpSSESession?, value as Throwable?)
                                                                                }
                                                                                // Case 18 casts target to ResponseBody, not to
                                                                                // OkHttpEngine, the class that owns the called
                                                                                // function, so the receiver bound at construction
                                                                                // must be a response body.
                                                                                return OkHttpEngine.d(this.target as ResponseBody?, value as Throwable?)
                                                                            }
                                                                            // Cases 17 and 23 both take a
                                                                            // ClassSerialDescriptorBuilder as value. They differ
                                                                            // only in whether target is an ObjectSerializer or a
                                                                            // PolymorphicSerializer.
                                                                            return ObjectSerializer.a(this.target as ObjectSerializer<*>?, value as ClassSerialDescriptorBuilder?)
                                                                        }
                                                                        return MultipartEvent.MultipartPart.a(this.target as MultipartEvent.MultipartPart?, value as Throwable?)
                                                                    }
                                                                    return MovableContentState.a(this.target as MovableContentState?, value as MovableContentStateReference?)
                                                                }
                                                                return MimesKt.b(this.target as ContentType?, value as String?)
                                                            }
                                                            return `MatcherMatchResult$groups$1`.b(this.target as `MatcherMatchResult$groups$1`?, value as Int)
                                                        }
                                                        return LazyStaggeredGridState.c(this.target as LazyStaggeredGridState?, value as Float)
                                                    }
                                                    // Case 11 casts target to a StaggeredGridItemSpan
                                                    // rather than to the interval content class named in
                                                    // the call, and value to a non-null Int.
                                                    return LazyStaggeredGridIntervalContent.c(this.target as StaggeredGridItemSpan?, value as Int)
                                                }
                                                // Cases 10 and 7 take a prefetch strategy as target
                                                // and a List as value. They call a function on the
                                                // state class's companion object rather than on a
                                                // state instance.
                                                return LazyListState.Companion.d(this.target as LazyListPrefetchStrategy?, value as List<*>?)
                                            }
                                            return LazyListState.d(this.target as LazyListState?, value as Float)
                                        }
                                        return LazyListMeasureKt.c(this.target as LazyListMeasuredItemProvider?, value as Int)
                                    }
                                    return LazyGridState.Companion.c(this.target as LazyGridPrefetchStrategy?, value as List<*>?)
                                }
                                return LazyGridState.d(this.target as LazyGridState?, value as Float)
                            }
                            return KoinExtKt.c(this.target as Context?, value as Module?)
                        }
                        // Case 4 takes a Ref.IntRef, which is a mutable box, so the int it holds
                        // is shared by reference between this instance and anything else holding
                        // the same box, not copied at construction.
                        return ImageRequestsKt.a(this.target as Ref.IntRef?, value as Transformation?)
                    }
                    return HttpTimeoutKt.b(this.target as Job?, value as Throwable?)
                }
                return HttpRequestRetryKt.b(this.target as HttpRequestBuilder?, value as Throwable?)
            }
            return HttpRequestLifecycleKt.b(this.target as DisposableHandle?, value as Throwable?)
        }
        // Case 0 is the false branch of the outermost test: target is an HttpClientEngine and
        // value a Throwable. Here and in cases 1, 2, 3, 16, 18, 19 and 26, which also receive a
        // Throwable, value is cast to a nullable type, so a null value reaches the callee rather
        // than failing the cast.
        return HttpClientKt.a(this.target as HttpClientEngine?, value as Throwable?)
    }
}
