/*
 * Models the state of a network request as a sealed hierarchy, so a when over it can cover success
 * with nullable data, a detailed error, loading, no connection, an error carried inside a success,
 * and a magistrate error.
 */
package com.qualetro.util.core.network

import com.google.gson.annotations.SerializedName

sealed class Resource<out R> {
    data class Success<out T>(val data: T?) : Resource<T>()

    data class Error(
        val error: Throwable,
        val errorCode: Int = -1,
        val errorType: ErrorType? = null,
        val errorMsgCode: String? = null,
        @SerializedName("ce")
        val errorData: Ce? = null
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    object NoInternet : Resource<Nothing>()

    data class ErrorInSuccess<T>(val data: T?) : Resource<T>()

    data class MagistrateError(val mc: String) : Resource<Nothing>()

    /**
     * Loading is matched by equality with its singleton object, and any state not listed, such as
     * MagistrateError, prints as an empty string.
     */
    override fun toString(): String {
        return when {
            this is Success<*> -> "Success[data=$data]"
            this is Error -> "Error[exception=${error.message}]"
            this is ErrorInSuccess<*> -> "ErrorInSuccess[data=$data]"
            this == Loading -> "Loading"
            this is NoInternet -> "NoInternet"
            else -> ""
        }
    }
}
