/*
 * Groups stateless static helpers, reachable from Java through @JvmStatic, that each do one small
 * step: solve a linear equation, build a top-corner shape, fill event builders, format or join
 * strings, build small hash maps, signal a listener and stamp a model's start time. The only
 * per-instance state is kind.
 */
package com.qualetro.obfuscated



import com.google.android.material.shape.ShapeAppearanceModel
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.DcAnalyticsBModel


import java.util.Arrays
import java.util.Calendar
import java.util.HashMap

/** Shared event and shape helpers; [kind] is the kind the shrinker gave this class. */
class CallbackRouter(kind: Int) {
    @JvmField
    val kind: Int = kind

    companion object {
        @JvmStatic
        fun solveLinear(factor: Float, multiplier: Float, total: Float, divisor: Float): Float {
            // Solves factor*multiplier + divisor*x = total for x. For example, factor 2,
            // multiplier 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. A divisor of 0 gives
            // Infinity or NaN under float rules rather than an exception.
            return (total - factor * multiplier) / divisor
        }

        @JvmStatic
        fun buildCornerShape(topLeftSize: Float, topRightSize: Float, topLeftFamily: Int, topRightFamily: Int): ShapeAppearanceModel {
            // Only the two top corners are set, so the bottom corners keep the Builder's defaults.
            return ShapeAppearanceModel.Builder()
                .setTopLeftCorner(topLeftFamily, topLeftSize)
                .setTopRightCorner(topRightFamily, topRightSize)
                .build()
        }

        @JvmStatic
        fun applyEventDetails(
            builder: EventPurple.Builder,
            entityCode: String,
            actionType: String,
            actionOn: String,
            ctaType: String,
        ) = builder.entityCode(entityCode).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

        /**
         * Returns the Builder without calling build(), so the caller can still add fields before
         * building.
         */
        @JvmStatic
        fun buildEventPurple(eventName: String, screenName: String, actionType: String, actionOn: String, ctaType: String) = EventPurple.Builder()
            .eventName(eventName)
            .screenName(screenName)
            .actionType(actionType)
            .actionOn(actionOn)
            .ctaType(ctaType)

        /** Formats with the first [count] entries of [args]; [expressionDescription] is not used. */
        @JvmStatic
        fun formatMessage(args: Array<Any?>, count: Int, format: String, expressionDescription: String): String = String.format(format, *Arrays.copyOf(args, count))

        /**
         * The flag is written as the text true or false right after prefix and before the three
         * strings. For example, "a", true, "b", "c", "d" gives "atruebcd".
         */
        @JvmStatic
        fun concatWithFlag(prefix: String, first: String, second: String, third: String, flag: Boolean) = StringBuilder(prefix).append(flag).append(first).append(second).append(third)

        /** Appends [value] to [buffer] and returns a new builder that starts with [start]. */
        @JvmStatic
        fun appendAndStart(buffer: java.lang.StringBuffer, value: Int, start: String): StringBuilder {
            // The Int is added as decimal text, so 42 adds "42".
            buffer.append(value)
            return StringBuilder(start)
        }

        /**
         * Value comes before key here, unlike singletonStringMap. A null value is still stored as
         * an entry, since HashMap allows nulls.
         */
        @JvmStatic
        fun singletonMap(value: Int?, key: String) = HashMap<String, Int?>().apply { put(key, value) }

        @JvmStatic
        fun pairMap(firstKey: String, firstValue: Int?, secondKey: String, secondValue: Int?) = HashMap<String, Int?>().apply {
            put(firstKey, firstValue)
            // If both keys are equal, this put replaces the first one, leaving one entry that
            // holds secondValue.
            put(secondKey, secondValue)
        }

        @JvmStatic
        fun singletonStringMap(key: String, value: String?) = HashMap<String, String?>().apply { put(key, value) }

        @JvmStatic
        fun notifySuccess(listener: OnGlobalCallListener) {
            // A fresh plain Any is passed, so the listener gets no payload beyond the call itself.
            listener.onSuccess(Any())
        }

        @JvmStatic
        fun stampStartTime(model: DcAnalyticsBModel) {
            // Epoch milliseconds don't depend on the Calendar's default time zone, so the stored
            // value is the same in any locale.
            model.startTime = Calendar.getInstance().timeInMillis
        }
    }
}
