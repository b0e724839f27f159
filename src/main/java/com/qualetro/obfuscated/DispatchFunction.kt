/*
 * Adapts one of twenty static helpers to a one-argument function. The stored target and the kind
 * chosen at construction fix which helper runs. invoke casts the target and the incoming argument
 * to that helper's parameter types, forwards them and returns the helper's result unchanged. A
 * wrong target or argument type fails only when invoke runs, not when the object is built.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.coroutines.test.TestScopeImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * Kinds 0 to 18 each pick a specific helper. Any other value, negatives included, falls to the
 * TypeReference branch.
 */
class DispatchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> RoomSQLiteQuery.a(target as RoomSQLiteQuery, p1 as SQLiteStatement)
            1 -> RulerAlignmentKt.e(target as Measurable, p1 as Placeable.PlacementScope)
            2 -> {
                // The non-null Float cast rejects null and other boxed types. Kinds 2 and 8 to 11
                // need a number of exactly their type, so an Int will not pass where a Float or
                // Long is expected.
                val floatValue = p1 as Float
                ScrollState.a(target as ScrollState, floatValue)
            }
            3 -> ScrollableNode.e(target as ScrollableNode, p1 as LayoutCoordinates)
            4 -> ScrollingLogic.a(target as ScrollingLogic, p1 as Offset)
            5 -> SecureTextFieldController.a(target as SecureTextFieldController, p1 as FocusState)
            // This kind alone passes the argument first and the target second, and the target must
            // be an Array.
            6 -> `SequencesKt___SequencesKt$minus$2`.a(p1, target as Array<Any?>)
            7 -> SerializersModuleCollector.a(target as KSerializer<*>, p1 as List<*>)
            8 -> {
                val doubleValue = p1 as Double
                SnapshotMutableDoubleStateImpl.c(target as SnapshotMutableDoubleStateImpl, doubleValue)
            }
            9 -> {
                val floatValue = p1 as Float
                SnapshotMutableFloatStateImpl.c(target as SnapshotMutableFloatStateImpl, floatValue)
            }
            10 -> {
                val intValue = p1 as Int
                SnapshotMutableIntStateImpl.c(target as SnapshotMutableIntStateImpl, intValue)
            }
            11 -> {
                val longValue = p1 as Long
                SnapshotMutableLongStateImpl.c(target as SnapshotMutableLongStateImpl, longValue)
            }
            // Kinds 12 and 13 forward the argument without a cast, so any value, null included,
            // reaches the helper.
            12 -> SnapshotMutableStateImpl.c(target as SnapshotMutableStateImpl<*>, p1)
            13 -> SnapshotStateObserver.c(target as SnapshotStateObserver, p1)
            14 -> TasksKt.c(target as CancellationTokenSource, p1 as Throwable)
            15 -> TestScopeImpl.n(target as TestScopeImpl, p1 as Throwable)
            // The cast only checks that the argument is a Function1. Its type parameters are not
            // verified here.
            16 -> TextContextMenuModifierKt.b(target as TextContextMenuBuilderScope, p1 as Function1<Any?, Any?>)
            17 -> TextFieldCoreModifierNode.e(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
            18 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
            else -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        }
    }
}
