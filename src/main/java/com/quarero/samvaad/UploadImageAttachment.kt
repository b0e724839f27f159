/*
 * Queues an image attachment upload for the SDK's current topic, then reruns the messages loader.
 */
package com.quarero.samvaad

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quarero.samvaad.TinodeSDK.AttachmentHandler
import java.io.File

/**
 * imageDataMap is read for the keys mImagePath and caption; context must be an AppCompatActivity,
 * or the cast throws ClassCastException.
 */
internal suspend fun uploadImageAttachment(imageDataMap: HashMap<String, String>, dcSamvaadSDK: DCSamvaadSDK, context: Context) {
        val imagePath = imageDataMap["mImagePath"]
        val caption = imageDataMap["caption"]
        val imageFile = imagePath?.let { File(it) }
        val uri = Uri.fromFile(imageFile)

        val data = Bundle().apply {
            putParcelable("local_uri", uri)
            putString("operation", "image")
            putString("topic", dcSamvaadSDK.topicName)
            // A null or empty caption adds no caption key to the bundle.
            caption?.takeIf { it.isNotEmpty() }?.let { putString("caption", it) }
        }

        AttachmentHandler.enqueueMsgAttachmentUploadRequest(context as AppCompatActivity, "image", data)
        dcSamvaadSDK.runMessagesLoader()
    }
