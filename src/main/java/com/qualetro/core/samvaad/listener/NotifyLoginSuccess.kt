/*
 * Callback contract for reporting a login's success or failure.
 */
package com.qualetro.core.samvaad.listener

interface NotifyLoginSuccess {
    fun notifyFail()
    fun notifyLoginSuccess()
}
