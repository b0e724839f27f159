/*
 * Posts a local notification when its broadcast fires. Tapping it opens the splash screen through
 * an intent wrapped by IntentWorkMain with a fresh id and a 1 or 0 flag from comparing the current
 * time with 8:00:00. The title and text come from DCGlobalDataHolder, in their Bahasa form when
 * the saved language is in.
 */
package com.qualetro.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.quarero.resourcelib.R
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.core.NotificationBuilder
import com.qualetro.deeplink.IntentWorkMain
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.Validation
import java.text.SimpleDateFormat
import java.util.Calendar
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class MyNotificationPublisher : BroadcastReceiver() {
    private val TAG = "MyNotificationPublisher"

    override fun onReceive(context: Context, intent: Intent) {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val currentDate = sdf.format(Calendar.getInstance().time)
        val intentTemp2 = Intent(context, DCSplashActivity::class.java)
        // The same id serves as the PendingIntent request code and the notification id, so each
        // alarm gets its own PendingIntent.
        val idGenerated: Int = GlobalSetting.createNotId()
        var check: Boolean = false
        check = DCGlobalUtil.checktimings(currentDate, "8:00:00")
        val intentForOnboading: Intent = IntentWorkMain.getIntentForOnboading(intentTemp2, idGenerated, if(check){1}else{0})
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there; FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
        val sender = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getActivity(context, idGenerated, intentForOnboading, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)}else{
            PendingIntent.getActivity(context, idGenerated, intentForOnboading, PendingIntent.FLAG_UPDATE_CURRENT)}

        if (Validation.isEmptyString("Title delay notification")) DocApplication.getContext().resources.getString(R.string.quarero)
        var title: String = DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE
        var text: String = DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE


        // Any other saved value, null included, keeps the default texts.
        if (DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang).equals("in")){
            title =DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_TITLE_BAHASA
            text =DCGlobalDataHolder.TEXT_MESSAGE_LOCAL_NOOTIFICATION_MESSAGE_BAHASA

        }

        NotificationBuilder(context).sendNotification(title, text, sender, idGenerated, false, "", "", null)
    }


}
