/*
 * Writes each Timber log call only to an encrypted file, with no Logcat output, and rotates files
 * in the same way as the debug variant. At construction it creates the logs folder if absent and
 * opens a QueueFile on the file named in LoggerPref. On each call it compares that file's size in
 * KB with the configured maximum. When the maximum is reached, one IO coroutine builds a new file
 * via maxFileStrategy, then, under the tree's monitor, swaps the name, file and queue and closes
 * the old queue. Appends take the same monitor, so they wait while a swap is in progress.
 */
package com.qualetro.logstore.tree.impl

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.squareup.tape2.QueueFile
import com.qualetro.logstore.data.local.LoggerPref
import com.qualetro.logstore.data.model.LoggingConfig
import com.qualetro.logstore.extensions.encrypt
import com.qualetro.logstore.util.LoggerConstants.LOGGER_KEY_ALIAS
import com.qualetro.logstore.util.LoggerConstants.LOGS_FOLDER_NAME
import com.qualetro.logstore.util.LoggerUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class ProdLogTree(
    private val context: Context,
    private val loggingConfig: LoggingConfig
) : Timber.Tree() {


    private val coroutineContext: CoroutineContext = Job()
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)
    private var isInitialisationCompleted: Boolean = false
    private val logsFolder = File(context.filesDir, LOGS_FOLDER_NAME)
    @Volatile
    private var currFileName = LoggerPref.readCurrentFileName()
    @Volatile
    private var logFile: File? = null
    @Volatile
    private var queueFile: QueueFile? = null
    /**
     * While this is true, further oversized-file checks start no new rotation coroutine.
     */
    private val isRotating = AtomicBoolean(false)

    init {
        if (!logsFolder.exists()) logsFolder.mkdir()
        logFile = File(logsFolder, currFileName)
        queueFile = QueueFile.Builder(logFile!!).build()
        isInitialisationCompleted = true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isInitialisationCompleted) {
            // With maxFileSize 1024, a file of 1,048,576 bytes is 1024 KB and triggers rotation.
            // The current message still goes to the old queue unless the swap takes the lock
            // first.
            if (LoggerUtils.checkFileSize(context, currFileName, loggingConfig.maxFileSize) &&
                isRotating.compareAndSet(false, true)
            ) {
                coroutineScope.launch {
                    try {
                        LoggerUtils.maxFileStrategy(
                            logsFolder
                        ).apply {
                            // The qualifier is required because TreeData's properties shadow this
                            // tree's same-named fields inside apply.
                            // The swap and close share the lock with appends, so no append
                            // reaches the old queue file after it is closed.
                            synchronized(this@ProdLogTree) {
                                val oldQueueFile = this@ProdLogTree.queueFile
                                this@ProdLogTree.logFile = this.logFile
                                this@ProdLogTree.queueFile = this.queueFile
                                this@ProdLogTree.currFileName = this.currFileName
                                runCatching { oldQueueFile?.close() }
                            }
                        }
                    } finally {
                        isRotating.set(false)
                    }
                }
            }
            // A failed encryption leaves this null, so the message is dropped rather than written
            // unencrypted.
            var encryptedMessage: String? = null
            message?.let { msg ->
                try {
                    encryptedMessage = msg.encrypt(LOGGER_KEY_ALIAS)
                } catch (e: Exception) {
                    e.message
                }
            }
            encryptedMessage?.let { msg ->
                synchronized(this) { LoggerUtils.appendLogToFile(priority, tag, msg, t, queueFile) }
            }
        }
    }

}
