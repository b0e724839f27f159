/*
 * Builds intents that carry a key and a string value under fixed extra names, and sends them
 * through the local broadcast manager of the activity held in RGUIActivityCallbacks.mActivity.
 */
package src.dcapputils.rguicomponent.localBroadcast

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks

object RGLocalBroadcastManager {
    /**
     * Returns the intent without sending it and without the model extra, so delivery is left to
     * the caller.
     */
    fun getBroadcastIntent(intentType: String?, broadcastKey: String?, broadcastValue: String?): Intent {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastValue)
        return intent
    }

    fun sendBroadcast(intentType: String?, broadcastKey: String?, broadcastStringValue: String?, broadCastModelString: String) {
        val intent = Intent(intentType)
        intent.putExtra("broadcastForKey", broadcastKey)
        intent.putExtra("broadcastKeyValue", broadcastStringValue)
        intent.putExtra("broadcastModelData", broadCastModelString)
        LocalBroadcastManager.getInstance(RGUIActivityCallbacks.mActivity).sendBroadcast(intent)
    }

}
