/*
 * Null and zero checks on numbers, plus conversions between nullable Int, Boolean and atomic
 * wrappers.
 */
package com.qualetro.util.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

val <T:Number>T?.isNull: Boolean get() = this == null
val <T:Number>T?.isNotNull: Boolean get() = !isNull

inline val <T:Number>T?.isNullOrZero: Boolean
    get() = (isNull || this!!.toDouble() == 0.0)

inline val <T:Number>T?.isNotNullOrZero: Boolean
    get() = !isNullOrZero

fun Int?.orZero(): Int = this ?: 0

/**
 * Only exactly 1 maps to true; 2, -1 and null all give false.
 */
fun Int?.toBoolean(): Boolean     = (this!= null && this == 1)
fun Boolean?.toInt(): Int         = if (this == true) 1 else 0


fun Boolean.toAtomicBoolean(): AtomicBoolean    = AtomicBoolean(this)
/**
 * A null receiver starts the counter at 0.
 */
fun Int?.toAtomicInteger(): AtomicInteger       = AtomicInteger(this ?: 0)
