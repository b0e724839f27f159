/*
 * Declares a tag-and-message logging contract; only e also takes a throwable, which defaults to
 * null.
 */
package com.quarero.mobile.renletec.core.logging

/**
 * Logging interface.
 */
interface Logger {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
