/*
 * Serves as a cache key factory for both the ExoPlayer2 and the Media3 caches, and groups static
 * helpers that need no instance. Most helpers append their arguments to a StringBuilder in a fixed
 * order, either into a builder the caller owns or into a new one they return or render. Others log
 * a JSON error, mix a hash, fill an analytics event builder, read a list from its end or restore a
 * canvas. No helper keeps state between calls, so they can be called in any order.
 */
package com.qualetro.obfuscated

import android.graphics.Canvas
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.media3.datasource.DataSpec
import com.clevertap.android.sdk.Logger
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import kotlin.jvm.internal.InlineMarker
import org.json.JSONException

/**
 * Implements both the ExoPlayer2 and the Media3 CacheKeyFactory so one instance can serve either
 * cache; each overload gives the key of its own interface's DEFAULT factory (the spec's key, else its URI).
 */
class CalendarTextHelper : CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory {

    /**
     * This is the Media3 overload; the ExoPlayer2 one follows, and each is typed by its own
     * DataSpec class.
     */
    override fun buildCacheKey(spec: DataSpec): String =
        androidx.media3.datasource.cache.CacheKeyFactory.DEFAULT.buildCacheKey(spec)

    override fun buildCacheKey(spec: com.google.android.exoplayer2.upstream.DataSpec): String =
        CacheKeyFactory.DEFAULT.buildCacheKey(spec)

    companion object {

        // StringBuilder Patterns
        @JvmStatic
        fun appendWithFlag(prefix: String, label: String, suffix: String, builder: StringBuilder, flag: Boolean) {
            // Writes prefix, label, flag and suffix in that order into the caller's builder and
            // returns nothing, so the caller reads the text from its own builder; the flag prints
            // as true or false.
            builder.append(prefix)
            builder.append(label)
            builder.append(flag)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendModels(builder: StringBuilder, background: BackgroundUiModel, separator: String, text: TextUiModel, suffix: String) {
            builder.append(background)
            builder.append(separator)
            builder.append(text)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendTexts(builder: StringBuilder, first: TextUiModel, separator: String, second: TextUiModel, suffix: String) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendTextWithFlag(model: TextUiModel, separator: String, suffix: String, builder: StringBuilder, flag: Boolean) {
            builder.append(model)
            builder.append(separator)
            builder.append(flag)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendTextAndBuild(builder: StringBuilder, model: TextUiModel, suffix: String): String {
            builder.append(model)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
            // A null message is written as the text null.
            builder.append(e.message)
            return builder.toString()
        }

        // String Concatenation
        @JvmStatic
        fun concatWithInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): String =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

        @JvmStatic
        fun concatTwo(first: String, second: String): String =
            StringBuilder(first).append(second).toString()

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String =
            StringBuilder(first).append(second).append(third).append(fourth).toString()

        @JvmStatic
        fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

        @JvmStatic
        fun concatWithList(prefix: String, first: String, second: String, suffix: String, list: List<*>): String =
            StringBuilder(prefix).append(first).append(second).append(list).append(suffix).toString()

        @JvmStatic
        fun concatWithThrowable(prefix: String, suffix: String, throwable: Throwable): String =
            StringBuilder(prefix).append(throwable).append(suffix).toString()

        @JvmStatic
        fun wrapList(prefix: String, suffix: String, list: List<*>): String =
            StringBuilder(prefix).append(list).append(suffix).toString()

        @JvmStatic
        fun wrapBoolean(prefix: String, suffix: String, flag: Boolean): String =
            StringBuilder(prefix).append(flag).append(suffix).toString()

        // StringBuilder factories
        @JvmStatic
        fun builderWithIntAndBoxed(first: Int, second: Int?, prefix: String, middle: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun builderWithInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun builderWithTexts(prefix: String, middle: String, suffix: String, first: TextUiModel, second: TextUiModel): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun builderWithStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

        // Logging
        @JvmStatic
        fun logJsonError(e: JSONException, builder: StringBuilder) {
            // A null localized message is written as null, and the whole builder is then logged at
            // verbose level through the CleverTap Logger.
            builder.append(e.localizedMessage)
            Logger.v(builder.toString())
        }

        // Hash Combination
        @JvmStatic
        fun combineTextHash(base: Int, multiplier: Int, model: TextUiModel): Int = (model.hashCode() + base) * multiplier

        @JvmStatic
        fun combineBackgroundHash(model: BackgroundUiModel, base: Int, multiplier: Int): Int = (model.hashCode() + base) * multiplier

        // Inspector helper: stores the flag and returns the inspector's property sequence
        @JvmStatic
        fun setInspectorProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
            // The value is set on the sequence passed in, but the returned sequence is
            // info.properties, which need not be the same object.
            sequence.set(name, value)
            return info.properties
        }

        // Builder Patterns
        @JvmStatic
        fun setEntityType(type: GRProductType, builder: EventPurple.Builder): EventPurple.Builder = builder.entityType(type.id)

        @JvmStatic
        fun setScreenAction(
            builder: EventPurple.Builder,
            screenName: String,
            actionOn: String,
            actionType: String,
            ctaType: String
        ): EventPurple.Builder = builder.screenName(screenName).actionOn(actionOn).actionType(actionType).ctaType(ctaType)

        @JvmStatic
        fun putExtra(key: String, value: String, builder: EventPurple.Builder): EventPurple.Builder = builder.extra(mapOf(key to value))

        @JvmStatic
        fun getFromEnd(offset: Int, list: ArrayList<*>): Any? = list[list.size - offset]

        // Restores the canvas between inline finally markers
        @JvmStatic
        fun restoreCanvas(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) {
            // restoreToCount pops every canvas save above saveCount; the InlineMarker calls only
            // bracket that restore.
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }
    }
}
