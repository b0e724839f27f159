/*
 * Null checks exposed as extension properties on any nullable value, plus a vararg check that is
 * true when at least one argument is null.
 */
package com.qualetro.util.core

inline val <T> T?.isNull: Boolean
    get() = this == null

inline val <T> T?.isNotNull: Boolean
    get() = !isNull

fun <T> isNull(vararg elements: T?) = elements.any { it == null }
