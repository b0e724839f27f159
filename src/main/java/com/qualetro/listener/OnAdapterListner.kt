/*
 * A generic adapter callback taking a nullable type string plus optional data that defaults to
 * null.
 */
package com.qualetro.listener

interface OnAdapterListner {
    fun actionPerformed(type: String?, data: Any? = null)
}
