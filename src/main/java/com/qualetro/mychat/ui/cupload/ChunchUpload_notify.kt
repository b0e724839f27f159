package com.qualetro.mychat.ui.cupload

interface ChunchUpload_notify {
    fun notifyPercentage(percentage: Int)
    fun ChunckUploaddone(url: String?, absolutePath: String?)
    fun ChunckUploadfailed()
}
