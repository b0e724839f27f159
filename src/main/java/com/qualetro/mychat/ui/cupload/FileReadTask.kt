package com.qualetro.mychat.ui.cupload

/**
 * What DCApacheUploader calls back after each part: send the next part (or the same one again after
 * a failure), or give the upload up.
 */
interface FileReadTask {
    fun performUploadTask(delay: Long)
    fun apiFailed()
}
