/*
 * Static helpers that wrap short call chains for the app's screens. They build intents with one
 * string extra, configure Balloon tooltips, assemble analytics event configs, parse JSON array
 * items with Gson, write LiveData values and register local broadcast receivers. Every helper sits
 * in the companion object and is exposed to Java as a static method through @JvmStatic, so the
 * type field plays no part in any of them. The analytics helpers can be chained: eventBuilder
 * starts an EventPurple.Builder, withEntityAndAction adds fields to it, and buildConfig folds it
 * into an AnalyticsEventConfig.
 */
package com.qualetro.obfuscated

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.service.DCStringLocale
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.FileUtils


import kotlin.jvm.internal.Intrinsics

import org.json.JSONArray

import src.dcapputils.uicomponent.DCButton
import src.dcapputils.uicomponent.DCLinearLayout
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

/** Shared helpers of the screens; [type] is the kind the shrinker gave this class. */
class CallbackHelper(
    public val type: Int,
) {
    /**
     * No helper here keeps state of its own between calls. Each one works only on its arguments.
     */
    public companion object {
        @JvmStatic
        public fun intentWithExtra(context: Context, target: Class<*>, key: String, value: String): Intent {
            val intent = Intent(context, target)
            intent.putExtra(key, value)
            return intent
        }

        /** The same intent as intentWithExtra; T only lets callers name the target's type. */
        @JvmStatic
        public fun <T> createIntent(context: Context?, target: Class<out T>?, key: String, value: String?): Intent =
            Intent(context, target).putExtra(key, value)

        /**
         * Checks parent first, using paramName as the parameter name in the NullPointerException
         * message, so a null parent throws before the !! and before any inflater is made.
         */
        @JvmStatic
        public fun inflaterFor(parent: ViewGroup?, paramName: String): LayoutInflater {
            Intrinsics.checkNotNullParameter(parent, paramName)
            return LayoutInflater.from(parent!!.context)
        }

        /**
         * Sets the arrow rules, size, position and padding on the same builder and returns it, so
         * the call fits inside a longer builder chain.
         */
        @JvmStatic
        public fun withArrow(
            builder: Balloon.Builder,
            rules: ArrowPositionRules,
            arrowSize: Int,
            arrowPosition: Float,
            padding: Int,
        ): Balloon.Builder {
            return builder.setArrowPositionRules(rules).setArrowSize(arrowSize).setArrowPosition(arrowPosition)
                .setPadding(padding)
        }

        /**
         * Color.parseColor throws IllegalArgumentException if the picker's BLACK string is not a
         * colour format it accepts.
         */
        @JvmStatic
        public fun withBlackBackground(picker: DCColorPicker, builder: Balloon.Builder): Balloon.Builder {
            return builder.setBackgroundColor(Color.parseColor(picker.BLACK))
        }

        /**
         * This is the last step of the analytics chain: it sets debug, the server flag and the
         * properties builder, then builds the config.
         */
        @JvmStatic
        public fun buildConfig(
            builder: AnalyticsEventConfig.Builder,
            debug: AnalyticsDebug,
            sendToServer: Boolean,
            properties: EventPurple.Builder,
        ): AnalyticsEventConfig {
            return builder.debug(debug).sendToServer(sendToServer).setPropertiesPurple(properties).build()
        }

        /**
         * Returns a new builder on each call with only the event name and entity type set.
         */
        @JvmStatic
        public fun eventBuilder(entityType: Int, eventName: String): EventPurple.Builder {
            return EventPurple.Builder().eventName(eventName).entityType(entityType)
        }

        /**
         * entityCode is turned into a string, so 42 becomes "42" and a null code becomes the text
         * "null" rather than being left out.
         */
        @JvmStatic
        public fun withEntityAndAction(
            entityCode: Int?,
            builder: EventPurple.Builder,
            actionType: String,
            actionOn: String,
            ctaType: String,
        ): EventPurple.Builder {
            return builder.entityCode(entityCode.toString()).actionType(actionType).actionOn(actionOn).ctaType(ctaType)
        }

        /**
         * Unboxes value with !!, so isEqual(3, 3) is true, isEqual(3, 4) is false and isEqual(3,
         * null) throws NullPointerException instead of returning false.
         */
        @JvmStatic
        public fun isEqual(expected: Int, value: Int?): Boolean {
            return value!! == expected
        }

        /**
         * Reads the element at index as a JSONObject and turns it back into JSON text, which Gson
         * then maps onto type.
         */
        @JvmStatic
        public fun <T> parseAt(array: JSONArray, index: Int, gson: Gson, type: Class<T>): T {
            return gson.fromJson(array.optJSONObject(index).toString(), type)
        }

        /**
         * Creates a new DCStringLocale for key on each call and returns its value.
         */
        @JvmStatic
        public fun localized(key: String): String {
            return DCStringLocale(key).value
        }

        /**
         * Writes both fields into the given model in place and returns nothing, so the caller
         * keeps working with the same model object.
         */
        @JvmStatic
        public fun setEventAndProduct(eventName: Int, model: DcAnalyticsBModel, productType: Int) {
            model.eventName = eventName
            model.productType = productType
        }

        /**
         * Wraps mode in a new DCEnumAnnotation before passing it to the button.
         */
        @JvmStatic
        public fun updateButtonMode(mode: Int, button: DCButton) {
            button.updateMode(DCEnumAnnotation(mode))
        }

        @JvmStatic
        public fun setLayoutBackground(mode: Int, layout: DCLinearLayout) {
            layout.setBackground(DCEnumAnnotation(mode))
        }

        /**
         * The !! throws NullPointerException for a null receiver before anything is registered.
         * After that check, registeredReceiver is registered for exactly one action with the local
         * manager.
         */
        @JvmStatic
        public fun registerReceiver(
            receiver: BroadcastReceiver?,
            action: String,
            manager: LocalBroadcastManager,
            registeredReceiver: BroadcastReceiver,
        ) {
            receiver!!
            manager.registerReceiver(registeredReceiver, IntentFilter(action))
        }

        /**
         * Stores a new empty ArrayList with setValue, so observers see a list of size zero. The
         * cast to T is not checked at this point.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T> setEmptyList(data: MutableLiveData<T>) {
            data.value = ArrayList<Any?>() as T
        }

        /**
         * setValue must run on the main thread and reaches active observers at once.
         */
        @JvmStatic
        public fun setEnumValue(data: MutableLiveData<in DCEnumAnnotation>, value: Int) {
            data.value = DCEnumAnnotation(value)
        }

        /**
         * postValue hands the value to the main thread. If several posts come before it runs,
         * observers get only the last one.
         */
        @JvmStatic
        public fun postEnumValue(data: MutableLiveData<in DCEnumAnnotation>, value: Int) {
            data.postValue(DCEnumAnnotation(value))
        }

        /**
         * Does the same as postEnumValue, for LiveData typed as Any.
         */
        @JvmStatic
        public fun postEnum(data: MutableLiveData<Any>, value: Int) {
            data.postValue(DCEnumAnnotation(value))
        }

        /**
         * Passes a plain new object to onError, so the listener gets no error details.
         */
        @JvmStatic
        public fun notifyError(listener: OnGlobalCallListener) {
            listener.onError(Any())
        }

        /**
         * Makes the same comparison as isEqual, with the same NullPointerException for a null
         * value.
         */
        @JvmStatic
        public fun isEqualChecked(expected: Int, value: Int?): Boolean {
            return value!! == expected
        }

        /**
         * The check throws NullPointerException, with expression in its message, if FileUtils
         * yields null. Otherwise the result is returned as it is.
         */
        @JvmStatic
        public fun isUrl(url: String, expression: String): Boolean {
            val isUrl = FileUtils.checkIsUrl(url)
            Intrinsics.checkNotNullExpressionValue(isUrl, expression)
            return isUrl
        }

        /**
         * Does the same as setEnumValue, for LiveData typed as Any. setValue means it must be
         * called on the main thread.
         */
        @JvmStatic
        public fun setEnum(data: MutableLiveData<Any>, value: Int) {
            data.value = DCEnumAnnotation(value)
        }
    }
}
