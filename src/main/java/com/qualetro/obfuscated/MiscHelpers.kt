/*
 * Collects stateless helpers for grid and offset arithmetic, string building, protobuf field
 * tagging, analytics config assembly, Ktor request execution and closing Compose nodes. The class
 * instance also allocates direct byte buffers and hands chunk extractor creation to
 * BundledChunkExtractor. None of the helpers read or write shared state, so they can be called in
 * any order. The one link in their types is that createEventBuilder returns the type
 * buildAnalyticsConfig takes as purple.
 */
package com.qualetro.obfuscated

import android.graphics.drawable.ColorDrawable
import android.view.Window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.media3.muxer.ByteBufferAllocator

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

import java.nio.ByteBuffer

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.InlineMarker

/**
 * Shared static helpers, plus the chunk extractor factory and byte buffer allocator.
 */
class MiscHelpers : ChunkExtractor.Factory, ByteBufferAllocator {

    companion object {

        /**
         * Int arithmetic that wraps silently on overflow. For example, 3, 10, 5 and 2 give 3*10 +
         * 5 + 2 = 37.
         */
        @JvmStatic
        fun computeOffset(multiplier: Int, offset: Int, base: Int, scale: Int): Int {
            return (multiplier * offset + base + scale)
        }

        /**
         * Integer division truncates: a width of 1000, 3 spans and a placeable 100 wide give 900/3
         * = 300. A spanCount of 0 throws ArithmeticException, and a placeable wider than the
         * container gives a negative result.
         */
        @JvmStatic
        fun computeCellWidth(containerWidth: Int, spanCount: Int, placeable: Placeable): Int {
            return (containerWidth - placeable.width) / spanCount
        }

        /**
         * spanCount 2, base 4 and a three-item list give 2*3 + 4 = 10. An empty list returns base.
         */
        @JvmStatic
        fun computeListSpan(spanCount: Int, base: Int, list: List<*>): Int {
            return (spanCount * list.size) + base
        }

        /**
         * The protobuf tag is attached as a property before build, so the returned descriptor
         * carries it.
         */
        @JvmStatic
        fun withProtobufTag(tagId: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            return builder.withProperty(AtProtobuf.builder().tag(tagId).build()).build()
        }

        @JvmStatic
        fun buildAnalyticsConfig(
            builder: AnalyticsEventConfig.Builder,
            debug: AnalyticsDebug,
            purple: EventPurple.Builder
        ): AnalyticsEventConfig {
            return builder.debug(debug).setPropertiesPurple(purple).build()
        }

        /**
         * Returns the builder unbuilt so more fields can be set before it is passed to
         * buildAnalyticsConfig.
         */
        @JvmStatic
        fun createEventBuilder(eventName: String, screenName: String): EventPurple.Builder {
            return EventPurple.Builder().eventName(eventName).screenName(screenName)
        }

        /**
         * Suspends until execute returns. Nothing here catches, so any exception from execute
         * reaches the caller.
         */
        @JvmStatic
        suspend fun executeStatement(httpClient: HttpClient, requestBuilder: HttpRequestBuilder): HttpResponse {
            return HttpStatement(requestBuilder, httpClient).execute()
        }

        // Executes the request between two inline markers.
        @JvmStatic
        suspend fun executeStatementMarked(
            requestBuilder: HttpRequestBuilder,
            httpClient: HttpClient,
            beforeMark: Int,
            afterMark: Int
        ): HttpResponse {
            // The statement is built outside the marks, so only execute lies between them. The
            // response is returned unchanged.
            val statement = HttpStatement(requestBuilder, httpClient)
            InlineMarker.mark(beforeMark)
            val response = statement.execute()
            InlineMarker.mark(afterMark)
            return response
        }

        @JvmStatic
        fun concatStrings(prefix: String, message: String): String {
            return "$prefix$message"
        }

        /**
         * The passed builder is read through its string form and left unchanged. For example, "x"
         * and a builder holding "yz" give "xyz".
         */
        @JvmStatic
        fun prependToBuilder(prefix: String, builder: StringBuilder): String {
            return StringBuilder(prefix).append(builder as Any).toString()
        }

        // Appends the list, then the provided string label.
        @JvmStatic
        fun appendListAndString(label: String, list: List<*>, builder: StringBuilder): String {
            // The given builder is changed in place. Holding "n=", with [1, 2] and ";", it ends as
            // "n=[1, 2];", and that text is returned.
            builder.append(list)
            builder.append(label)
            return builder.toString()
        }

        /**
         * "w", 5 and 'x' give "w5x", and the builder keeps the appended text.
         */
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * A null value is appended as the text null before the suffix.
         */
        @JvmStatic
        fun appendObjectAndString(builder: StringBuilder, suffix: String, value: Any?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        // Appends map content followed by the provided string to the given builder.
        @JvmStatic
        fun appendMapAndString(builder: StringBuilder, map: Map<*, *>, suffix: String): String {
            // The builder is changed in place; a map from a to 1 appends {a=1} and then the
            // suffix.
            return builder.append(map).append(suffix).toString()
        }

        /**
         * Returns the builder, not a String, so callers can keep appending.
         */
        @JvmStatic
        fun concatToBuilder(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        // Removes the single element that sits `index` positions from the end (removeAt(size - index)).
        @JvmStatic
        fun removeLastElements(index: Int, list: MutableList<*>) {
            // Exactly one element is removed. On [a, b, c], index 1 removes c and index 3 removes
            // a. An index of 0 or above the size throws IndexOutOfBoundsException.
            list.removeAt(list.size - index)
        }

        /**
         * color is an ARGB int, and a new ColorDrawable is created on every call.
         */
        @JvmStatic
        fun setWindowBackgroundColor(window: Window, color: Int) {
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        /**
         * endNode runs only after the block returns, so the block's content goes into the node the
         * caller already has open.
         */
        @JvmStatic
        fun invokeAndEndNode(composer: Composer, dirty: Int, block: Function2<Composer, Int, Unit>) {
            block.invoke(composer, dirty)
            composer.endNode()
        }

        // Appends the Dp's text form followed by the provided string label.
        @JvmStatic
        fun appendDp(builder: StringBuilder, label: String, dp: Float) {
            // Unlike the other append helpers, this one returns nothing. For example, 16f with ","
            // appends "16.0.dp,".
            builder.append(Dp(dp).toString() as Any)
            builder.append(label)
        }

        // Invokes the block with composer and dirty, ends the node, and returns whether a trace is in progress.
        @JvmStatic
        fun invokeAndCheckTrace(block: Function2<Composer, Int?, Unit>, composer: Composer, dirty: Int?): Boolean {
            // The trace check runs after the node is closed, and dirty is forwarded as given, null
            // included.
            block.invoke(composer, dirty)
            composer.endNode()
            return isTraceInProgress()
        }

        /**
         * Multiplying before dividing keeps precision. For example, 7, 3, 2 and 1 give 21/2 = 10,
         * plus 1 = 11, where dividing first would give 10. A divisor of 0 throws
         * ArithmeticException.
         */
        @JvmStatic
        fun computeScaledOffset(offset: Int, scale: Int, divisor: Int, base: Int): Int {
            return (offset * scale) / divisor + base
        }

        /**
         * Uses the same truncating division as computeCellWidth, with the placeable's height
         * instead of its width.
         */
        @JvmStatic
        fun computeCellHeight(containerHeight: Int, spanCount: Int, placeable: Placeable): Int {
            return (containerHeight - placeable.height) / spanCount
        }
    }

    /**
     * Direct buffers live outside the Java heap and start zero-filled. A negative capacity throws
     * IllegalArgumentException.
     */
    override fun allocate(capacity: Int): ByteBuffer {
        return ByteBuffer.allocateDirect(capacity)
    }

    /**
     * Every argument goes unchanged to BundledChunkExtractor.FACTORY, and its result, null
     * included, is returned.
     */
    override fun createProgressiveMediaExtractor(
        trackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        outputTrack: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, enableEventMessageTrack, closedCaptionFormats, outputTrack, playerId)
    }
}
