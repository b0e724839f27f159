/*
 * Implements two unrelated callback interfaces and a set of companion helpers. As a Bundleable
 * creator, kind picks which ExoPlayer CREATOR restores the bundle. As a Firebase registrar
 * processor, it returns the registrar's components unchanged. The companion functions join strings
 * and numbers, fill maps and lists, log warnings and start analytics event builders. Several of
 * them write into a StringBuilder or collection supplied by the caller, which changes that
 * argument.
 */
package com.qualetro.obfuscated

import androidx.media3.common.util.Log
import androidx.sqlite.throwSQLiteException
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.model.base.TextUiModel
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

/**
 * Shared string, map and event builder helpers, plus dispatch on [kind] for bundle creators and
 * component registrar processing.
 */
class UtilityDispatcher(val kind: Int) : com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.Bundleable>, com.google.firebase.components.ComponentRegistrarProcessor {
    override fun fromBundle(p0: android.os.Bundle): com.google.android.exoplayer2.Bundleable {
        // Only kinds 26 and 9 are matched. Every other kind restores a CueGroup.
        when (kind) {
            26 -> {
                return com.google.android.exoplayer2.text.Cue.CREATOR.fromBundle(p0)
            }
            9 -> {
                return com.google.android.exoplayer2.video.ColorInfo.CREATOR.fromBundle(p0)
            }
        }
        return com.google.android.exoplayer2.text.CueGroup.CREATOR.fromBundle(p0)
    }
    override fun processRegistrar(p0: com.google.firebase.components.ComponentRegistrar): List<com.google.firebase.components.Component<*>> = p0.getComponents()
    companion object {
        fun buildAnalyticsEvent(
            config: com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder,
            debug: com.qualetro.feature.core.analytics.AnalyticsDebug,
            sendToServer: Boolean,
            properties: EventPurple.Builder
        ): com.qualetro.feature.core.analytics.AnalyticsEventConfig =
            config.debug(debug).sendToServer(sendToServer).setPropertiesPurple(properties).build()

        // For example, "a", "b", 3 gives "ab3".
        fun concatStringsAndInt(p0: String, p1: String, p2: Int): String =
            p0 + p1 + p2
        
        fun throwSqliteException(p0: Int, p1: String): Nothing =
            throwSQLiteException(p0, p1)
        
        // The order is p1, p2, p3, then p0, then p4, and a null p0 appends the text "null". For
        // example, 5, "a", "b", "c", "d" gives "abc5d".
        fun newBuilderWithParts(p0: Int?, p1: String, p2: String, p3: String, p4: String): StringBuilder =
            StringBuilder(p1).append(p2).append(p3).append(p0).append(p4)
        
        fun fileExists(p0: String): Boolean =
            File(p0).exists()
        
        // Each check throws if its value is null, naming p1 or p3 as the parameter in the message,
        // so the non-null assertion below always sees a value.
        fun iteratorOf(p0: Iterable<*>?, p1: String, p2: Function1<*, *>?, p3: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(p0, p1)
            Intrinsics.checkNotNullParameter(p2, p3)
            return p0!!.iterator()
        }
        
        fun logWarningConcat(p0: String, p1: String, p2: String) {
            // p2 is the tag, and the message is p0 followed by p1.
            Log.w(p2, StringBuilder(p0).append(p1).toString())
        }
        
        // The message is p1 followed by the code, so 7 with "x=" gives "x=7".
        fun logWarningWithCode(p0: Int, p1: String, p2: String) {
            Log.w(p2, StringBuilder(p1).append(p0).toString())
        }
        
        fun appendTwoStrings(p0: StringBuilder, p1: String, p2: String): String {
            p0.append(p1)
            p0.append(p2)
            return p0.toString()
        }
        
        // Appends p0, p2, p1, p3 to the caller's builder, which keeps the text. For example, 1, 2,
        // "x", "y" on an empty builder gives "1x2y".
        fun joinIntsAndStrings(p0: Int, p1: Int, p2: String, p3: String, p4: StringBuilder): String {
            p4.append(p0)
            p4.append(p2)
            p4.append(p1)
            p4.append(p3)
            return p4.toString()
        }
        
        // The flag goes between p2 and p3, so "a", "b", "c", "d", true gives "abctrued".
        fun concatWithFlag(p0: String, p1: String, p2: String, p3: String, p4: Boolean): String =
            StringBuilder(p0).append(p1).append(p2).append(p4).append(p3).toString()
        
        fun concatIntAndStrings(p0: Int, p1: String, p2: String): String =
            "$p0$p1$p2"
        
        // Stores p0 under key p2 and p3 under key p4. If the two keys are equal, the second put
        // overwrites the first and only p3 remains.
        fun putTwoEntries(p0: Int, p1: HashMap<String, Any>, p2: String, p3: Int, p4: String) {
            p1.put(p2, p0)
            p1.put(p4, p3)
        }
        
        // Same layout as putTwoEntries, except that the first value may be null and is stored as
        // null.
        fun putIntegerEntries(p0: HashMap<String, Any?>, p1: String, p2: Int?, p3: Int, p4: String) {
            p0.put(p1, p2)
            p0.put(p4, p3)
        }
        
        fun addFourStrings(p0: ArrayList<String>, p1: String, p2: String, p3: String, p4: String) {
            p0.add(p1)
            p0.add(p2)
            p0.add(p3)
            p0.add(p4)
        }
        
        // Appends the flag, p1, the model's string form and then p2. Nothing is returned, so the
        // caller reads the result from the builder.
        fun appendModelWithFlag(p0: TextUiModel, p1: String, p2: String, p3: StringBuilder, p4: Boolean) {
            p3.append(p4)
            p3.append(p1)
            p3.append(p0)
            p3.append(p2)
        }
        
        // The meta object is appended through its string form, and the whole builder content is
        // returned, not just the appended part.
        fun appendMeta(p0: StringBuilder, p1: AnalyticsDreMeta, p2: String): String {
            p0.append(p1)
            p0.append(p2)
            return p0.toString()
        }
        
        fun appendModelParts(p0: StringBuilder, p1: TextUiModel, p2: String, p3: String, p4: String) {
            p0.append(p1)
            p0.append(p2)
            p0.append(p3)
            p0.append(p4)
        }
        
         fun buildEvent(p0: String): EventPurple.Builder =
             EventPurple.Builder().eventName(p0)
        
         // entityType gets the int p0, while the event name and screen name come from p1 and p2.
         fun buildEventWithEntity(p0: Int, p1: String, p2: String): EventPurple.Builder =
             EventPurple.Builder().eventName(p1).screenName(p2).entityType(p0)
    }
}
