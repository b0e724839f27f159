/*
 * Extension on a nullable Long that returns an empty string for null or zero. Otherwise it fetches
 * a LocalizationManager from the Context and delegates to DateTimeUtils.getTimeGeneric.
 */
@file:JvmName("DateTimeUtilsKt")

package com.qualetro.feature.core.util

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider

fun Long?.getTimeGeneric(context: Context): String {
    if (this == null || this == 0L) {
        return ""
    }
    val manager: LocalizationManager = LocalizationManagerProvider.get(context)
    return DateTimeUtils.getTimeGeneric(this, manager)
}
