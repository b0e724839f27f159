/*
 * Extension helpers that read a Resource: data and successOr unwrap only a Success, and succeeded
 * also requires its data to be non-null.
 */
@file:JvmName("ResourceKt")

package com.qualetro.util.core.network

val <T> Resource<T>.data: T?
    get() = (this as? Resource.Success<T>)?.data

val Resource<*>.failed
    get() = this is Resource.Error

val Resource<*>.succeeded
    get() = this is Resource.Success && data != null

fun <T> Resource<T>.successOr(fallback: T): T {
    return (this as? Resource.Success<T>)?.data ?: fallback
}
