package com.qualetro.listener

/**
 * Reports whether saving a local value succeeded or failed.
 */
interface OnLocalValueSavedListener {

    fun onSuccess();

    fun onFailed()
}
