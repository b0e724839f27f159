/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quarero.samvaad.TinodeSDK.model.Drafty
import java.io.File

/**
 * Uploads an attachment and sends it as a message: the file stays where it is and the message's image entity refers to
 * its URI. Runs as a WorkManager job; with no WorkManager set up, the upload runs at once.
 */
class AttachmentHandler(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result = if (upload(inputData.getString("operation"), inputData.getString("topic"),
            inputData.getString("local_uri"), inputData.getString("caption"))) Result.success() else Result.failure()

    companion object {
        /** The client whose topics the uploads go to (the app's cached client). */
        @JvmStatic
        var tinode: (() -> Tinode?)? = null

        @JvmStatic
        fun enqueueMsgAttachmentUploadRequest(activity: AppCompatActivity, operation: String, args: Bundle) {
            val uri = args.getParcelable<Uri>("local_uri")
            val data = Data.Builder()
                .putString("operation", operation)
                .putString("topic", args.getString("topic"))
                .putString("local_uri", uri?.toString())
                .putString("caption", args.getString("caption"))
                .build()
            try {
                WorkManager.getInstance(activity).enqueue(OneTimeWorkRequest.Builder(AttachmentHandler::class.java).setInputData(data).build())
            } catch (e: IllegalStateException) {
                upload(operation, args.getString("topic"), uri?.toString(), args.getString("caption"))
            }
        }

        private fun upload(operation: String?, topicName: String?, localUri: String?, caption: String?): Boolean {
            val client = tinode?.invoke() ?: return false
            val topic = topicName?.let { client.getTopic(it) } ?: return false
            val path = localUri?.let { Uri.parse(it).path } ?: return false
            if (operation != "image" || !File(path).isFile) return false
            val content = Drafty.image("image/jpeg", localUri, 0, 0, caption)
            return !topic.publish(content).isRejected
        }
    }
}
