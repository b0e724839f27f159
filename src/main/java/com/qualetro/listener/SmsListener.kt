/*
 * Delivers the text of a received message, which may be null.
 */
package com.qualetro.listener

interface SmsListener {
    fun messageReceived(message: String?)
}
