package com.quarero.chat

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

/**
 * Hands java.util.logging records (the socket.io client's) to Android's log, under the logger's name.
 */
class AndroidLoggingHandler : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        val tag = (record.loggerName ?: "socket").takeLast(23)
        val level = record.level.intValue()
        val priority = when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        Log.println(priority, tag, record.message + (record.thrown?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    override fun flush() {}

    override fun close() {}

    companion object {
        /** The root logger's handlers are replaced by this one. */
        fun reset(rootHandler: Handler) {
            val root = LogManager.getLogManager().getLogger("")
            root.handlers.forEach { root.removeHandler(it) }
            root.addHandler(rootHandler)
        }
    }
}
