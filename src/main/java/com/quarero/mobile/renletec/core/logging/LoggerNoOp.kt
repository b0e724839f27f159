package com.quarero.mobile.renletec.core.logging

/**
 * Drops every message; the default logger of the core and news feed SDKs.
 */
object LoggerNoOp : Logger {
    override fun d(tag: String, message: String) = Unit
    override fun i(tag: String, message: String) = Unit
    override fun w(tag: String, message: String) = Unit
    override fun e(tag: String, message: String, throwable: Throwable?) = Unit
}
