package com.qualetro.mychat.ui.cupload

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Splits a file into parts of [ChunckConfig.chunkSize] bytes and sends them one by one through
 * DCApacheUploader, which calls [performUploadTask] again after each answer. The upload ends when
 * every part went through (the last answer's URL and path reach the listener), or fails when the
 * file can't be read, a part failed more than [ChunckConfig.maxRetry] times or the request broke.
 */
class ChunckUpload(
    private val filePath: String?,
    private val activity: Activity?,
    private val listener: ChunchUpload_notify,
    private val fileType: String,
    private val productType: String,
) : FileReadTask {

    class Part(val content: ByteArray, val fileName: String, val index: Int)

    private var finished = false

    fun upload() {
        val file = filePath?.let { File(it) }
        if (file == null || !file.isFile) {
            fail()
            return
        }
        val bytes = file.readBytes()
        ChunckConfig.fileType = fileType
        ChunckConfig.product_type = productType
        ChunckConfig.Original_size = bytes.size.toLong()
        ChunckConfig.uploadedSize = 0L
        ChunckConfig.read_index = 0
        ChunckConfig.retry_count = 0
        ChunckConfig.final_url = null
        ChunckConfig.absolute_path = null
        ChunckConfig.parts = bytes.toList().chunked(ChunckConfig.chunkSize).mapIndexed { index, chunk ->
            Part(chunk.toByteArray(), file.name, index + 1)
        }.toMutableList()
        if (ChunckConfig.parts.isEmpty()) ChunckConfig.parts.add(Part(ByteArray(0), file.name, 1))
        performUploadTask(0)
    }

    override fun performUploadTask(delay: Long) {
        if (finished) return
        val index = ChunckConfig.read_index
        val parts = ChunckConfig.parts
        if (ChunckConfig.retry_count > ChunckConfig.maxRetry) {
            fail()
            return
        }
        ChunckConfig.uploadedSize = parts.take(index).sumOf { it.content.size.toLong() }
        if (ChunckConfig.Original_size > 0) {
            listener.notifyPercentage((ChunckConfig.uploadedSize * 100 / ChunckConfig.Original_size).toInt())
        }
        if (index >= parts.size) {
            finished = true
            listener.ChunckUploaddone(ChunckConfig.final_url, ChunckConfig.absolute_path)
            return
        }
        val status = if (index == parts.size - 1) "complete" else "partial"
        val send = Runnable { DCApacheUploader().upload(parts[index], status, this, delay) }
        if (delay > 0) Handler(Looper.getMainLooper()).postDelayed(send, delay) else send.run()
    }

    override fun apiFailed() {
        fail()
    }

    private fun fail() {
        if (finished) return
        finished = true
        listener.ChunckUploadfailed()
    }
}
