/*
 * Callbacks for loading a list and reporting a successful API response.
 */
package com.qualetro.listener

interface OnPharmaDetailListner {
    fun loadList()
    fun apiSuccess()
}
