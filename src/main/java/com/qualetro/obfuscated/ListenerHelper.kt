/*
 * Static helpers that wrap small call sequences: float arithmetic, Kotlin null checks, string
 * building, Compose inspector and draw-context calls, AWS region lists, coroutine scope creation,
 * kotlinx serialization lookup and Koin definitions. The file-level suppression lets this code use
 * declarations that Kotlin would otherwise treat as invisible from here. Each helper works only on
 * its arguments, returning them or changing them in place. No helper keeps state, so the calls
 * need no particular order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.qualetro.obfuscated

import android.net.Uri

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.savedstate.keyOrValueNotFoundError

import com.amazonaws.regions.Region

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MagicApiIntrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.modules.SerializersModule

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/** Shared helpers; [type] is the kind the shrinker gave this class. */
class ListenerHelper(
    public val type: Int,
) {
    /**
     * All helpers live here and are exposed to Java as static methods. The type field of the
     * instance plays no part in any of them.
     */
    public companion object {
        /**
         * The multiply comes first, then the add, then the scale. For example, value 2, factor 3,
         * offset 1 and scale 4 give (6 + 1) * 4 = 28.
         */
        @JvmStatic
        public fun mulAddMul(value: Float, factor: Float, offset: Float, scale: Float): Float {
            return (value * factor + offset) * scale
        }

        /**
         * Both arguments are checked before length is read. The names are used only in the
         * NullPointerException message, and function is checked but never called.
         */
        @JvmStatic
        public fun checkedLength(
            sequence: CharSequence?,
            sequenceName: String,
            function: ((Any?) -> Any?)?,
            functionName: String,
        ): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        /**
         * Writes name and value into sequence but returns info.properties, which need not be the
         * same sequence that was just written.
         */
        @JvmStatic
        public fun putValue(
            value: Float,
            sequence: ValueElementSequence,
            name: String,
            info: InspectorInfo,
        ): ValueElementSequence {
            sequence.set(name, value)
            return info.properties
        }

        /**
         * Each call appends a new Region. ArrayList keeps duplicates, so two calls with the same
         * name leave two entries.
         */
        @JvmStatic
        public fun addRegion(
            regions: ArrayList<Region>,
            name: String,
            domain: String,
        ): Region {
            val region = Region(name, domain)
            regions.add(region)
            return region
        }

        /**
         * plusBoxed(5, 2) returns 7 and a null value throws NullPointerException. Int overflow
         * wraps, so Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
         */
        @JvmStatic
        public fun plusBoxed(amount: Int, value: Int?): Int? {
            return value!! + amount
        }

        /**
         * sequence[index] throws IndexOutOfBoundsException for an index outside 0 until length,
         * before function is called. Otherwise function gets the boxed Char.
         */
        @JvmStatic
        public fun invokeWithCharAt(
            sequence: CharSequence,
            index: Int,
            function: (Any?) -> Any?,
        ): Any? {
            return function.invoke(sequence[index])
        }

        /**
         * The uri is appended through its toString form after prefix.
         */
        @JvmStatic
        public fun concatUri(uri: Uri, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        public fun concatChar(prefix: String, c: Char): String {
            return StringBuilder(prefix).append(c).toString()
        }

        /**
         * For example, ("n=", 7, "a", "b", "c") gives "n=7abc".
         */
        @JvmStatic
        public fun concatIntAndStrings(
            prefix: String,
            number: Int,
            first: String,
            second: String,
            third: String,
        ): String {
            return StringBuilder(prefix).append(number).append(first).append(second).append(third).toString()
        }

        /**
         * The class is appended through Class.toString, so String::class.java appends "class
         * java.lang.String" and an interface appends "interface " plus its name.
         */
        @JvmStatic
        public fun concatClass(prefix: String, type: Class<*>, suffix: String): String {
            return StringBuilder(prefix).append(type).append(suffix).toString()
        }

        /**
         * A null value is written as "null", so ("<", null, ">") gives "<null>".
         */
        @JvmStatic
        public fun concatObject(prefix: String, value: Any?, suffix: String): String {
            return prefix + value + suffix
        }

        /**
         * Returns the builder without calling toString, so the caller can keep appending to it.
         */
        @JvmStatic
        public fun builderWithLong(
            number: Long,
            prefix: String,
            suffix: String,
        ): StringBuilder {
            return StringBuilder(prefix).append(number).append(suffix)
        }

        @JvmStatic
        public fun builderWithString(
            prefix: String,
            middle: String,
            suffix: String,
        ): StringBuilder {
            return StringBuilder(prefix).append(middle).append(suffix)
        }

        /**
         * The checks work as in checkedLength. For a sequence that may be iterated only once, this
         * call uses up that one iteration.
         */
        @JvmStatic
        public fun checkedIterator(
            sequence: Sequence<Any?>?,
            sequenceName: String,
            function: ((Any?) -> Any?)?,
            functionName: String,
        ): Iterator<Any?> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /** Reports a missing saved-state key; never returns normally. */
        @JvmStatic
        public fun keyNotFound(key: String): Nothing {
            keyOrValueNotFoundError(key)
        }

        /**
         * Builds a property reference from owner, property name, JVM signature and flags, then
         * passes it through Reflection, which may hand back a richer reflective object.
         */
        @JvmStatic
        public fun mutableProperty(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
        ): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        }

        /** Bit 0 of [defaultMask] means the parent is left at its default (none). */
        @JvmStatic
        public fun createSupervisorScope(
            parent: Job?,
            defaultMask: Int,
            marker: Any?,
            dispatcher: MainCoroutineDispatcher,
        ): CoroutineScope {
            // With defaultMask 1 or 3 the supervisor has no parent and forms a root. With 0,
            // cancelling parent also cancels the scope. In both cases, a failing child of the
            // scope does not cancel its sibling children.
            return CoroutineScope(dispatcher + SupervisorJob(if (defaultMask and 1 != 0) null else parent))
        }

        @JvmStatic
        public fun serializerFor(
            operationId: Int,
            typeParameter: String,
            magicMarker: String,
            module: SerializersModule,
            type: KType,
        ): KSerializer<Any?> {
            Intrinsics.reifiedOperationMarker(operationId, typeParameter)
            MagicApiIntrinsics.voidMagicApiCall(magicMarker)
            // Resolves the serializer for type, taking the module's contextual entries into
            // account. It throws SerializationException if none can be found.
            return module.serializer(type)
        }

        /**
         * Ties factory to module as a KoinDefinition, then runs the options block on its bean
         * definition and returns the same definition.
         */
        @JvmStatic
        public fun <T> koinDefinition(
            module: Module,
            factory: SingleInstanceFactory<T>,
            options: BeanDefinition<T>.() -> Unit,
        ): KoinDefinition<T> {
            return KoinDefinition(module, factory).onOptions(options)
        }

        /**
         * Restores the canvas state first and then sets the size. This pairs with an earlier save
         * on the same canvas.
         */
        @JvmStatic
        public fun restoreCanvas(context: DrawContext, size: Size) {
            context.canvas.restore()
            context.size = size
        }

        /**
         * Appends the four parts in order into the caller's builder. A null value is written as
         * "null".
         */
        @JvmStatic
        public fun appendAll(builder: StringBuilder, first: String, second: String, value: Any?, last: String) {
            builder.append(first)
            builder.append(second)
            builder.append(value)
            builder.append(last)
        }

        /**
         * HashSet drops duplicates, so "a", "a", "b", "c" adds only three entries.
         */
        @JvmStatic
        public fun addStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }
    }
}
