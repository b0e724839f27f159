/*
 * Callback contract asking the implementer to log in with a given token.
 */
package com.qualetro.core.samvaad.listener

interface OobListener {

    fun callLoginForOob(token: String)
}
