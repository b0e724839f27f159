/*
 * Converts an integer code to a product type, treating unknown codes as OTHER.
 */
@file:JvmName("QuareroOneProductTypeKt")

package com.quarero.mobile.renletec.core.model

fun Int.toQuareroOneProductType(): QuareroOneProductType =
    QuareroOneProductType.fromNumVal(this) ?: QuareroOneProductType.OTHER
