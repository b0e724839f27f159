/*
 * Single no-argument callback, apiCalled, for an event media host.
 */
package com.qualetro.listener

interface OnEventMediaListner  {
    fun apiCalled()
}
