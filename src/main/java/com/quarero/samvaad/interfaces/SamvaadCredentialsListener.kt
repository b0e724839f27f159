/*
 * Receives a new chat token and its expiry time through separate callbacks.
 */
package com.quarero.samvaad.interfaces

import java.util.Date

interface SamvaadCredentialsListener {
    fun setSamvaadToken(token: String)

    fun setSamvaadTokenExpireTime(date: Date)
}
