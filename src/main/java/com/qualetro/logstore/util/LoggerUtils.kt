/*
 * Helpers the log trees use to format and append entries, test the current file's size and create
 * the next log file.
 */
package com.qualetro.logstore.util

import android.content.Context
import android.util.Log
import com.squareup.tape2.QueueFile
import com.qualetro.logstore.data.local.LoggerPref
import com.qualetro.logstore.data.model.TreeData
import com.qualetro.logstore.extensions.toLoggerPriority
import com.qualetro.logstore.util.LoggerConstants.LOGS_FOLDER_NAME
import java.io.File
import java.io.IOException

object LoggerUtils {

    /**
     * Writes one entry as "<millis> <priority>/<tag>: <message>", then the stack trace on
     * following lines when a throwable is given, and ends it with a newline. A null tag prints as
     * "null", a null queue writes nothing, and an IOException is swallowed.
     */
    fun appendLogToFile(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
        queueFile: QueueFile?
    ) {
        try {
            StringBuilder()
                .append(System.currentTimeMillis())
                .append(" ")
                .append(priority.toLoggerPriority())
                .append("/")
                .append(tag)
                .append(": ")
                .append(message)
                .also { msg ->
                    t?.let { throwable ->
                        msg.append("\n")
                        msg.append(Log.getStackTraceString(throwable))
                    }
                }.append("\n").apply {
                    queueFile?.add(this.toString().toByteArray())
                }
        } catch (e: IOException) {
            e.message
        }
    }

    fun checkFileSize(context: Context, fileName: String?, maxFileSize: Int?): Boolean {
        // Log files live in the logs folder, not directly in filesDir
        val file = fileName?.let { name -> File(File(context.filesDir, LOGS_FOLDER_NAME), name) }
        // Integer division gives whole KB: 2047 bytes is 1 KB, so with a limit of 2 there is no
        // rotation until 2048 bytes. A missing file has length 0, and a null name or limit returns
        // false.
        val fileSize = file?.length()?.div(1024)
        fileSize?.let { size ->
            maxFileSize?.let { max ->
                if (size >= max) return true
            }
        }
        return false
    }

    suspend fun maxFileStrategy(
        logsFolder: File
    ): TreeData {
        // Takes a new file name from LoggerPref. Building the QueueFile opens or creates that file
        // before the tree swaps it in.
        val fileName = LoggerPref.createAndSetFileName()
        val logFile = File(logsFolder, fileName)
        val queueFile = QueueFile.Builder(logFile).build()
        return TreeData(queueFile, logFile, fileName)
    }
}
