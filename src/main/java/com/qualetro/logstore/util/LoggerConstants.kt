/*
 * Shared names for the logger's preferences, folder, keystore key, cipher transformation and
 * worker.
 */
package com.qualetro.logstore.util

object LoggerConstants {
    const val KEY_FILE_NAME: String = "key_current_file_name"
    const val SHARED_PREF_NAME: String = "logger_data"
    const val LOGS_FOLDER_NAME: String = "logs"
    const val LOGGER_KEY_ALIAS: String = "loggerkey"
    const val ANDROID_KEYSTORE: String = "AndroidKeyStore"
    const val TRANSFORMATION: String = "AES/CBC/PKCS7Padding"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    const val MILLIS_IN_DAY: Int = 86400000
    const val LOG_WORKER_NAME: String = "logsupload"
}
