package com.qualetro.mychat.ui.cupload

/**
 * State of the one chunked upload running at a time: the file's parts, the part to send next, the
 * retries spent and, once the server has the whole file, its URL and absolute path.
 */
object ChunckConfig {
    const val imageType: String = "image"
    const val videoType: String = "video"
    const val documentType: String = "document"

    /** Bytes in one part; the last part holds the rest. */
    const val chunkSize: Int = 1024 * 1024
    const val maxRetry: Int = 3

    var fileType: String = imageType
    var product_type: String = ""
    var parts: MutableList<ChunckUpload.Part> = ArrayList()
    var read_index: Int = 0
    var retry_count: Int = 0
    var final_url: String? = null
    var absolute_path: String? = null
    var Original_size: Long = 0L
    var uploadedSize: Long = 0L
}
