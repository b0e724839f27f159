/*
 * Static helpers that close Compose groups, map numbers linearly, hash colors, and build bundles,
 * paths, JSON objects, Scala ranges and many strings. A Bundleable creator for ExoPlayer ad and
 * audio types sits alongside them. The helpers keep no state, and several write into a builder the
 * caller owns and return its full text. fromBundle picks the ExoPlayer creator from mode.
 */
package com.qualetro.obfuscated

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.Log
import com.googlecode.mp4parser.RequiresParseDetailAspect
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.json.JsonElement
import org.mp4parser.aspectj.lang.JoinPoint
import org.json.JSONException
import org.json.JSONObject
import scala.collection.immutable.Range

class UtilHelpers(@JvmField val mode: Int) : Bundleable.Creator<Bundleable> {

    companion object {
        @JvmStatic
        fun endComposerGroup(composer: Composer): Boolean {
            // Ends the replace group and then the node, in that order. The return value only
            // reports whether Compose tracing is on.
            composer.endReplaceGroup()
            composer.endNode()
            return isTraceInProgress()
        }

        @JvmStatic
        fun interpolate(value: Double, start: Double, scale: Double, offset: Double): Double {
            // Linear map: value 5 with start 2, scale 3 and offset 1 gives (5 - 2) * 3 + 1 = 10.
            return (value - start) * scale + offset
        }

        @JvmStatic
        fun hashColor(offset: Int, multiplier: Int, color: Long): Int {
            // toULong keeps the Long's bits as the packed Compose Color value, and the hash then
            // follows (h + offset) * multiplier.
            return (Color(color.toULong()).hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun endPlusOffset(offset: Int, range: IntRange): Int {
            // endInclusive is the last bound, so 1..5 with offset 2 gives 7. An empty range such
            // as 5..1 still yields its end, 1, plus offset.
            return range.endInclusive + offset
        }

        /**
         * For example, 4294967295u becomes -1 as an Int, so with offset 1 the result is 0.
         */
        @JvmStatic
        fun addUnsigned(value: UInt, offset: Int): Int {
            // Adds to the raw bits of the unsigned value.
            return value.toInt() + offset
        }

        @JvmStatic
        fun bundleOf(key: String?, value: String?): Bundle {
            val bundle = Bundle()
            // The bundle holds only this one entry, with key and value stored as given, even if
            // null.
            bundle.putString(key, value)
            return bundle
        }

        @JvmStatic
        fun startPathWithLine(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            // The path starts at the absolute point (x, y) and the line is relative, so (1, 1)
            // then (2, 3) ends at (3, 4).
            builder.moveTo(x, y)
            builder.lineToRelative(dx, dy)
            return builder
        }

        @JvmStatic
        fun formatCharString(c: Char, prefix: String, i: Int): String {
            // The order is prefix, number, char, so "id", 7 and ':' give "id7:".
            return StringBuilder(prefix).append(i).append(c).toString()
        }

        @JvmStatic
        fun appendCharAndCheck(c: Char, expression: String?, builder: StringBuilder): String {
            builder.append(c)
            val result = builder.toString()
            // If toString returned null, the check throws and names expression as the source.
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun concatMixedString(str: String, i: Int, str2: String?, str3: String?, str4: String?): String {
            // The int goes after str2 and str3, not after str, so "a", 1, "b", "c", "d" gives
            // "abc1d".
            return StringBuilder(str).append(str2).append(str3).append(i).append(str4).toString()
        }

        @JvmStatic
        fun concatFive(str: String?, str2: String?, str3: String?, str4: String?, str5: String?): String {
            // String concatenation turns each null into "null".
            return str + str2 + str3 + str4 + str5
        }

        @JvmStatic
        fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
            // 1.5f followed by 'x' appends "1.5x", and the returned text includes whatever the
            // builder already held.
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntString(builder: StringBuilder, value: Int?, str: String?): String {
            // A null value is appended as "null".
            builder.append(value)
            builder.append(str)
            return builder.toString()
        }

        @JvmStatic
        fun appendBool(builder: StringBuilder, str: String?, flag: Boolean): String {
            // The flag goes before str, unlike the parameter order, so "!" with true appends
            // "true!".
            builder.append(flag)
            builder.append(str)
            return builder.toString()
        }

        @JvmStatic
        fun concatMixed(str: String, i: Int, str2: String?, str3: String?, str4: String?): StringBuilder {
            // Same layout as concatMixedString, but it returns the builder so the caller can keep
            // appending.
            return StringBuilder(str).append(str2).append(str3).append(i).append(str4)
        }

        @JvmStatic
        fun buildWithFlag(str: String, str2: String?, str3: String?, str4: String?, flag: Boolean): StringBuilder {
            // The flag is written as "true" or "false" between str3 and str4.
            return StringBuilder(str).append(str2).append(str3).append(flag).append(str4)
        }

        @JvmStatic
        fun appendAfterAspect(joinPoint: JoinPoint?, str: String): StringBuilder {
            // Runs the aspect's before advice for joinPoint first, then returns a new builder
            // holding str.
            RequiresParseDetailAspect.aspectOf().before(joinPoint)
            return StringBuilder(str)
        }

        @JvmStatic
        fun createListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            // Always puts a new empty list under key, replacing any existing entry, and returns it
            // so the caller fills the list the map holds.
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        @JvmStatic
        fun curveAndNodes(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
            // Adds a relative reflective curve and then closes the path, so the returned node list
            // ends with a close node.
            builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonPut(key: String, value: String?): JSONObject {
            val jsonObject = JSONObject()
            // In org.json, put with a null value removes the key, so a null value leaves the
            // object empty.
            jsonObject.put(key, value)
            return jsonObject
        }

        @JvmStatic
        fun createRange(start: Int, end: Int, step: Int): Range {
            // Validation runs right after construction, so a range that is too long fails here
            // rather than on first use.
            val range = Range(start, end, step)
            range.`scala$collection$immutable$Range$$validateMaxLength`()
            return range
        }

        @JvmStatic
        fun scalaBuilder(str: String?): scala.collection.mutable.StringBuilder {
            // The cast to Any? selects the object overload of the Scala builder's append.
            return scala.collection.mutable.StringBuilder().append(str as Any?)
        }

        @JvmStatic
        fun appendParts(first: Int, second: Int, str: String?, str2: String?, builder: StringBuilder) {
            // The order is first, str, second, str2, so 3, 4, "x" and "y" append "3x4y". Nothing
            // is returned; the caller's builder holds the result.
            builder.append(first)
            builder.append(str)
            builder.append(second)
            builder.append(str2)
        }

        @JvmStatic
        fun logWarning(value: Int, message: String, tag: String) {
            // The number goes after the message, so "count=" and 3 log "count=3" at warning level
            // under tag.
            Log.w(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun appendSimpleNames(clazz: Class<*>, builder: StringBuilder, str: String?, element: JsonElement, str2: String?) {
            // Appends the simple names of clazz and of the element's runtime class, not their
            // values; a JsonPrimitive element adds "JsonPrimitive".
            builder.append(clazz.kotlin.simpleName)
            builder.append(str)
            builder.append(element.javaClass.kotlin.simpleName)
            builder.append(str2)
        }

        @JvmStatic
        fun rememberAndApply(block: Function2<Any?, Any?, Unit>, value: Int, composer: Composer, applyValue: Int) {
            // Stores value as the remembered value first, then hands block and applyValue to
            // composer.apply.
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(applyValue, block)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Modes 2 and 3 pick the ad playback state and ad group creators. Any other mode,
        // including 0 and 1, rebuilds AudioAttributes.
        return when (mode) {
            2 -> AdPlaybackState.CREATOR.fromBundle(bundle)
            3 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
            else -> AudioAttributes.CREATOR.fromBundle(bundle)
        }
    }
}
