/*
 * Three-outcome call callback for success, failure or error, each with a non-null payload.
 */
package com.app.dcmrconnect.listener

interface OnGlobalCallListener{
    fun onSuccess(value:Any)
    fun onFailure(value:Any)
    fun onError(value:Any)
}
