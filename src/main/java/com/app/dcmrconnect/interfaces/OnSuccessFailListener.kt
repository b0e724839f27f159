/*
 * Two-outcome callback where success and error each carry an untyped, nullable payload.
 */
package com.app.dcmrconnect.interfaces

interface OnSuccessFailListener {
    fun onSuccess(data: Any?)
    fun onError(data: Any?)
}
