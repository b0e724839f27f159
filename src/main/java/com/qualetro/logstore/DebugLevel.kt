/*
 * Declares logging calls for six levels, each taking either a message string or a Throwable.
 */
package com.qualetro.logstore

interface DebugLevel {
    fun v(msg: String)
    fun v(t: Throwable)

    fun d(msg: String)
    fun d(t: Throwable)

    fun w(msg: String)
    fun w(t: Throwable)

    fun e(msg: String)
    fun e(t: Throwable)

    fun i(msg: String)
    fun i(t: Throwable)

    fun wtf(msg: String)
    fun wtf(t: Throwable)
}
