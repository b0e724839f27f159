/*
 * Prints each Timber log call to Logcat through the debug tree and also appends an encrypted copy
 * to a tape2 QueueFile in the app's logs folder. The constructor opens the file whose name
 * LoggerPref holds. On each call the tree checks that file's size, and once it reaches the
 * configured limit, a coroutine on the IO dispatcher swaps in a new file. The swap and every
 * append hold the tree's monitor, so each append sees either the old queue or the new one, never a
 * half-swapped state.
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class ProdDebugLogTree(
    private val context: Context,
    private val loggingConfig: LoggingConfig
) : Timber.DebugTree() {


    /**
     * SupervisorJob keeps one failed rotation coroutine from cancelling the scope for later ones.
     */
    private var coroutineContext: CoroutineContext = SupervisorJob()
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)
    private var isInitialisationCompleted: Boolean = false
    private val logsFolder = File(context.filesDir, LOGS_FOLDER_NAME)
    @Volatile
    private var currFileName = LoggerPref.readCurrentFileName()
    private var logFile: File? = null
    private var queueFile: QueueFile? = null
    /**
     * This is set while a rotation coroutine runs, and compareAndSet lets just one call start a
     * rotation even when several see an oversized file at once.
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
        super.log(priority, tag, message, t)
        if (isInitialisationCompleted) {
            if (LoggerUtils.checkFileSize(context, currFileName, loggingConfig.maxFileSize) &&
                isRotating.compareAndSet(false, true)
            ) {
                coroutineScope.launch {
                    try {
                        val treeData =
                            LoggerUtils.maxFileStrategy(logsFolder)
                        // The old queue file is closed under the lock that appends take.
                        synchronized(this@ProdDebugLogTree) {
                            val oldQueueFile = queueFile
                            currFileName = treeData.currFileName
                            logFile = treeData.logFile
                            queueFile = treeData.queueFile
                            runCatching { oldQueueFile?.close() }
                        }
                    } finally {
                        isRotating.set(false)
                    }
                }
            }
            // If encryption throws, this stays null and the message reaches Logcat only, not the
            // file.
            var encryptedMessage: String? = null
            try {
                encryptedMessage = message.encrypt(LOGGER_KEY_ALIAS)
            } catch (e: Exception) {
                e.message
            }
            encryptedMessage?.let { msg ->
                synchronized(this) { LoggerUtils.appendLogToFile(priority, tag, msg, t, queueFile) }
            }
        }
    }
}
