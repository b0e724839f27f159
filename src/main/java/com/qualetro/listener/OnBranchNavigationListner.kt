/*
 * Success and error callbacks, each carrying an untyped nullable value.
 */
package com.qualetro.listener

interface OnBranchNavigationListner {

    fun onSuccess(value: Any?)

    fun onError(value: Any?)
}
