/*
 * Reports a login failure by integer code, with optional text that defaults to null.
 */
package com.quarero.samvaad.interfaces

interface SamvaadLoginListener
{
    fun onLoginFail(code: Int, text: String? = null)
}
