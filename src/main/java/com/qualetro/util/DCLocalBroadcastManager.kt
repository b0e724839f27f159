/*
 * Builds Intents with a shared set of extras and, in most methods, sends them through
 * LocalBroadcastManager using DocApplication's context. Every sending overload uses the given type
 * as the Intent action. It writes broadcastForKey for a key, broadcastKeyValue for the main value
 * and broadcastForID for an Int or String id. Further values go under broadcastKeyIntalue,
 * broadcastKeyAnotherValue or broadcastForData. Receivers must read each extra with the same type
 * that the chosen overload wrote. getBroadcastIntent only builds an Intent, for
 * sendBroadcast(Intent) to send. sendBroadcastForDownload sends no broadcast and instead enqueues
 * download work.
 */
package com.qualetro.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.DocApplication
import java.io.Serializable

/**
 * used in sending broadcast from app
 */
object DCLocalBroadcastManager {

    /**
     * broadcastKeyValue is written only for an Int, Boolean, String or other Serializable value; a
     * null or any other type leaves it out. An Int or Boolean also matches the Serializable
     * branch, so it is put twice under the same key, and the later call replaces the earlier one.
     */
    fun getBroadcastIntent(intentType: String?,
            broadcastKey: Int?,
            broadcastValue: Any?,
            modelId: Int? = 0): Intent? {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        if (broadcastValue is Int)
            intent.putExtra("broadcastKeyValue", broadcastValue)
        if (broadcastValue is Boolean)
            intent.putExtra("broadcastKeyValue", broadcastValue)
        if (broadcastValue is String) {

            intent.putExtra("broadcastKeyValue", broadcastValue)
        } else if (broadcastValue is Serializable) {
            intent.putExtra("broadcastKeyValue",
                    broadcastValue)
        }
        // modelId defaults to 0, so receivers see 0 when no id is passed; an explicit null is
        // stored as null.
        intent.putExtra("broadcastForID", modelId)
        return intent
    }

