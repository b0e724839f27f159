/*
 * Tracks log file names as one string set in the private "logger_data" preferences, each name
 * stamped with its creation time in milliseconds. initSharedPref must run first: until then, reads
 * yield null and writes are skipped. readCurrentFileName returns the newest stamped name, or
 * creates one when none is stored.
 */
package com.qualetro.logstore.data.local

import android.content.Context
import android.content.SharedPreferences

internal object LoggerPref {

    private var sharedPref: SharedPreferences? = null

    private fun createFileName(): String =
        "log-" + System.currentTimeMillis() + ".txt"

    private fun readAllFileName(): Set<String>? =
        sharedPref?.getStringSet(
            "key_current_file_name",
            null
        )

    /**
     * Writes back a copy of the stored set plus the new name, so earlier names are kept.
     */
    fun createAndSetFileName(): String {
        val fileNameSet = mutableSetOf<String>()
        readAllFileName()?.let {
            fileNameSet.addAll(it)
        }
        val fileName = createFileName()
        fileNameSet.add(fileName)
        sharedPref?.edit()?.putStringSet("key_current_file_name", fileNameSet)
            ?.apply()
        return fileName
    }

    fun deleteFileName(fileNamesToDelete: List<String>) {
        val existingFileNames = readAllFileName()?.toMutableList()

        existingFileNames?.removeAll(fileNamesToDelete)
        val updatedFileNames = existingFileNames?.toSet()

        sharedPref?.edit()?.putStringSet("key_current_file_name", updatedFileNames)
            ?.apply()
    }

    fun initSharedPref(context: Context) {
        sharedPref = context.getSharedPreferences(
            "logger_data",
            Context.MODE_PRIVATE
        )
    }

    fun readCurrentFileName(): String {
        val fileNames = readAllFileName()
        // Stamps that are not numbers rank as Long.MIN_VALUE, so log-200.txt beats log-100.txt.
        return fileNames?.takeIf { it.isNotEmpty() }
            ?.maxByOrNull { it.removePrefix("log-").removeSuffix(".txt").toLongOrNull() ?: Long.MIN_VALUE }
            ?: createAndSetFileName()
    }
}
