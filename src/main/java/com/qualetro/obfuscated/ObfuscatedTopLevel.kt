package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.feature.core.analytics.EventPurple
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.qualetro.listener.OnGlobalCallListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation

// Top-level helpers that the screens import from this package.

fun MutableLiveData<DCEnumAnnotation>.setEnumValue(value: Int) {
    this.value = DCEnumAnnotation(value)
}

fun MutableLiveData<DCEnumAnnotation>.postEnumValue(value: Int) {
    postValue(DCEnumAnnotation(value))
}

infix fun MutableLiveData<DCEnumAnnotation>.state(value: Int) {
    this.value = DCEnumAnnotation(value)
}

fun addIntegers(amount: Int, value: Int?): Int = value!! + amount

/** The listener hears of the failure without its detail. */
fun reportError(listener: OnGlobalCallListener) = listener.onError(Any())

/** The one header that names the API version, e.g. ver=8.0. */
fun versionMapOf(version: NetworkApiVersionType, headerKey: String): Map<String, String> = mapOf(headerKey to version.version)

fun getEventPurpleWithState2(eventName: String, screenName: String, actionType: String, actionOn: String, ctaType: String): EventPurple.Builder =
    EventPurple.Builder().eventName(eventName).screenName(screenName).actionType(actionType).actionOn(actionOn).ctaType(ctaType)

fun createCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

/** Rounded corners of the given sizes. */
fun buildCornerShape(topLeft: Float, topRight: Float, bottomLeft: Int, bottomRight: Int): ShapeAppearanceModel =
    ShapeAppearanceModel.Builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
        .setTopRightCorner(CornerFamily.ROUNDED, topRight)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft.toFloat())
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight.toFloat())
        .build()

/** A new object holding the one key; a null value leaves it empty. */
fun jsonPut(key: String, value: String?): JSONObject = JSONObject().put(key, value)