    /**
     * Throws if intent is null, because of the !! assertion.
     */
    fun sendBroadCast(intent: Intent?) {
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent!!)
    }

    /**
     * Stores broadcastForID as an Int, so receivers must read it with getIntExtra, whereas the
     * String-id overloads store it as a String.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?, broadcastIntValue: Int?, modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastIntValue as Int?)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Sends no broadcast. It targets CMESubscribeService by class but hands the Intent to
     * DCDownloadService.enqueueWork. intentType becomes the Intent's MIME type, not its action.
     * modelId is written twice, as broadcastForID and as download_content_id. context must be
     * non-null, or the !! throws.
     */
    fun sendBroadcastForDownload(context: Context?, intentType: String?,
            isToShowNotification: Boolean?,downloadType: String?,
            broadcastKey: Int? = -1,
            modelId: Int? = 0,
            webPageUrl: String? = "",
            downloadUrl: String?) {
        val intent = Intent(context, CMESubscribeService::class.java)
        intent.type = intentType
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastForID", modelId)

        intent.putExtra("download_content_id", modelId)
        intent.putExtra("download_url", downloadUrl)
        intent.putExtra("download_html_url", webPageUrl)
        intent.putExtra("download_service_type", downloadType)
        intent.putExtra("isToShowNotification", isToShowNotification)
       DCDownloadService.enqueueWork(context!!, intent)
    }

    /**
     * Sends one separate Intent per action in intentType, each with the same extras; an empty
     * array sends nothing. The value is cast to Serializable, so a null or non-Serializable value
     * throws before the first send.
     */
    fun sendMultiBroadcast(intentType: Array<String>, broadcastKey: Int?, broadcastSerializedModelValue: Any?, modelId: Int? = 0) {
        for (type in intentType) {
            val intent = Intent(type)
            intent.putExtra("broadcastForKey", broadcastKey)
            intent.putExtra("broadcastKeyValue",
                    broadcastSerializedModelValue as Serializable)
            intent.putExtra("broadcastForID", modelId)
            LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
        }
    }

    /**
     * Adds the Int under broadcastKeyIntalue, a key spelled this way in every overload that uses
     * it, so receivers must use the same spelling.
     */
    fun sendMultiBroadcast(intentType: Array<String>, broadcastKey: Int?, broadcastSerializedModelValue: Any?, broadcastIntValue: Int?, modelId: Int? = 0) {
        for (type in intentType) {
            val intent = Intent(type)
            intent.putExtra("broadcastForKey", broadcastKey)
            intent.putExtra("broadcastKeyValue",
                    broadcastSerializedModelValue as Serializable)
            intent.putExtra("broadcastKeyIntalue", broadcastIntValue)
            intent.putExtra("broadcastForID", modelId)
            LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
        }
    }

    /**
     * Same extras as the Int-id variant, but broadcastForID is a String, so receivers need
     * getStringExtra.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?, broadcastIntValue: Int?, modelId: String? = "") {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastIntValue as Int?)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    fun sendBroadcast(intentType: String?, broadcastKey: Int?, broadcastStringValue: String?, modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastStringValue as String?)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Puts the String under broadcastKeyValue, then the two Ints under broadcastKeyIntalue and
     * broadcastKeyAnotherValue, in parameter order.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?,
            broadcastStringValue: String?,
            broadcastAnotherValue: Int?,
            broadcastAnotherIntValue: Int?,
            modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastStringValue as String?)
        intent.putExtra("broadcastKeyIntalue", broadcastAnotherValue)
        intent.putExtra("broadcastKeyAnotherValue", broadcastAnotherIntValue)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Here broadcastKeyAnotherValue holds a Serializable, whereas the three-value overload stores
     * an Int under that key, so a receiver must know which overload sent the action. A null model
     * throws on the cast.
     */
    fun sendBroadcast(intentType: String?,
            broadcastKey: Int?,
            broadcastStringValue: String?,
            broadcastSerializedModelValue: Any?,
            modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastStringValue as String?)
        intent.putExtra("broadcastKeyAnotherValue",
                broadcastSerializedModelValue as Serializable)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * A null Boolean is stored as a null extra, so getBooleanExtra on the receiver returns its
     * default.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?, broadcastBooleanValue: Boolean?, modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastBooleanValue as Boolean?)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Unlike the other multi-action overloads, the main value is a nullable Boolean, so no cast
     * can throw here.
     */
    fun sendMultiBroadcast(intentType: Array<String>, broadcastKey: Int?, broadcastBooleanValue: Boolean?, broadcastIntValue: Int?, modelId: Int? = 0) {
        for (type in intentType) {
            val intent = Intent(type)
            intent.putExtra("broadcastForKey", broadcastKey)
            intent.putExtra("broadcastKeyValue", broadcastBooleanValue as Boolean?)
            intent.putExtra("broadcastKeyIntalue", broadcastIntValue)
            intent.putExtra("broadcastForID", modelId)
            LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
        }
    }

    /**
     * Sends the action with no extras, so receivers reading any key get their own default.
     */
    fun sendBroadcast(intentType: String?) {
        val intent = Intent(intentType)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    fun sendBroadcast(intentType: String?, broadcastKey: Int?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Carries only the key and an Int id, with no value extra.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?, modelId: Int?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Carries only a String id; broadcastForKey is not set.
     */
    fun sendBroadcast(intentType: String?, modelId: String?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Same as the String-value broadcast, but with a String id and no default for it.
     */
    fun sendBroadcast(intentType: String?, broadcastKey: Int?, broadcastStringValue: String?, modelId: String?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastStringValue as String?)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * The cast to Serializable throws on a null or non-Serializable value, in the caller's thread
     * and before anything is sent.
     */
    fun sendBroadcast(intentType: String?,
            broadcastKey: Int?,
            broadcastSerializedModelValue: Any?,
            modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue",
                broadcastSerializedModelValue as Serializable)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * Both values are cast to Serializable, so if either one is null or not Serializable the call
     * throws before sending.
     */
    fun sendBroadcast(intentType: String?,
            broadcastKey: Int?,
            broadcastSerializedModelValue: Any?,
            broadcastAnotherModelValue: Any?,
            modelId: Int? = 0) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue",
                broadcastSerializedModelValue as Serializable)
        intent.putExtra("broadcastKeyAnotherValue",
                broadcastAnotherModelValue as Serializable)
        intent.putExtra("broadcastForID", modelId)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * The same as the single-model broadcast, except the id is stored as a String.
     */
    fun sendBroadcast(intentType: String?,
            broadcastKey: Int?,
            broadcastSerializedModelValue: Any?,
            modelIdStr: String?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue",
                broadcastSerializedModelValue as Serializable)
        intent.putExtra("broadcastForID", modelIdStr)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }

    /**
     * This is the only overload that stores the model under broadcastForData, and modelId comes
     * before the model in its parameters. A null model throws on the cast.
     */
    fun sendBroadcast(intentType: String?,
            broadcastKey: Int?,
            modelId: Int?,
            dataModel: Any?) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastForID", modelId)
        intent.putExtra("broadcastForData",
                dataModel as Serializable)
        LocalBroadcastManager.getInstance(DocApplication.getContext()).sendBroadcast(intent)
    }


}
