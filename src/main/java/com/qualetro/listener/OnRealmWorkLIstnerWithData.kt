/*
 * Reports an operation's outcome: nullable result data, or the Throwable that failed it.
 */
package com.qualetro.listener

interface OnRealmWorkLIstnerWithData {
    fun onSuccess(data :Any?)
    fun onError(error: Throwable)
}
