/*
 * Delivers a nullable integer key with a nullable value of any type.
 */
package com.qualetro.listener

interface OnValueUpdateViaBroadcastListener {
    fun valueUpdated(key: Int?, value: Any?)
}
