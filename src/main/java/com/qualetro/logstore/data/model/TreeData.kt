/*
 * Holds the queue file, log file and current file name together, all but the name mutable and
 * nullable.
 */
package com.qualetro.logstore.data.model

import com.squareup.tape2.QueueFile
import java.io.File

data class TreeData(
    var queueFile: QueueFile? = null,
    var logFile: File? = null,
    var currFileName: String
)
