/*
 * Runs a HEAD request and stores the parsed content-length as the view model's file size; a
 * missing or non-numeric header, or any I/O failure, leaves it unchanged.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import kotlin.jvm.internal.Ref

// Reads the resource size from the content-length header of a HEAD request
internal fun fetchFileSize(
    url: String,
    connectionRef: Ref.ObjectRef<HttpURLConnection?>,
    viewModel: DCCmeDetailVM,
) {
    try {
        val obj = URL(url)
        connectionRef.element = obj.openConnection() as HttpURLConnection
        connectionRef.element!!.requestMethod = "HEAD"
        // Reading the input stream sends the request; it is closed at once since only headers
        // matter.
        val inp1 = connectionRef.element!!.inputStream
        inp1.close()
        val sSize = connectionRef.element!!.getHeaderField("content-length")?.toLongOrNull()

        if (sSize != null) viewModel.fileSize = (sSize)
    } catch (e: MalformedURLException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        connectionRef.element?.disconnect()

    }
}
