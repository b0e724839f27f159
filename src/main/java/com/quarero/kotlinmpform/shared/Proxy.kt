/*
 * Exposes the top-level hello greeting through an instance method.
 */
package com.quarero.kotlinmpform.shared

class Proxy {
    fun proxyHello(): String = hello()
}
