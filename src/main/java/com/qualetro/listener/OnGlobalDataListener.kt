package com.qualetro.listener

/**
 * Declared as a fun interface, so a Kotlin lambda can implement onResponse.
 */
fun interface OnGlobalDataListener {
    fun onResponse(value: Any)
}
