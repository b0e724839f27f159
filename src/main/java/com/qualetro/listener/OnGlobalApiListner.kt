/*
 * Single no-argument callback reporting that an API call happened.
 */
package com.qualetro.listener

interface OnGlobalApiListner {
    fun apiCalled()
}
